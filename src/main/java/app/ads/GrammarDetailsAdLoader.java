/*
 * Adds no behaviour of its own: every callback comes from ConversationListAdLoader, with
 * GrammarDetailsActivity as the screen.
 */
package app.ads;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.GrammarDetailsActivity;

/**
 * Shows the loaded full screen ad on {@link GrammarDetailsActivity}, like
 * {@link ConversationListAdLoader}.
 */
public class GrammarDetailsAdLoader extends ConversationListAdLoader {

    public GrammarDetailsAdLoader(GrammarDetailsActivity activity) {
        super(activity);
    }
}
