// Stand-in for a Google Mobile Ads flag holder (obfuscated c.b.b.a.g.a.iw): c_4 the background-load flag.
package c.b.b.a.g.a;

public class iw {
    public static final qu c_4 = new qu();
}
