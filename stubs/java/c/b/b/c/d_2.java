// Stand-in for com.google.android.ump.ConsentRequestParameters (obfuscated c.b.b.c.d_2) and its Builder (a_2).
package c.b.b.c;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
