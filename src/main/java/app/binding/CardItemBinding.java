package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds the card's text and image views; the constructor requires all four views non-null.
 */
public final class CardItemBinding {
    @NonNull
    public final TextView textView;

    public CardItemBinding(@NonNull CardView rootView, @NonNull LinearLayout linearLayout12s,
                           @NonNull TextView textView, @NonNull ImageView imageView) {
        this.textView = textView;
        this.imageView = imageView;
    }

    @NonNull
    public final ImageView imageView;
}
