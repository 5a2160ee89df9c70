package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * A listener class. When an error occurs, the error is logged as a warning.
 */
public final class LogErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    /**
     * Instance to the class.
     */
    public static final LogErrorListener INSTANCE = new LogErrorListener();

    /**
     * Stateless, so the shared INSTANCE serves every caller. A null field is printed as the text
     * "null".
     */
    @Override
    public final void onConsentInfoUpdateFailure(FormError e) {
        Log.w("Mainactivity",
                String.format("%s: %s",
                        e.getErrorCode(),
                        e.getMessage()));
    }

}
