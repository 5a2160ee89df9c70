package app.ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.MainActivity;

/**
 * The consent-information update listener of {@link MainActivity}.
 */
public final class MainActivityCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    /**
     * Main activity.
     */
    public final MainActivity mainActivity;

    /**
     * Constructor to initialize the object and set the {@link MainActivity}.
     * @param mainActivity the current main activity.
     */
    public MainActivityCallback(MainActivity mainActivity) {
        // Holds the activity for as long as this callback is held, which keeps the activity
        // reachable.
        this.mainActivity = mainActivity;
    }

    /**
     * Consent information is up to date: shows the form if one is required, then hands on to
     * {@link MainActivityLoadListener}, which initializes the ads once consent allows them.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(mainActivity,
                new MainActivityLoadListener(mainActivity));
    }

}
