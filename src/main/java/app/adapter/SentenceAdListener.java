/*
 * Handles ad events for a SpokenSentenceAdapter ad row; every callback except onAdOpened is empty.
 * An open pre-increments the adapter's shared adCount, passes the new value to adCounter.setCount
 * and calls setExpiryTime, so ad rows bound afterwards stop requesting once the count reaches 5.
 */
package app.adapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class SentenceAdListener extends AdListener {

    public final SpokenSentenceAdapter.SentenceAdViewHolder host;

    public SentenceAdListener(SpokenSentenceAdapter.SentenceAdViewHolder host) {
        this.host = host;
    }

    @Override
    public void onAdOpened() {
        // stored count is checked before more ads are requested
        int adCount = ++host.outer().adCount;
        host.outer().adCounter.setCount(adCount);
        host.outer().adCounter.setExpiryTime();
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
