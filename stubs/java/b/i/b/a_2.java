// Stand-in for the Runnable that androidx.core.app.ActivityCompat.requestPermissions posts before API 23
// (obfuscated b.i.b.a_2): reports the current grant state to onRequestPermissionsResult.
package b.i.b;

import android.app.Activity;
import android.os.Process;

public class a_2 implements Runnable {
    private final String[] permissions;
    private final Activity activity;
    private final int requestCode;

    public a_2(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        int[] grantResults = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = activity.checkPermission(permissions[i], Process.myPid(), Process.myUid());
        }
        activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
