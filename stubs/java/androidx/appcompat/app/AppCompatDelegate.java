// Stand-in for androidx.appcompat.app.AppCompatDelegate: only setDefaultNightMode.
// A new mode is stored and applied at once: each open screen not yet in it is recreated, and comes back
// through AppCompatActivity.onCreate in the new mode. The mode already stored changes nothing.
package androidx.appcompat.app;

import android.content.res.Configuration;

import java.util.ArrayList;

public class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;
    public static final int MODE_NIGHT_UNSPECIFIED = -100;

    /** Read by AppCompatActivity.onCreate. */
    static int defaultNightMode = MODE_NIGHT_UNSPECIFIED;

    public static void setDefaultNightMode(int mode) {
        if (mode == defaultNightMode) {
            return;
        }
        // Any int is stored here, and every mode but MODE_NIGHT_YES counts as day; AppCompat logs
        // an unknown mode and ignores it.
        defaultNightMode = mode;
        int night = mode == MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        for (AppCompatActivity screen : new ArrayList<>(AppCompatActivity.screens)) {
            if ((screen.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != night) {
                screen.recreate();
            }
        }
    }
}
