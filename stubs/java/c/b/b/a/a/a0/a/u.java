// Stand-in for the Google Mobile Ads flag-value holder (obfuscated c.b.b.a.a.a0.a.u): d.c.a(flag) reads a flag.
package c.b.b.a.a.a0.a;

import c.b.b.a.g.a.qu;

public class u {
    public static final u d = new u();
    public final FlagReader c = new FlagReader();

    public static class FlagReader {
        public Object a(qu flag) {
            return flag.e();
        }
    }
}
