// Stand-in for com.google.android.gms.ads.LoadAdError (obfuscated c.b.b.a.a.m); the public name is a subclass.
package c.b.b.a.a;

public class m extends a_2 {
}
