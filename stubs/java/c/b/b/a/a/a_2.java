// Stand-in for com.google.android.gms.ads.AdError (obfuscated c.b.b.a.a.a_2): a type only.
package c.b.b.a.a;

public class a_2 {
}
