// Stand-in for the Google Mobile Ads native-ad-loaded listener wrapper (obfuscated c.b.b.a.g.a.w80).
package c.b.b.a.g.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class w80 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public w80(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
