// Stand-in for the Google Mobile Ads fallback loader (obfuscated c.b.b.a.a.a0.a.z2): loads nothing.
package c.b.b.a.a.a0.a;

public class z2 implements IAdLoader {
    public z2(a3 builder) {
    }

    @Override
    public void q2(i2 request) {
    }
}
