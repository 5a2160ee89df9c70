// Stand-in for com.google.android.material.snackbar.Snackbar: make(..), the bar view (a SnackbarLayout) and
// show(), which adds the bar at the bottom of the content view and removes it after the duration.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final SnackbarLayout view;
    private final FrameLayout parent;
    private final int duration;

    public static class SnackbarLayout extends FrameLayout {
        public SnackbarLayout(android.content.Context context) {
            super(context);
        }
    }

    private Snackbar(FrameLayout parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new SnackbarLayout(parent.getContext());
        TextView message = new TextView(parent.getContext());
        message.setText(text);
        view.addView(message);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        // No CoordinatorLayout preference, which Snackbar would choose as parent.
        FrameLayout parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, text, duration);
    }

    /** The content FrameLayout above (or at) view, else the outermost FrameLayout met on the way. */
    private static FrameLayout findSuitableParent(View view) {
        FrameLayout fallback = null;
        while (view != null) {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (FrameLayout) view;
                }
                fallback = (FrameLayout) view;
            }
            ViewParent p = view.getParent();
            view = p instanceof View ? (View) p : null;
        }
        return fallback;
    }

    public View getView() {
        return view;
    }

    /** LENGTH_SHORT stays 1500 ms, LENGTH_LONG 2750 ms. */
    public void show() {
        // No animation or queue, so bars shown together overlap; Snackbar shows one at a time.
        parent.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Other durations fall to 1500 ms; Snackbar honours milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(() -> parent.removeView(view), duration == LENGTH_LONG ? 2750 : 1500);
    }
}
