/*
 * Inherits the card-showing onAdLoaded and replaces only onAdOpened, which works on the adCount
 * and counterPrefs fields of EverydaySentencesCatActivity.
 */
package app.ads;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.EverydaySentencesCatActivity;

/**
 * Shows the ad card of {@link EverydaySentencesCatActivity} once loaded and stores the updated count when the
 * ad opens, like {@link AdLoadListener}.
 */
public class EverydaySentencesAdListener extends AdLoadListener {

    /**
     * Only EverydaySentencesCatActivity is accepted here, and the field is final, so the cast in
     * onAdOpened cannot fail.
     */
    public EverydaySentencesAdListener(EverydaySentencesCatActivity activity) {
        super(activity);
    }

    @Override
    public void onAdOpened() {
        // Incremented before the call so the new value is passed: 3 becomes 4, and 4 is given to
        // setCount().
        EverydaySentencesCatActivity catActivity = (EverydaySentencesCatActivity) activity;
        ++catActivity.adCount;
        catActivity.counterPrefs.setCount(catActivity.adCount);
        catActivity.counterPrefs.setExpiryTime();
    }
}
