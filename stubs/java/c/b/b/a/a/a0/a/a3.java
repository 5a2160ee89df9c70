// Stand-in for the Google Mobile Ads fallback AdLoader builder (obfuscated c.b.b.a.a.a0.a.a3).
package c.b.b.a.a.a0.a;

import android.os.RemoteException;

public class a3 {
    public a3() {
    }

    public a3(RemoteException cause) {
    }
}
