// Stand-in for com.google.android.gms.ads.AdLoader (obfuscated c.b.b.a.a.e): holds the context,
// the request factory and the built loader; the public name is a subclass.
package c.b.b.a.a;

import android.content.Context;

import c.b.b.a.a.a0.a.IAdLoader;
import c.b.b.a.a.a0.a.z3;

public class e {
    public final z3 a;
    public final Context b;
    public final IAdLoader c_4;

    public e(Context context, IAdLoader loader, z3 requestFactory) {
        a = requestFactory;
        b = context;
        c_4 = loader;
    }
}
