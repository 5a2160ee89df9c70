// Stand-in for the built native-ad loader of the Google Mobile Ads SDK (IAdLoader; the files never name it):
// q2 = loadAd(request).
package c.b.b.a.a.a0.a;

import android.os.RemoteException;

public interface IAdLoader {
    void q2(i2 request) throws RemoteException;
}
