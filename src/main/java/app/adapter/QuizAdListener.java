package app.adapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad event callbacks; only onAdOpened() does anything.
 */
public class QuizAdListener extends AdListener {
    public final QuizAdapter.AdViewHolder holder;

    public QuizAdListener(QuizAdapter.AdViewHolder adViewHolder) {
        holder = adViewHolder;
    }

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdFailedToLoad(LoadAdError m) {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdLoaded() {}

    @Override
    public void onAdOpened() {
        // Increments the ad count, stores it and refreshes its expiry time, like MoreAdListener.
        int curCount = ++holder.adapter.adCount;
        holder.adapter.adConfig.setCount(curCount);
        holder.adapter.adConfig.setExpiryTime();
    }
}
