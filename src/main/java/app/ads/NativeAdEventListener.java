/*
 * Ad callbacks for MainActivity that keep the inherited onAdLoaded and count opens in launchCount,
 * which is saved through prefsHelper with a new expiry.
 */
package app.ads;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.MainActivity;

/**
 * Shows the ad card of {@link MainActivity} once loaded and stores the updated count when the
 * ad opens, like {@link AdLoadListener}.
 */
public class NativeAdEventListener extends AdLoadListener {

    /**
     * Limiting the parameter to MainActivity keeps the cast in onAdOpened valid.
     */
    public NativeAdEventListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onAdOpened() {
        // Incremented before the call so the new value is passed: 3 becomes 4, and 4 is given to
        // setCount().
        MainActivity mainActivity = (MainActivity) activity;
        ++mainActivity.launchCount;
        mainActivity.prefsHelper.setCount(mainActivity.launchCount);
        mainActivity.prefsHelper.setExpiryTime();
    }
}
