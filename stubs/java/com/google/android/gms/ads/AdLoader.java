// Stand-in for com.google.android.gms.ads.AdLoader: the public name of c.b.b.a.a.e.
package com.google.android.gms.ads;

import android.content.Context;

import c.b.b.a.a.a0.a.IAdLoader;
import c.b.b.a.a.a0.a.z3;

public class AdLoader extends c.b.b.a.a.e {
    public AdLoader(Context context, IAdLoader loader, z3 requestFactory) {
        super(context, loader, requestFactory);
    }
}
