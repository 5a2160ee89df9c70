// Stand-in for com.google.android.ump.ConsentDebugSettings (obfuscated c.b.b.c.a_2) and its Builder (a_3):
// c_4 the debug geography, a the test device ids, a() build.
package c.b.b.c;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static class a_3 {
        public int c_4;
        public final List<String> a = new ArrayList<>();

        public a_3(Context context) {
        }

        public a_2 a() {
            return new a_2();
        }
    }
}
