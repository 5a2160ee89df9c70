package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.MainActivity;

/**
 * A listener class. Logs the error, if any, and initializes the ads
 * when the check on the stored state passes.
 */
public final class MainActivityLoadListener implements ConsentForm.OnConsentFormDismissedListener {

    /**
     * Main activity.
     */
    public final MainActivity mainActivity;

    /**
     * Constructor to initialize the object and set the {@link MainActivity}.
     * @param mainActivity the current main activity.
     */
    public MainActivityLoadListener(MainActivity mainActivity){
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError e) {
        MainActivity mainActivity = this.mainActivity;
        // A null argument means there is nothing to log. The check below runs either way, so an
        // error does not stop ad initialization.
        if (e != null) {
            Log.w("Mainactivity",
                    String.format("%s: %s",
                            e.getErrorCode(),
                            e.getMessage()));
        }

        if (mainActivity.consentInformation.canRequestAds()) {

            mainActivity.initializeAds();

        }

    }

}
