/*
 * Turns each native ad delivered by the loader into a NativeAdView placed in the fl_adplaceholder
 * FrameLayout of the settings screen. The activity's nativeAd field keeps the single live ad, and
 * a replaced ad is destroyed before the new one is stored. The inflated view has its asset views
 * registered through helpers. Each asset is then shown or hidden by whether the ad supplies it,
 * and the bound view ends up as the placeholder's only child.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import common.helper.AdHelpers;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.SettingActivity;

/**
 * Shows a loaded native ad in the placeholder of {@link SettingActivity},
 * or releases it when the activity is going away.
 */
public class SettingNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    /**
     * The activity provides the lifecycle checks, the placeholder lookup and the inflater, and its
     * nativeAd field changes on every load.
     */
    public final SettingActivity activity;

    public SettingNativeAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd){
        // No view is built while the activity is being destroyed, finishing or recreated for a
        // configuration change. In that case the new ad only gets its destroy() call.
        if (activity.isDestroyed() || activity.isFinishing()
                || activity.isChangingConfigurations()) {
            nativeAd.destroy();

        } else {

            // An ad already held gets the same destroy() call before the field is overwritten, so the
            // activity references only the newest ad.
            if (activity.nativeAd != null){
                activity.nativeAd.destroy();
            }
            activity.nativeAd = nativeAd;
            // The placeholder is found again on each call and serves as both the inflation parent
            // and the final container.
            FrameLayout frameLayout =
                    (FrameLayout)activity.findViewById(R.id.fl_adplaceholder);
            // false keeps the view detached, so the placeholder lends only layout parameters until
            // all assets are set.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.layout_native_ad_medium_lg, frameLayout, false);
            // The layout's asset ids reach the helpers before any asset is filled, and getters
            // such as getMediaView() below read views from this adView.
            AdHelpers.registerPrimaryViews(adView, (MediaView) adView.findViewById(R.id.ad_media),
                    R.id.ad_headline, R.id.body, R.id.ad_call_to_action);
            AdHelpers.registerSecondaryViews(adView, R.id.icon, R.id.ad_price, R.id.rating_bar,
                    R.id.ad_store);
            // When this helper returns null the media view is GONE and takes no space; otherwise
            // the helper shows the ad's media in it.
            if (AdHelpers.registerAdvertiserViewAndGetMedia(adView, R.id.ad_advertiser, nativeAd) == null) {
                adView.getMediaView().setVisibility(View.GONE);
            } else {
                AdHelpers.showMediaContent(nativeAd, adView.getMediaView(), adView, 0);
            }
            // The headline is written by the helper, and a null result makes the body INVISIBLE,
            // so its space is kept.
            if (AdHelpers.setHeadlineAndGetBody(nativeAd, (TextView) adView.getHeadlineView()) == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) AdHelpers.showBodyView(adView, 0)).setText(nativeAd.getBody());
            }
            // Each later asset uses the same choice: hide the view when the value is null, or show
            // it through a helper and fill it.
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
            // A missing advertiser is INVISIBLE here, reserving its space like the price, store
            // and rating views.
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                AdHelpers.showAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
            }
            // setNativeAd runs after all views are ready, and removeAllViews clears the
            // placeholder so an older ad view is replaced rather than kept beside the new one.
            adView.setNativeAd(nativeAd);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);


        }

    }
}
