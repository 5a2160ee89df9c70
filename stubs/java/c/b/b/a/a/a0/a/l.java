// Stand-in for the Google Mobile Ads AdLoader.Builder creator (obfuscated c.b.b.a.a.a0.a.l): d makes a new
// loader builder; any ad unit id, null included, is accepted.
package c.b.b.a.a.a0.a;

import android.content.Context;

import c.b.b.a.g.a.y50;

public class l {
    public l(r clientApi, Context context, String adUnitId, y50 adapterCreator) {
    }

    public k0 d(Context context, boolean unused) {
        return new k0();
    }
}
