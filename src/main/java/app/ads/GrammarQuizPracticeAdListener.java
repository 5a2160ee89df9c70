/*
 * Reuses the card-showing onAdLoaded of AdLoadListener; onAdOpened here raises the count field of
 * GrammarQuizPracticeActivity and stores it with a new expiry through counterPrefs.
 */
package app.ads;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.GrammarQuizPracticeActivity;

/**
 * Shows the ad card of {@link GrammarQuizPracticeActivity} once loaded and stores the updated count when the
 * ad opens, like {@link AdLoadListener}.
 */
public class GrammarQuizPracticeAdListener extends AdLoadListener {

    /**
     * Only this activity type is accepted, so the cast in onAdOpened always succeeds.
     */
    public GrammarQuizPracticeAdListener(GrammarQuizPracticeActivity activity) {
        super(activity);
    }

    @Override
    public void onAdOpened() {
        // Incremented before the call so the new value is passed: 3 becomes 4, and 4 is given to
        // setCount().
        GrammarQuizPracticeActivity practiceActivity = (GrammarQuizPracticeActivity) activity;
        ++practiceActivity.count;
        practiceActivity.counterPrefs.setCount(practiceActivity.count);
        practiceActivity.counterPrefs.setExpiryTime();
    }
}
