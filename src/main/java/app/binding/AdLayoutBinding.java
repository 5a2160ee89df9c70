/*
 * Wraps a CardView root whose one required child is the ad FrameLayout, and exposes only that
 * frame to callers.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;

public final class AdLayoutBinding {
    @NonNull
    public final FrameLayout adLayout;

    public AdLayoutBinding(@NonNull CardView rootView, @NonNull FrameLayout adLayout, CardView cardView) {
        this.adLayout = adLayout;
    }

    @NonNull
    public static AdLayoutBinding bind(@NonNull View view) {
        FrameLayout adLayout = view.findViewById(R.id.adLayout);

        // A missing frame aborts with a NullPointerException that names the id's resource name.
        if (adLayout == null) {
            String missingId =
                    view.getResources().getResourceName(R.id.adLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs only after the lookup succeeds, so a root that is not a CardView then
        // throws ClassCastException.
        CardView cardView = (CardView) view;
        return new AdLayoutBinding(cardView, adLayout, cardView);
    }
}
