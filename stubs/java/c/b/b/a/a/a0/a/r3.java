// Stand-in for the Google Mobile Ads AdListener wrapper (obfuscated c.b.b.a.a.a0.a.r3); takes both listener names.
package c.b.b.a.a.a0.a;

import c.b.b.a.a.c_2;

public class r3 {
    final c_2 listener;

    public r3(c_2 listener) {
        this.listener = listener;
    }
}
