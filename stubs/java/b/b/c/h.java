// Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated b.b.c.h), on the framework Activity:
// applies the default night mode from j.y(int), the back action g.a() and the request-code check b(int).
// It keeps the screens created and not yet destroyed, so that j.y(int) can recreate them in a new mode.
package b.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class h extends Activity {
    /** The screens between onCreate and onDestroy, oldest first. */
    static final List<h> screens = new ArrayList<>();

    /** The back action (OnBackPressedDispatcher): a() does the default back. */
    public final BackDispatcher g = new BackDispatcher();

    public class BackDispatcher {
        public void a() {
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // A process has one Application: the screens of an earlier one (each Robolectric test starts
        // its own) are gone. Pruned here, before a screen's onCreate can call j.y(int).
        screens.removeIf(screen -> screen.getApplication() != base.getApplicationContext());
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Night mode from j.y(..) goes into this activity's configuration before any layout inflates.
        if (j.defaultNightMode == 1 || j.defaultNightMode == 2) {
            Resources res = getResources();
            Configuration config = new Configuration(res.getConfiguration());
            int night = j.defaultNightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        super.onCreate(savedInstanceState);
        screens.add(this);
    }

    @Override
    public void onDestroy() {
        screens.remove(this);
        super.onDestroy();
    }

    /** validateRequestPermissionsRequestCode: only the lower 16 bits may be used. */
    public final void b(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }
}
