package app.adapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad event callbacks; only onAdOpened() acts, and it is where the shown code raises the stored ad
 * count.
 */
public class MoreAdListener extends AdListener {
    public final MoreSentencesAdapter.AdViewHolder holder;

    public MoreAdListener(MoreSentencesAdapter.AdViewHolder adViewHolder) {
        holder = adViewHolder;
    }

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdLoaded() {}

    @Override
    public void onAdOpened() {
        // Increments the ad count, stores it and refreshes its expiry time.
        int curCount = ++holder.adapter.adCount;
        // Pre-increment means the saved value already includes this event; for example 4 becomes
        // 5, which stops further requests in loadNativeAd.
        holder.adapter.adConfig.setCount(curCount);
        holder.adapter.adConfig.setExpiryTime();
    }
}
