package app.ads;

import android.util.Log;

import c.b.b.a.g.f.z1;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.MainActivity;

/**
 * A listener class. Logs the error, if any, and initializes the ads
 * when the check on the stored state passes.
 */
public final class MainActivityLoadListener implements c.b.b.c.b_2.a_2 {

    /**
     * Main activity.
     */
    public final MainActivity mainActivity;

    /**
     * Constructor to initialize the object and set the {@link MainActivity}.
     * @param mainActivity the current main activity.
     */
    public MainActivityLoadListener(MainActivity mainActivity){
        this.mainActivity = mainActivity;
    }

    @Override
    public final void a(c.b.b.c.e e) {
        MainActivity mainActivity = this.mainActivity;
        // A null argument means there is nothing to log. The check below runs either way, so an
        // error does not stop ad initialization.
        if (e != null) {
            Log.w("Mainactivity",
                    String.format("%s: %s",
                            e.a,
                            e.b));
        }

        // adManager must be a z1 at runtime, otherwise this cast throws ClassCastException.
        if (((z1) mainActivity.adManager).a()) {

            mainActivity.initializeAds();

        }

    }

}
