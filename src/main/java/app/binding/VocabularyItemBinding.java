/*
 * Binds a vocabulary row whose root is a CardView, and exposes its number TextView and word
 * TextView. It reads the same two ids, id_no_tv and vocabulary_tv, that VocabularyAdapter reads
 * from its row layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;

public final class VocabularyItemBinding {
    @NonNull
    public final TextView numberView;
    @NonNull
    public final TextView vocabularyView;

    public VocabularyItemBinding(@NonNull CardView rootView, @NonNull CardView cardVi,
                                 @NonNull TextView idNoTv, @NonNull TextView textView) {
        this.numberView = idNoTv;
        this.vocabularyView = textView;
    }

    /**
     * The root is cast before any lookup, so a root of another type fails with ClassCastException
     * even when both children exist; a missing child fails with NullPointerException instead.
     */
    @NonNull
    public static VocabularyItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        CardView cardView = (CardView) rootView;

        int id;
        missingId:
        {
            id = R.id.id_no_tv;
            TextView idNoTv = rootView.findViewById(id);
            if (idNoTv == null) {
                break missingId;
            }

            id = R.id.vocabulary_tv;
            TextView vocabularyTv = rootView.findViewById(id);
            if (vocabularyTv == null) {
                break missingId;
            }

            // The same CardView is passed as both the root and the card argument; only the two
            // TextViews are stored.
            return new VocabularyItemBinding(cardView, cardView, idNoTv, vocabularyTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
