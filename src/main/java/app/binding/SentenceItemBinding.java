/*
 * Binds a sentence row whose root is a LinearLayout, and exposes the sentence TextView and the
 * number TextView found by their ids. The lookups run sentence first, then number, and the root is
 * cast only once both are present.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;

public final class SentenceItemBinding {
    @NonNull
    public final TextView sentenceView;

    @NonNull
    public final TextView numberView;

    /**
     * The root argument is accepted but not kept; sentenceView and numberView are the only state.
     */
    public SentenceItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView,
                               @NonNull TextView everydaySentenceId) {
        this.sentenceView = textView;
        this.numberView = everydaySentenceId;
    }

    @NonNull
    public static SentenceItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId:
        {
            id = R.id.evd_sentence_tv;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.id_no_tv;
            TextView everydaySentenceId = rootView.findViewById(id);
            if (everydaySentenceId == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both ids
            // were found.
            return new SentenceItemBinding((LinearLayout) rootView, textView, everydaySentenceId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
