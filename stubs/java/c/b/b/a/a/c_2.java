// Stand-in for com.google.android.gms.ads.AdListener (obfuscated c.b.b.a.a.c_2): every callback a no-op.
// Q clicked, b closed, c failed to load, d impression, e loaded, f opened.
package c.b.b.a.a;

public abstract class c_2 {
    public void Q() {
    }

    public void b() {
    }

    public void c(m error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }
}
