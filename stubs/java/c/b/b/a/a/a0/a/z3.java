// Stand-in for the Google Mobile Ads request-parcel factory (obfuscated c.b.b.a.a.a0.a.z3): a(context, request)
// gives the request itself.
package c.b.b.a.a.a0.a;

import android.content.Context;

public class z3 {
    public static final z3 a = new z3();

    public i2 a(Context context, i2 request) {
        return request;
    }
}
