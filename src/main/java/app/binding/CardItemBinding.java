/*
 * Binds a CardView row that holds a LinearLayout, a TextView and an ImageView, and keeps the text
 * and image views for callers. bind checks each child in a fixed order and fails on the first one
 * that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;

public final class CardItemBinding {
    @NonNull
    public final TextView textView;

    /**
     * The root and linearLayout12s are required arguments, but neither is stored.
     */
    public CardItemBinding(@NonNull CardView rootView, @NonNull LinearLayout linearLayout12s,
                           @NonNull TextView textView, @NonNull ImageView imageView) {
        this.textView = textView;
        this.imageView = imageView;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks out of the labeled block with id still set to that child, so the
        // exception after the block names exactly that view; only a full set of matches reaches
        // the return.
        missingId:
        {
            id = R.id.linearLayout12s;
            LinearLayout linearLayout12s = rootView.findViewById(id);
            if (linearLayout12s == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            return new CardItemBinding((CardView) rootView, linearLayout12s, textView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
