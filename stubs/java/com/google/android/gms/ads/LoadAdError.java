// Stand-in for com.google.android.gms.ads.LoadAdError: the public name of c.b.b.a.a.m.
package com.google.android.gms.ads;

public class LoadAdError extends c.b.b.a.a.m {
}
