package app.ads;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.EverydaySentencePracticeCategoryActivity;

/**
 * Shows the ad card once loaded and stores the updated ad count when the ad opens.
 */
public class AdErrorListener extends AdListener {
    public final EverydaySentencePracticeCategoryActivity activity;


    public AdErrorListener(EverydaySentencePracticeCategoryActivity activity){

        this.activity = activity;

    }


    @Override
    public void onAdClicked(){
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
        // The activity layout must contain R.id.native_ad as a CardView, or this cast fails or
        // setVisibility meets null.
        CardView adCardView = ((CardView) activity.findViewById(R.id.native_ad));
        adCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
        // Incremented before the call so the new value is passed: 3 becomes 4, and 4 is given to
        // setCount().
        ++activity.adCount;
        activity.counterPrefs.setCount(activity.adCount);
        activity.counterPrefs.setExpiryTime();
    }
}
