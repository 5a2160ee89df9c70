// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (obfuscated c.b.b.a.a.l): no-op callbacks.
// a clicked, b dismissed, c failed to show, d impression, e shown.
package c.b.b.a.a;

public abstract class l {
    public void a() {
    }

    public void b() {
    }

    public void c(a_2 error) {
    }

    public void d() {
    }

    public void e() {
    }
}
