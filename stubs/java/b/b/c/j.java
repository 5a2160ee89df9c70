// Stand-in for androidx.appcompat.app.AppCompatDelegate (obfuscated b.b.c.j): only setDefaultNightMode, as y(int).
// A new mode is stored and applied at once: each open screen not yet in it is recreated, and comes back
// through h.onCreate in the new mode. The mode already stored changes nothing.
package b.b.c;

import android.content.res.Configuration;

import java.util.ArrayList;

public class j {
    /** 1 = MODE_NIGHT_NO, 2 = MODE_NIGHT_YES; -100 = unspecified (follow the system). Read by h.onCreate. */
    static int defaultNightMode = -100;

    public static void y(int mode) {
        if (mode == defaultNightMode) {
            return;
        }
        defaultNightMode = mode;
        int night = mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        for (h screen : new ArrayList<>(h.screens)) {
            if ((screen.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != night) {
                screen.recreate();
            }
        }
    }
}
