// Stand-in for the consent SDK's request handler (obfuscated c.b.b.a.g.f.i2): c_4 runs the update on the main
// thread.
package c.b.b.a.g.f;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i2 {
    public final Executor c_4 = command -> new Handler(Looper.getMainLooper()).post(command);
    boolean updated;
}
