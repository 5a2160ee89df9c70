// Stand-in for com.google.android.ump.ConsentForm: only OnConsentFormDismissedListener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
