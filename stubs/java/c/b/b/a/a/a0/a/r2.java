// Stand-in for the Google Mobile Ads initialiser (obfuscated c.b.b.a.a.a0.a.r2): c = MobileAds.initialize; the
// listener, if any, is called back with a status on the main thread.
package c.b.b.a.a.a0.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.a.a.z.b_2;
import c.b.b.a.a.z.c_2;

public class r2 {
    private static final r2 INSTANCE = new r2();

    public static r2 b() {
        return INSTANCE;
    }

    public void c(Context context, String settings, c_2 listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
        }
    }
}
