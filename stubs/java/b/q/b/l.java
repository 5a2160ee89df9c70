// Stand-in for androidx.recyclerview.widget.DividerItemDecoration (obfuscated b.q.b.l): the theme's
// list divider, drawn between the rows of the RecyclerView it is added to with g(..).
package b.q.b;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class l {
    public final Drawable divider;

    public l(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }
}
