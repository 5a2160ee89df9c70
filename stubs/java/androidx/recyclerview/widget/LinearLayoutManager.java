// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: RecyclerView always lays its rows out
// vertically, so this only carries the constructor the screens call.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    /**
     * All arguments are ignored; the library lays rows out by them.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
