// Stand-in for com.google.android.gms.ads.LoadAdError: a type only.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
