// Stand-in for a Google Mobile Ads boolean flag (obfuscated c.b.b.a.g.a.qu): e reads it; every flag reads false,
// so ads load on the main thread.
package c.b.b.a.g.a;

public class qu {
    public Object e() {
        return Boolean.FALSE;
    }
}
