// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (obfuscated c.b.b.a.a.z.c_2).
package c.b.b.a.a.z;

public interface c_2 {
    void a(b_2 status);
}
