// Stand-in for the consent SDK's update task (obfuscated c.b.b.a.g.f.e2): the update succeeds at once and no
// form is needed, so ads may be requested after it.
package c.b.b.a.g.f;

import android.app.Activity;

import c.b.b.c.c_2;
import c.b.b.c.d_2;

public class e2 implements Runnable {
    private final i2 handler;
    private final c_2.b_2 onSuccess;

    public e2(i2 handler, Activity activity, d_2 parameters, c_2.b_2 onSuccess, c_2.a_2 onFailure) {
        this.handler = handler;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        handler.updated = true;
        onSuccess.a();
    }
}
