package app.ads;

import android.app.Activity;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.ConversationListActivity;

/**
 * Shows the loaded full screen ad on {@link ConversationListActivity}, and through
 * {@link NativeAdListener2} on the grammar page.
 */
public class ConversationListAdLoader extends c.b.b.a.a.b0.b_2{

    public final Activity activity;

    public ConversationListAdLoader(Activity activity){
        this.activity = activity;
    }

    /**
     * A failed load is ignored, and nothing is shown.
     */
    @Override
    public void a(c.b.b.a.a.m error) {
    }


    @Override
    public void b(Object loaded) {
        // Throws ClassCastException unless the loaded object is an a_2.
        c.b.b.a.a.b0.a_2 loadedAd = (c.b.b.a.a.b0.a_2) loaded;
        loadedAd.e(activity);
        loadedAd.c(new EmptyAdListener(this));

    }
}
