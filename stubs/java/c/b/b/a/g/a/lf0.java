// Stand-in for the Google Mobile Ads background executor holder (obfuscated c.b.b.a.g.a.lf0): b runs each task
// on the main thread.
package c.b.b.a.g.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class lf0 {
    public static final Executor b = command -> new Handler(Looper.getMainLooper()).post(command);
}
