/*
 * Turns each native ad delivered by the loader into a small-template NativeAdView in the
 * fl_adplaceholder FrameLayout of the sentence practice category screen. The activity's nativeAd
 * field keeps the single live ad, and the ad it replaces is destroyed. Asset views are registered
 * directly with the NativeAdView setters. The template has no media or body view, and the headline
 * is written without a null check. The remaining assets are shown or hidden by whether the ad
 * provides them.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import common.helper.AdHelpers;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.EverydaySentencePracticeCategoryActivity;

/**
 * Shows a loaded native ad in the small template of
 * {@link EverydaySentencePracticeCategoryActivity}, or releases it when the activity is going away.
 */
public class NativeAdListener implements NativeAd.OnNativeAdLoadedListener{

    /**
     * The activity supplies the lifecycle state, the placeholder lookup and the inflater, and its
     * nativeAd field is replaced on each load.
     */
    public final EverydaySentencePracticeCategoryActivity activity;

    public NativeAdListener(EverydaySentencePracticeCategoryActivity activity) {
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
            FrameLayout frameLayout =
                    (FrameLayout)activity.findViewById(R.id.fl_adplaceholder);
            // With false, the placeholder gives only layout parameters, and the view is attached
            // after all assets are bound.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.native_ad_small_template_view, frameLayout, false);
            // Every asset view must be registered on adView before the getters below can return
            // it, and setNativeAd later ties the ad to these registered views.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.rating_bar));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            // A null call to action hides the button with INVISIBLE, keeping its space; otherwise
            // a helper shows the view and its text is set.
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) AdHelpers.showCallToActionView(adView, 0)).setText(nativeAd.getCallToAction());
            }
            // The icon alone uses GONE when missing, so it frees its space, while the other
            // missing assets stay INVISIBLE.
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
            // A present rating is drawn by the helper into the RatingBar, and a null one only
            // hides that bar.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                AdHelpers.showStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
            }
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                AdHelpers.showAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
            }
            // Binding waits until every view is prepared, and the placeholder is cleared first so
            // the new ad view is its only child.
            adView.setNativeAd(nativeAd);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);


        }

    }

}
