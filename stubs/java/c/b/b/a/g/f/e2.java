// Stand-in for the consent SDK's update task (obfuscated c.b.b.a.g.f.e2): the update succeeds at once and no
// form is needed, so ads may be requested after it.
package c.b.b.a.g.f;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class e2 implements Runnable {
    private final i2 handler;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;

    public e2(i2 handler, Activity activity, ConsentRequestParameters parameters,
              ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
              ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        this.handler = handler;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        handler.updated = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
