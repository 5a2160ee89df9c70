package app.ads;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.EverydaySentencesCatActivity;

/**
 * Shows a loaded native ad in the placeholder of {@link EverydaySentencesCatActivity} like
 * {@link NativeAdLoadedListener}, or releases it when the activity is going away.
 */
public class ConversationAdListener extends NativeAdLoadedListener {

    public ConversationAdListener(EverydaySentencesCatActivity activity) {
        super(activity);
    }

    @Override
    public c.b.b.a.a.d0.b_2 keep(c.b.b.a.a.d0.b_2 nativeAd) {
        EverydaySentencesCatActivity catActivity = (EverydaySentencesCatActivity) activity;
        c.b.b.a.a.d0.b_2 heldAd = catActivity.adLoader;
        catActivity.adLoader = nativeAd;
        return heldAd;
    }
}
