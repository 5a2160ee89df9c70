/*
 * Feeds a ListView with rows that pair a title with a number string, taken from two parallel lists
 * at the same position. getView inflates a row only when no recycled view is offered, keeps its
 * two TextViews in a ViewHolder stored as the view's tag, and reuses that holder when the row is
 * recycled.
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

public class VocabularyAdapter extends BaseAdapter {
    public List<String> titles = null;
    public List<String> numbers = null;
    public LayoutInflater inflater;

    public VocabularyAdapter(Context context, List<String> titles, List<String> numbers) {
        this.titles = titles;
        this.numbers = numbers;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count follows titles alone, so numbers must hold at least as many entries or
        // getView throws at the first missing index.
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes whenever the lists shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row already carries its ViewHolder as a tag, so only a fresh row needs
        // inflating and the two lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.custom_listview_layout_vocabulary_cat, null);

            holder = new ViewHolder();
            holder.titleView = convertView.findViewById(R.id.vocabulary_tv);
            holder.numberView = convertView.findViewById(R.id.id_no_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.titleView.setText(titles.get(position));
        holder.numberView.setText(numbers.get(position));
        return convertView;
    }
    public static class ViewHolder {
        public TextView titleView;
        public TextView numberView;
    }
}
