// Stand-in for the Google Mobile Ads native-ad image (obfuscated c.b.b.a.g.a.u80): b the drawable.
package c.b.b.a.g.a;

import android.graphics.drawable.Drawable;

public class u80 {
    public Drawable b;
}
