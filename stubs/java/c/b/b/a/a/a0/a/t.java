// Stand-in for the Google Mobile Ads client singletons (obfuscated c.b.b.a.a.a0.a.t): f the instance, b the client API.
package c.b.b.a.a.a0.a;

public class t {
    public static final t f = new t();
    public final r b = new r();
}
