// Stand-in for the consent SDK's ConsentInformation implementation (obfuscated c.b.b.a.g.f.z1): c the lock,
// d "update requested", b the request handler; canRequestAds is true once the update has run.
package c.b.b.a.g.f;

import com.google.android.ump.ConsentInformation;

public class z1 implements ConsentInformation {
    public final Object c = new Object();
    public boolean d;
    public final i2 b = new i2();

    @Override
    public boolean canRequestAds() {
        return b.updated;
    }
}
