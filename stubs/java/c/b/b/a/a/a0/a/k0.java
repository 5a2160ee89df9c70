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
            nativeAdListener.listener.onNativeAdLoaded(new TestAd(adListener));
            adListener.listener.onAdLoaded();
        });
    }

    static final class TestAd extends NativeAd {
        private final r3 adListener;

        TestAd(r3 adListener) {
            this.adListener = adListener;
        }

        @Override
        public void performClick(Bundle clickData) {
            adListener.listener.onAdOpened();
            adListener.listener.onAdClicked();
        }

        @Override
        public void destroy() {
        }

        @Override
        public String getAdvertiser() {
            return null;
        }

        @Override
        public String getBody() {
            return null;
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public String getHeadline() {
            return "Test Ad";
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public MediaContent getMediaContent() {
            return null;
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public String getStore() {
            return null;
        }
    }
}
