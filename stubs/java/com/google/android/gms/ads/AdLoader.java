// Stand-in for com.google.android.gms.ads.AdLoader: holds the context, the request factory and the built
// loader. The fields stand for SDK internals that have no public name; the screens use them as the SDK's
// own loadAd does.
package com.google.android.gms.ads;

import android.content.Context;

import c.b.b.a.a.a0.a.IAdLoader;
import c.b.b.a.a.a0.a.z3;

public class AdLoader {
    public final z3 a;
    public final Context b;
    public final IAdLoader c_4;

    public AdLoader(Context context, IAdLoader loader, z3 requestFactory) {
        a = requestFactory;
        b = context;
        c_4 = loader;
    }
}
