// Stand-in for the consent SDK's ConsentInformation (obfuscated c.b.b.a.g.f.z1): c the lock, d "update requested",
// b the request handler; a = canRequestAds, true once the update has run.
package c.b.b.a.g.f;

import c.b.b.c.c_2;

public class z1 implements c_2 {
    public final Object c = new Object();
    public boolean d;
    public final i2 b = new i2();

    public boolean a() {
        return b.updated;
    }
}
