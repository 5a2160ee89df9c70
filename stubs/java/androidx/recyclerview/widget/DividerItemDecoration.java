// Stand-in for androidx.recyclerview.widget.DividerItemDecoration: the theme's list divider, drawn between
// the rows of the RecyclerView it is added to with addItemDecoration(..).
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class DividerItemDecoration {
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    final Drawable divider;

    /**
     * The orientation is ignored; the library class checks it and draws its dividers by it.
     */
    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }
}
