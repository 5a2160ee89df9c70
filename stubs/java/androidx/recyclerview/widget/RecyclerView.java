// Stand-in for androidx.recyclerview.widget.RecyclerView with its Adapter and ViewHolder: a ScrollView
// holding a vertical LinearLayout of one holder's itemView per adapter position (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    public static final int NO_POSITION = -1;

    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Ignored here, where rows always stack; the library RecyclerView lays out no rows until a
     * layout manager is set.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    /** The divider goes between the rows and after the last one. */
    public void addItemDecoration(DividerItemDecoration decoration) {
        // A second decoration replaces the first here, whereas the library keeps and draws every
        // decoration added.
        rows.setDividerDrawable(decoration.divider);
        rows.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        holders.clear();
        rows.removeAllViews();
        if (adapter != null) {
            adapter.recyclerView = this;
            bindRows();
        }
    }

    /** Binds every position in order, keeping a position's holder while its view type stays the same. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bindRows() {
        Adapter a = adapter;
        List<ViewHolder> bound = new ArrayList<>();
        for (int position = 0; position < a.getItemCount(); position++) {
            int viewType = a.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.itemViewType != viewType) {
                holder = a.onCreateViewHolder(this, viewType);
                holder.itemViewType = viewType;
            }
            holder.position = position;
            a.onBindViewHolder(holder, position);
            bound.add(holder);
        }
        holders.clear();
        holders.addAll(bound);
        rows.removeAllViews();
        for (ViewHolder holder : bound) {
            rows.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /**
         * Rebinds every row at once, whereas the library only marks the data as changed and
         * rebinds on the next layout pass.
         */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.bindRows();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int itemViewType;
        private int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
