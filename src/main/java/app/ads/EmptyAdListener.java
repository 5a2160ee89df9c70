/*
 * A full-screen content callback whose overrides all do nothing, so clicks, impressions, dismissal
 * and show failures of the interstitial it is attached to get no reaction from the app.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class EmptyAdListener extends FullScreenContentCallback{
    public EmptyAdListener(ConversationListAdLoader adLoader){
        //nothing
    }
    @Override
    public void onAdClicked(){
        // nothing happens
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        // nothing happens
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // nothing happens
    }

    @Override
    public void onAdImpression() {
        // nothing happens
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // nothing happens
    }
}
