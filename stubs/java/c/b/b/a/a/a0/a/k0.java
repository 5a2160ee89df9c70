// Stand-in for the Google Mobile Ads IAdLoaderBuilder (obfuscated c.b.b.a.a.a0.a.k0): t2 forNativeAd, A1
// withAdListener, a build. The built loader serves one plain test ad on the main thread: first to the native-ad
// listener, then "loaded" to the ad listener; a click on the ad's views reports "opened" and "clicked".
package c.b.b.a.a.a0.a;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.b.b.a.g.a.w80;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public class k0 {
    private w80 nativeAdListener;
    private r3 adListener;

    public void t2(w80 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void A1(r3 listener) throws RemoteException {
        adListener = listener;
    }

    public IAdLoader a() throws RemoteException {
        w80 nativeAdListener = this.nativeAdListener;
        r3 adListener = this.adListener;
        return request -> new Handler(Looper.getMainLooper()).post(() -> {
            nativeAdListener.listener.a(new TestAd(adListener));
            adListener.listener.e();
        });
    }

    static final class TestAd extends NativeAd {
        private final r3 adListener;

        TestAd(r3 adListener) {
            this.adListener = adListener;
        }

        @Override
        public void performClick(Bundle clickData) {
            adListener.listener.f();
            adListener.listener.Q();
        }

        @Override
        public void a() {
        }

        @Override
        public String b() {
            return null;
        }

        @Override
        public String c() {
            return null;
        }

        @Override
        public String d() {
            return "Open";
        }

        @Override
        public String e() {
            return "Test Ad";
        }

        @Override
        public Object f() {
            return null;
        }

        @Override
        public MediaContent g() {
            return null;
        }

        @Override
        public String h() {
            return null;
        }

        @Override
        public Double j() {
            return null;
        }

        @Override
        public String k() {
            return null;
        }
    }
}
