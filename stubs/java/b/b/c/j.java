// Stand-in for androidx.appcompat.app.AppCompatDelegate (obfuscated b.b.c.j): only setDefaultNightMode, as y(int).
package b.b.c;

public class j {
    /** 1 = MODE_NIGHT_NO, 2 = MODE_NIGHT_YES; -100 = unspecified (follow the system). Read by h.onCreate. */
    static int defaultNightMode = -100;

    public static void y(int mode) {
        defaultNightMode = mode;
    }
}
