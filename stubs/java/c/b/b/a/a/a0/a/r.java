// Stand-in for the Google Mobile Ads client API (obfuscated c.b.b.a.a.a0.a.r): a type only.
package c.b.b.a.a.a0.a;

public class r {
}
