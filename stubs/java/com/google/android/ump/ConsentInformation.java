// Stand-in for com.google.android.ump.ConsentInformation: canRequestAds and the update listeners.
package com.google.android.ump;

public interface ConsentInformation {
    boolean canRequestAds();

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
