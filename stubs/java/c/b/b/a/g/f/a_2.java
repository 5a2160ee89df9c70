// Stand-in for the consent SDK entry (obfuscated c.b.b.a.g.f.a_2): a(context).b() = getConsentInformation.
package c.b.b.a.g.f;

import android.content.Context;

public class a_2 {
    public static a_2 a(Context context) {
        return new a_2();
    }

    public z1 b() {
        return new z1();
    }
}
