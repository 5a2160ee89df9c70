/*
 * Uses the binding in NativeAdLoadedListener unchanged and only redirects keep() to the nativeAd
 * field of GrammarQuizActivity.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.GrammarQuizActivity;

/**
 * Shows a loaded native ad in the placeholder of {@link GrammarQuizActivity} like
 * {@link NativeAdLoadedListener}, or releases it when the activity is going away.
 */
public class GrammarQuizNativeAdListener extends NativeAdLoadedListener {

    public GrammarQuizNativeAdListener(GrammarQuizActivity activity) {
        super(activity);
    }

    @Override
    public NativeAd keep(NativeAd nativeAd) {
        GrammarQuizActivity quizActivity = (GrammarQuizActivity) activity;
        // Read before the write, so the old ad can be handed back for the caller to destroy.
        NativeAd heldAd = quizActivity.nativeAd;
        quizActivity.nativeAd = nativeAd;
        return heldAd;
    }
}
