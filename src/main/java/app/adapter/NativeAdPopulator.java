/*
 * Receives each native ad from the loader set up in onBindViewHolder, inflates a fresh medium ad
 * layout for it, fills that layout through the adapter's populateView and swaps it into the
 * holder's container.
 */
package app.adapter;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;

/**
 * Puts each ad passed to onNativeAdLoaded() into its holder's adLayout.
 */
public class NativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {
    final ConversationRecyclerAdapter.AdViewHolder holder;

    public NativeAdPopulator(ConversationRecyclerAdapter.AdViewHolder holder) {
        this.holder = holder;

    }

    @Override
    public void onNativeAdLoaded(NativeAd bVar) {
        NativeAdView adView = (NativeAdView) holder.adapter.activity.getLayoutInflater().inflate(R.layout.layout_native_ad_medium_sm, null);

        holder.adapter.populateView(bVar, adView);
        // Clearing first leaves one ad view in the container when a recycled row receives another
        // ad.
        holder.binding.adLayout.removeAllViews();
        holder.binding.adLayout.addView(adView);
    }
}
