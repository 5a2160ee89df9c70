// Stand-in for the Google Mobile Ads flag registry (obfuscated c.b.b.a.g.a.yu): c initialises (nothing to do),
// Z7 the load-on-background-thread flag.
package c.b.b.a.g.a;

import android.content.Context;

public class yu {
    public static final qu Z7 = new qu();

    public static void c(Context context) {
    }
}
