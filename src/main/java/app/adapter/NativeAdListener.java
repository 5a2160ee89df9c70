/*
 * Receives ad events for one ad row's loader. Only opening an ad has an effect: the adapter's
 * count is raised and saved, and an expiry time is saved through CounterPrefs.
 */
package app.adapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdListener extends AdListener {
    final ConversationRecyclerAdapter.AdViewHolder holder;
    @Override
    public void onAdOpened() {
        // Raises the adapter's count and stores it; at 5 or more, onBindViewHolder stops requesting
        // ads.
        holder.adapter.adManager.setCount(++holder.adapter.adCount);
        // Saved right after the count on every opened ad.
        holder.adapter.adManager.setExpiryTime();

    }

    @Override
    public void onAdFailedToLoad(LoadAdError i) {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdClicked() {

    }

    public NativeAdListener(ConversationRecyclerAdapter.AdViewHolder holder) {
        this.holder = holder;
    }
}
