/*
 * Receives ad events for one GrammarAdapter ad row and acts only when an ad is opened. The
 * adapter's shared adCount goes up by one, the new value is passed to adManager.setCount, and then
 * setExpiryTime is called. Ad rows bound later request ads only while the count is below 5.
 */
package app.adapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class GrammarAdListener extends AdListener {

    public final GrammarAdapter.GrammarAdViewHolder host;

    public GrammarAdListener(GrammarAdapter.GrammarAdViewHolder host) {
        this.host = host;
    }

    @Override
    public void onAdOpened() {
        // stored count is checked before more ads are requested
        int adCount = ++host.outer().adCount;
        host.outer().adManager.setCount(adCount);
        host.outer().adManager.setExpiryTime();
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {

    }
}
