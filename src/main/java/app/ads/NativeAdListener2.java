package app.ads;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.GrammarDetailsActivity;

/**
 * Shows the loaded full screen ad on {@link GrammarDetailsActivity}, like
 * {@link ConversationListAdLoader}.
 */
public class NativeAdListener2 extends ConversationListAdLoader {

    public NativeAdListener2(GrammarDetailsActivity activity) {
        super(activity);
    }
}
