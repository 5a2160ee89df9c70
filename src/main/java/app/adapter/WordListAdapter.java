/*
 * Supplies rows for a ListView from two parallel string lists: one for the vocabulary text and one
 * for the number shown beside it. getView reuses recycled row views, keeping their TextViews in a
 * WordViewHolder stored as the view tag so they are looked up only once.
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

public class WordListAdapter extends BaseAdapter {
    public List<String> vocabulary = null;
    /**
     * Must hold at least as many entries as vocabulary; getView indexes both lists with the same
     * position.
     */
    public List<String> numbers = null;
    public LayoutInflater inflater;

    public WordListAdapter(Context context, List<String> entries, List<String> numbers) {
        this.vocabulary = entries;
        this.numbers = numbers;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count comes from vocabulary alone; numbers is not checked.
        return vocabulary.size();
    }

    @Override
    public Object getItem(int position) {
        return vocabulary.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the row id, so ids are not stable when the lists change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WordViewHolder viewHolder;
        // general ListView optimization code
        if (convertView == null) {
            // A new row is inflated only when no recycled view is given; its views are found once
            // and saved in the tag.
            convertView = inflater.inflate(R.layout.custom_listview_layout_grammar_quiz_cat, null);
            viewHolder = new WordViewHolder();
            viewHolder.vocabularyText = (TextView) convertView.findViewById(R.id.vocabulary_tv);
            viewHolder.numberText = (TextView) convertView.findViewById(R.id.id_no_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WordViewHolder) convertView.getTag();
        }

        viewHolder.vocabularyText.setText(vocabulary.get(position));
        // Throws IndexOutOfBoundsException when numbers is shorter than vocabulary.
        viewHolder.numberText.setText(numbers.get(position));

        return convertView;
    }

    public static class WordViewHolder {
        public TextView vocabularyText, numberText;
    }
}
