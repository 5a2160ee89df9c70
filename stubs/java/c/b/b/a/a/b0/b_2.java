// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (obfuscated c.b.b.a.a.b0.b_2):
// a failed to load, b loaded (the ad, an a_2).
package c.b.b.a.a.b0;

import c.b.b.a.a.m;

public abstract class b_2 {
    public void a(m error) {
    }

    public void b(Object ad) {
    }
}
