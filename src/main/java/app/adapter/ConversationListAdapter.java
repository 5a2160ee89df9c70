/*
 * Supplies ListView rows that each show one title from the given list and the same category text
 * in every row, and paints the row whose index equals the static selectedPosition with a different
 * background. Rows are recycled through a holder kept in the view's tag, so getView looks up the
 * two text views only when it inflates a new row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;

import java.util.List;

public class ConversationListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> items = null;
    private String category ;
    /**
     * Static, so one value is shared by every instance of this adapter; it starts at 0, so the
     * first row is highlighted until something assigns it.
     */
    public static int selectedPosition;

    public ConversationListAdapter(Context context, List<String> items, String category) {
        this.items = items;
        this.category = category ;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HighlightItemHolder holder;

        if (convertView == null) {
            // Inflating with a null parent means the layout_ attributes on the row layout's root
            // are not applied against the list.
            convertView = inflater.inflate(R.layout.custom_listview_layout_conversation_list, null);
            holder = new ConversationListAdapter.HighlightItemHolder();

            holder.titleView = (TextView) convertView.findViewById(R.id.conversation_tv);
            holder.categoryView = (TextView) convertView.findViewById(R.id.conversation_categ);
            convertView.setTag(holder);
        } else {
            holder = (ConversationListAdapter.HighlightItemHolder) convertView.getTag();
        }
        // Both branches set a colour because a recycled row may still carry the highlight from its
        // previous position.
        if (position == selectedPosition) {
            convertView.setBackgroundColor(convertView.getResources().getColor(R.color.topics_background));
        } else {
            convertView.setBackgroundColor(convertView.getResources().getColor(R.color.backgroundcolor));
        }
        holder.titleView.setText(items.get(position));
        holder.categoryView.setText(category);

        return convertView;
    }

    static class HighlightItemHolder {
         TextView titleView;
        TextView categoryView;
    }

}
