/*
 * Builds a medium native ad view from a loaded NativeAd and places it in the SpokenSentenceAdapter
 * ad row given to the constructor. Asset views are first registered with the NativeAdView through
 * AdHelpers. Each asset is then filled when the ad supplies it and hidden when it is null. After
 * that the ad is bound, and the row's adLayout is cleared before the finished view is added.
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

public class SentenceNativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {

    public final SpokenSentenceAdapter.SentenceAdViewHolder host;

    public SentenceNativeAdPopulator(SpokenSentenceAdapter.SentenceAdViewHolder host) {
        this.host = host;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // No parent is given, so the view is attached to the row only by the last step.
        NativeAdView adView = (NativeAdView) host.outer().activity.getLayoutInflater()
                .inflate(R.layout.layout_native_ad_medium_lg, null);

        AdHelpers.registerPrimaryViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.body, R.id.ad_call_to_action);
        AdHelpers.registerSecondaryViews(adView, R.id.icon, R.id.ad_price, R.id.rating_bar, R.id.ad_store);

        // A missing media, icon or advertiser is set to GONE and gives up its space; a missing
        // body, call to action, price, store or rating is set to INVISIBLE and keeps its space.
        if (AdHelpers.registerAdvertiserViewAndGetMedia(adView, R.id.ad_advertiser, nativeAd) == null) {
            adView.getMediaView().setVisibility(View.GONE);
        } else {
            AdHelpers.showMediaContent(nativeAd, adView.getMediaView(), adView, 0);
        }

        // A null result from the helper hides the body; any other result leads to the body text
        // being shown.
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

        // Runs only after all asset views are filled or hidden.
        adView.setNativeAd(nativeAd);

        // Emptying first stops a recycled ad row from showing a new ad view beside its old one.
        host.binding.adLayout.removeAllViews();
        host.binding.adLayout.addView(adView);
    }
}
