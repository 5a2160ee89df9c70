package app.ads;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.MainActivity;

/**
 * A callback class that holds a reference to {@link MainActivity}.
 */
public final class MainActivityCallback implements c.b.b.c.c_2.b_2 {

    /**
     * Main activity.
     */
    public final MainActivity mainActivity;

    /**
     * Constructor to initialize the object and set the {@link MainActivity}.
     * @param mainActivity the current main activity.
     */
    public MainActivityCallback(MainActivity mainActivity) {
        // Holds the activity for as long as this callback is held, which keeps the activity
        // reachable.
        this.mainActivity = mainActivity;
    }

}
