// Stand-in for androidx.appcompat.app.AppCompatActivity, on the framework Activity: applies the default
// night mode from AppCompatDelegate.setDefaultNightMode and checks permission request codes.
// It keeps the screens created and not yet destroyed, so that a new night mode can recreate them.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the framework Activity, whereas the library class builds on FragmentActivity, so
 * fragment and support action bar methods are absent here.
 */
public class AppCompatActivity extends Activity {
    /** The screens between onCreate and onDestroy, oldest first. */
    static final List<AppCompatActivity> screens = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        // A process has one Application: the screens of an earlier one (each Robolectric test starts
        // its own) are gone. Pruned here, before a screen's onCreate can set the night mode.
        screens.removeIf(screen -> screen.getApplication() != base.getApplicationContext());
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The default night mode goes into this activity's configuration before any layout inflates.
        int mode = AppCompatDelegate.defaultNightMode;
        if (mode == AppCompatDelegate.MODE_NIGHT_NO || mode == AppCompatDelegate.MODE_NIGHT_YES) {
            Resources res = getResources();
            Configuration config = new Configuration(res.getConfiguration());
            int night = mode == AppCompatDelegate.MODE_NIGHT_YES
                    ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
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

    /** Only the lower 16 bits of a request code may be used. */
    public final void validateRequestPermissionsRequestCode(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }
}
