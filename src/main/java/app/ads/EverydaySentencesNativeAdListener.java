/*
 * Reuses all of the native ad binding in NativeAdLoadedListener and changes only where the ad is
 * stored: the nativeAd field of EverydaySentencesCatActivity.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.EverydaySentencesCatActivity;

/**
 * Shows a loaded native ad in the placeholder of {@link EverydaySentencesCatActivity} like
 * {@link NativeAdLoadedListener}, or releases it when the activity is going away.
 */
public class EverydaySentencesNativeAdListener extends NativeAdLoadedListener {

    public EverydaySentencesNativeAdListener(EverydaySentencesCatActivity activity) {
        super(activity);
    }

    @Override
    public NativeAd keep(NativeAd nativeAd) {
        EverydaySentencesCatActivity catActivity = (EverydaySentencesCatActivity) activity;
        // The previous ad is returned so onNativeAdLoaded can destroy it; null means no ad was
        // held yet.
        NativeAd heldAd = catActivity.nativeAd;
        catActivity.nativeAd = nativeAd;
        return heldAd;
    }
}
