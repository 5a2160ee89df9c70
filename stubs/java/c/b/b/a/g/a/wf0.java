// Stand-in for the Google Mobile Ads logger (obfuscated c.b.b.a.g.a.wf0): h warns, e logs an error.
package c.b.b.a.g.a;

import android.util.Log;

public class wf0 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
