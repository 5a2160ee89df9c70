/*
 * Supplies ListView rows, each showing one title from the list with the same category text in
 * every row and no selection highlight. Rows are recycled through a holder in the view's tag, so
 * the two text views are looked up only when a row is inflated.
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

public class SimpleListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> items = null;
    private String category ;


    public SimpleListAdapter(Context context, List<String> items, String category) {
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
        ListItemHolder holder;

        if (convertView == null) {
            // Inflating with a null parent means the layout_ attributes on the row layout's root
            // are not applied against the list.
            convertView = inflater.inflate(R.layout.custom_listview_layout_conversation_list, null);
            holder = new SimpleListAdapter.ListItemHolder();

            holder.titleView = (TextView) convertView.findViewById(R.id.conversation_tv);
            holder.categoryView = (TextView) convertView.findViewById(R.id.conversation_categ);
            convertView.setTag(holder);
        } else {
            holder = (SimpleListAdapter.ListItemHolder) convertView.getTag();
        }


        // Both texts are set on every call, so a recycled row never keeps the text of its previous
        // position.
        holder.titleView.setText(items.get(position));
        holder.categoryView.setText(category);

        return convertView;
    }

    /**
     * Caches the two text views of one row so recycled rows skip findViewById.
     */
    static class ListItemHolder {
         TextView titleView;
        TextView categoryView;
    }
}
