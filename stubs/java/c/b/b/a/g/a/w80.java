// Stand-in for the Google Mobile Ads native-ad-loaded listener wrapper (obfuscated c.b.b.a.g.a.w80); takes
// both listener names (NativeAd.OnNativeAdLoadedListener is a b_2.c_2).
package c.b.b.a.g.a;

import c.b.b.a.a.d0.b_2;

public class w80 {
    public final b_2.c_2 listener;

    public w80(b_2.c_2 listener) {
        this.listener = listener;
    }
}
