package app.ads;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.GrammarQuizPracticeActivity;

/**
 * Shows a loaded native ad in the placeholder of {@link GrammarQuizPracticeActivity} like
 * {@link NativeAdLoadedListener}, or releases it when the activity is going away.
 */
public class NativeAdListener3 extends NativeAdLoadedListener {

    public NativeAdListener3(GrammarQuizPracticeActivity activity) {
        super(activity);
    }

    @Override
    public c.b.b.a.a.d0.b_2 keep(c.b.b.a.a.d0.b_2 nativeAd) {
        GrammarQuizPracticeActivity practiceActivity = (GrammarQuizPracticeActivity) activity;
        c.b.b.a.a.d0.b_2 heldAd = practiceActivity.ad;
        practiceActivity.ad = nativeAd;
        return heldAd;
    }
}
