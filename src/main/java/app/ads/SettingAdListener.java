package app.ads;

import android.view.View;

import androidx.cardview.widget.CardView;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.SettingActivity;

/**
 * Shows the ad card once loaded and stores the updated count when the ad opens.
 */
public class SettingAdListener extends c.b.b.a.a.c_2 {

    public final SettingActivity activity;

    public SettingAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Q() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(c.b.b.a.a.m error) {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
        // The activity layout must contain R.id.native_ad as a CardView, or this cast fails or
        // setVisibility meets null.
        CardView adCardView = ((CardView) activity.findViewById(R.id.native_ad));
        adCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void f() {
        // Incremented before the call so the new value is passed: 3 becomes 4, and 4 is given to
        // setCount().
        ++activity.launchCount;
        activity.usageTracker.setCount(activity.launchCount);
        activity.usageTracker.setExpiryTime();
    }

}
