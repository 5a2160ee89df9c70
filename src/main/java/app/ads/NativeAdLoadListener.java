package app.ads;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.GrammarQuizActivity;

/**
 * Shows a loaded native ad in the placeholder of {@link GrammarQuizActivity} like
 * {@link NativeAdLoadedListener}, or releases it when the activity is going away.
 */
public class NativeAdLoadListener extends NativeAdLoadedListener {

    public NativeAdLoadListener(GrammarQuizActivity activity) {
        super(activity);
    }

    @Override
    public c.b.b.a.a.d0.b_2 keep(c.b.b.a.a.d0.b_2 nativeAd) {
        GrammarQuizActivity quizActivity = (GrammarQuizActivity) activity;
        c.b.b.a.a.d0.b_2 heldAd = quizActivity.interstitialAd;
        quizActivity.interstitialAd = nativeAd;
        return heldAd;
    }
}
