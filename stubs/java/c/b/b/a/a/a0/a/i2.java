// Stand-in for the Google Mobile Ads internal AdRequest (obfuscated c.b.b.a.a.a0.a.i2).
package c.b.b.a.a.a0.a;

public class i2 {
    public i2(h2 builder) {
    }
}
