package app.ads;

import android.util.Log;

/**
 * A listener class. When an error occurs, the error is logged as a warning.
 */
public final class LogErrorListener implements c.b.b.c.c_2.a_2 {

    /**
     * Instance to the class.
     */
    public static final LogErrorListener INSTANCE = new LogErrorListener();

    /**
     * Stateless, so the shared INSTANCE serves every caller. A null field is printed as the text
     * "null".
     */
    @Override
    public final void a(c.b.b.c.e e) {
        Log.w("Mainactivity",
                String.format("%s: %s",
                        e.a,
                        e.b));
    }

}
