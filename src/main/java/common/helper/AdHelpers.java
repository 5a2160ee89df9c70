/*
 * Groups the repeated steps of filling a NativeAdView so a listener can call them in sequence. The
 * register methods attach views by id, and each show method fills one asset and sets its
 * visibility. Views must be registered before any show call, because the show methods read them
 * back through the NativeAdView getters. The remaining methods wrap steps of building and loading
 * an ad request.
 */
package common.helper;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.b.b.a.a.a0.a.a3;
import c.b.b.a.a.a0.a.h2;
import c.b.b.a.a.a0.a.i2;
import c.b.b.a.g.a.wf0;
import c.b.b.a.g.a.y50;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Static helpers for native ads: registering and filling the asset views of a NativeAdView, and
 * the steps of building and loading an ad. The bodies are the inline forms in
 * ConversationRecyclerAdapter and SettingActivity.
 */
public final class AdHelpers {

    /**
     * Private so the class, which has only static methods, is never instantiated.
     */
    private AdHelpers() {
    }

    /**
     * Registers the media view and the headline, body and call-to-action views found by id.
     */
    public static void registerPrimaryViews(NativeAdView adView, MediaView mediaView, int headlineId, int bodyId, int ctaId) {
        // The media view arrives already found, while the three text views are looked up by id.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(ctaId));
    }

    /**
     * Registers the icon, price, star rating and store views found by id.
     */
    public static void registerSecondaryViews(NativeAdView adView, int iconId, int priceId, int ratingId, int storeId) {
        // findViewById returns null for an id that is not in the layout, and that null is
        // registered as it is.
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(ratingId));
        adView.setStoreView(adView.findViewById(storeId));
    }

    /**
     * Registers the advertiser view and returns the ad's media content, null when it has none.
     */
    public static MediaContent registerAdvertiserViewAndGetMedia(NativeAdView adView, int advertiserId, NativeAd nativeAd) {
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        // Returned so the caller can choose between showing and hiding the media view in one
        // expression.
        return nativeAd.getMediaContent();
    }

    public static void showMediaContent(NativeAd nativeAd, MediaView mediaView, NativeAdView adView, int visibility) {
        // Reads the media content again instead of taking it as a parameter. Visibility is set on
        // the view registered on adView, which NativeAdLoadedListener passes in as mediaView too.
        mediaView.setMediaContent(nativeAd.getMediaContent());
        adView.getMediaView().setVisibility(visibility);
    }

    /**
     * Sets the headline text and returns the body, null when the ad has none.
     */
    public static Object setHeadlineAndGetBody(NativeAd nativeAd, TextView headlineView) {
        // The headline is set even when the caller then hides the body.
        headlineView.setText(nativeAd.getHeadline());
        return nativeAd.getBody();
    }

    /**
     * Returns the body view so the caller can set its text in the same expression.
     */
    public static View showBodyView(NativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }

    public static View showCallToActionView(NativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }

    public static void showIcon(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        iconView.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }

    public static View showPriceView(NativeAdView adView, int visibility) {
        adView.getPriceView().setVisibility(visibility);
        return adView.getPriceView();
    }

    public static View showStoreView(NativeAdView adView, int visibility) {
        adView.getStoreView().setVisibility(visibility);
        return adView.getStoreView();
    }

    public static void showStarRating(NativeAd nativeAd, RatingBar ratingBar, NativeAdView adView, int visibility) {
        // Unboxes the Double rating; a null rating throws here, so callers check getStarRating()
        // first.
        ratingBar.setRating(nativeAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    public static void showAdvertiser(NativeAd nativeAd, TextView advertiserView, NativeAdView adView, int visibility) {
        advertiserView.setText(nativeAd.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }

    public static y50 newAdapterCreator(c.b.b.a.a.a0.a.r clientApi) {
        // Only checks clientApi for null before returning a new y50; the argument is not used
        // otherwise.
        Objects.requireNonNull(clientApi);
        return new y50();
    }

    /**
     * Logs that the loader could not be built and returns the fallback builder.
     */
    public static a3 logLoaderFailure(String message, RemoteException exception) {
        wf0.h(message, exception);
        return new a3();
    }

    /**
     * Adds deviceId to the caller's set, where an id already present leaves it unchanged, then
     * wraps requestBuilder in a new i2.
     */
    public static i2 addTestDeviceAndBuild(Set<String> testDevices, String deviceId, h2 requestBuilder) {
        testDevices.add(deviceId);
        return new i2(requestBuilder);
    }

    /**
     * Queues the load on the executor; a failure is logged.
     */
    public static void loadAdOnExecutor(AdLoader adLoader, i2 adRequest, Executor executor) {
        // The load runs when the executor runs the task, so this method may return before the load
        // has started.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    adLoader.c_4.q2(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException exception) {
                    wf0.e("Failed to load ad.", exception);
                }
            }
        });
    }
}
