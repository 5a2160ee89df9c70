// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (obfuscated c.b.b.a.a.z.b_2).
package c.b.b.a.a.z;

public class b_2 {
}
