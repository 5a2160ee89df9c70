// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (obfuscated c.b.b.a.a.b0.a_2):
// a load hands a plain interstitial to the callback on the main thread; showing it shows nothing.
package c.b.b.a.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.a.a.f;
import c.b.b.a.a.l;

public class a_2 {
    l fullScreenCallback;

    /** load */
    public static void b(Context context, String adUnitId, f request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    /** setFullScreenContentCallback */
    public void c(l callback) {
        fullScreenCallback = callback;
    }

    /** show */
    public void e(Activity activity) {
    }
}
