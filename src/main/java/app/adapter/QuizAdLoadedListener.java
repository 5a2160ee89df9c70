/*
 * Fills the ad row of a QuizAdapter list once a native ad has loaded. onNativeAdLoaded inflates a
 * new medium native ad layout, registers the headline, body, media, call-to-action, icon, price,
 * rating, store and advertiser views through AdHelpers, then shows or hides each one depending on
 * whether the ad supplies it. The finished view is bound to the ad and placed in the holder's
 * adLayout, replacing any previous content there. The holder given at construction is the only
 * state, and its adapter's activity provides the inflater.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import common.helper.AdHelpers;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;

public class QuizAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final QuizAdapter.AdViewHolder holder;

    public QuizAdLoadedListener(QuizAdapter.AdViewHolder adViewHolder) {
        holder = adViewHolder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A null root leaves the inflated view detached until addView below; a separate view is
        // inflated for every ad delivered.
        NativeAdView adView = (NativeAdView) holder.adapter.activity.getLayoutInflater()
                .inflate(R.layout.layout_native_ad_medium_lg, null);

        // Fill the native ad view; parts the ad does not provide are hidden
        AdHelpers.registerPrimaryViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.body,
                R.id.ad_call_to_action);
        AdHelpers.registerSecondaryViews(adView, R.id.icon, R.id.ad_price, R.id.rating_bar, R.id.ad_store);
        // When the helper returns null there is no media to show, so the media view is set to GONE
        // and leaves no gap.
        if (AdHelpers.registerAdvertiserViewAndGetMedia(adView, R.id.ad_advertiser, nativeAd) == null) {
            adView.getMediaView().setVisibility(View.GONE);
        } else {
            AdHelpers.showMediaContent(nativeAd, adView.getMediaView(), adView, 0);
        }
        // A missing body only makes the body view INVISIBLE, so the layout keeps its height,
        // unlike the GONE used for media, icon and advertiser.
        if (AdHelpers.setHeadlineAndGetBody(nativeAd, (TextView) adView.getHeadlineView()) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdHelpers.showBodyView(adView, 0)).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdHelpers.showCallToActionView(adView, 0)).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            AdHelpers.showIcon((ImageView) adView.getIconView(), nativeAd.getIcon().getDrawable(), adView, 0);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdHelpers.showPriceView(adView, 0)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdHelpers.showStoreView(adView, 0)).setText(nativeAd.getStore());
        }
        // The rating bar is filled through AdHelpers only when the ad has a star rating; otherwise
        // it stays invisible but keeps its space.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AdHelpers.showStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            AdHelpers.showAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }
        // Done last, after all asset views are populated, so the ad is attached to the complete
        // view.
        adView.setNativeAd(nativeAd);

        // Removing old children first means repeated loads for the same recycled holder never
        // stack several ad views in one row.
        holder.binding.adLayout.removeAllViews();
        holder.binding.adLayout.addView(adView);
    }
}
