/*
 * Load callback for an interstitial ad. On success it shows the ad at once over the stored
 * activity, then attaches an EmptyAdListener for the ad's full-screen events. On failure nothing
 * happens.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.ConversationListActivity;

/**
 * Shows the loaded full screen ad on {@link ConversationListActivity}, and through
 * {@link GrammarDetailsAdLoader} on the grammar page.
 */
public class ConversationListAdLoader extends InterstitialAdLoadCallback{

    public final Activity activity;

    public ConversationListAdLoader(Activity activity){
        this.activity = activity;
    }

    /**
     * Load errors are dropped, so the screen carries on without an ad and this class requests no
     * new load.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }


    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        loadedAd.show(activity);
        loadedAd.setFullScreenContentCallback(new EmptyAdListener(this));

    }
}
