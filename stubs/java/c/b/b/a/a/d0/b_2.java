// Stand-in for com.google.android.gms.ads.nativead.NativeAd (obfuscated c.b.b.a.a.d0.b_2); the public name is a
// subclass. a destroy, b advertiser, c body, d call to action, e headline, f icon (a c.b.b.a.g.a.u80),
// g media content, h price, j star rating, k store; performClick reports a click on the ad's views.
package c.b.b.a.a.d0;

import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;

public abstract class b_2 {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Object f();

    public abstract MediaContent g();

    public abstract String h();

    public abstract Double j();

    public abstract String k();

    public abstract void performClick(Bundle clickData);

    /** NativeAd.OnNativeAdLoadedListener */
    public interface c_2 {
        void a(b_2 ad);
    }
}
