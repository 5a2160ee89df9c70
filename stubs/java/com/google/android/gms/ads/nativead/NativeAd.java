// Stand-in for com.google.android.gms.ads.nativead.NativeAd: the public name of c.b.b.a.a.d0.b_2, adding the
// public getters and OnNativeAdLoadedListener (a b_2.c_2 whose a(b_2) calls onNativeAdLoaded).
package com.google.android.gms.ads.nativead;

import c.b.b.a.a.d0.b_2;

public abstract class NativeAd extends b_2 {
    public String getAdvertiser() {
        return b();
    }

    public String getBody() {
        return c();
    }

    public String getCallToAction() {
        return d();
    }

    public Object getIcon() {
        return f();
    }

    public String getPrice() {
        return h();
    }

    public Double getStarRating() {
        return j();
    }

    public String getStore() {
        return k();
    }

    public interface OnNativeAdLoadedListener extends b_2.c_2 {
        void onNativeAdLoaded(NativeAd ad);

        @Override
        default void a(b_2 ad) {
            onNativeAdLoaded((NativeAd) ad);
        }
    }
}
