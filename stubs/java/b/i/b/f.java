// Stand-in for the static holder b.i.b.f: H = com.google.android.gms.ads.MobileAds.initialize(context, listener).
package b.i.b;

import android.content.Context;

import c.b.b.a.a.a0.a.r2;
import c.b.b.a.a.z.c_2;

public class f {
    public static void H(Context context, c_2 listener) {
        r2.b().c(context, null, listener);
    }
}
