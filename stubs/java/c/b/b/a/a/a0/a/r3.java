// Stand-in for the Google Mobile Ads AdListener wrapper (obfuscated c.b.b.a.a.a0.a.r3).
package c.b.b.a.a.a0.a;

import com.google.android.gms.ads.AdListener;

public class r3 {
    final AdListener listener;

    public r3(AdListener listener) {
        this.listener = listener;
    }
}
