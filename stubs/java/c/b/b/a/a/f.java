// Stand-in for com.google.android.gms.ads.AdRequest (obfuscated c.b.b.a.a.f) and its Builder (a_2).
package c.b.b.a.a;

public class f {
    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}
