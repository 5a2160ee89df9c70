/*
 * Takes everything except storage from NativeAdLoadedListener; keep() swaps the ad into the field
 * named ad on GrammarQuizPracticeActivity.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.GrammarQuizPracticeActivity;

/**
 * Shows a loaded native ad in the placeholder of {@link GrammarQuizPracticeActivity} like
 * {@link NativeAdLoadedListener}, or releases it when the activity is going away.
 */
public class GrammarQuizPracticeNativeAdListener extends NativeAdLoadedListener {

    public GrammarQuizPracticeNativeAdListener(GrammarQuizPracticeActivity activity) {
        super(activity);
    }

    @Override
    public NativeAd keep(NativeAd nativeAd) {
        GrammarQuizPracticeActivity practiceActivity = (GrammarQuizPracticeActivity) activity;
        // The held ad is read before it is overwritten so the caller can destroy it; it is null on
        // the first load.
        NativeAd heldAd = practiceActivity.ad;
        practiceActivity.ad = nativeAd;
        return heldAd;
    }
}
