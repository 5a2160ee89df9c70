/*
 * Keeps onAdLoaded from AdLoadListener and overrides onAdOpened to count in GrammarQuizActivity's
 * progress field and save it through adHelper.
 */
package app.ads;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.GrammarQuizActivity;

/**
 * Shows the ad card of {@link GrammarQuizActivity} once loaded and stores the updated count when the
 * ad opens, like {@link AdLoadListener}.
 */
public class GrammarQuizAdListener extends AdLoadListener {

    /**
     * Accepting only GrammarQuizActivity keeps the cast in onAdOpened valid.
     */
    public GrammarQuizAdListener(GrammarQuizActivity activity) {
        super(activity);
    }

    @Override
    public void onAdOpened() {
        // Incremented before the call so the new value is passed: 3 becomes 4, and 4 is given to
        // setCount().
        GrammarQuizActivity quizActivity = (GrammarQuizActivity) activity;
        ++quizActivity.progress;
        quizActivity.adHelper.setCount(quizActivity.progress);
        quizActivity.adHelper.setExpiryTime();
    }
}
