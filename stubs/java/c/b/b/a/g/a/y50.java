// Stand-in for the Google Mobile Ads mediation adapter creator (obfuscated c.b.b.a.g.a.y50): a type only.
package c.b.b.a.g.a;

public class y50 {
}
