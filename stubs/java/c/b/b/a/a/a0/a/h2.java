// Stand-in for the Google Mobile Ads internal AdRequest builder (obfuscated c.b.b.a.a.a0.a.h2): d the test devices.
package c.b.b.a.a.a0.a;

import java.util.HashSet;
import java.util.Set;

public class h2 {
    public final Set<String> d = new HashSet<>();
}
