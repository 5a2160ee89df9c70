// Stand-in for com.google.android.gms.ads.AdListener: the public name of c.b.b.a.a.c_2, adding onAdFailedToLoad.
package com.google.android.gms.ads;

import c.b.b.a.a.c_2;
import c.b.b.a.a.m;

public abstract class AdListener extends c_2 {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void c(m error) {
        if (error instanceof LoadAdError) {
            onAdFailedToLoad((LoadAdError) error);
        }
    }
}
