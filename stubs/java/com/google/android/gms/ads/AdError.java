// Stand-in for com.google.android.gms.ads.AdError: a type only.
package com.google.android.gms.ads;

public class AdError {
}
