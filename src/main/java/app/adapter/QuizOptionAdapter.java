/*
 * Feeds a ListView of quiz options, each row showing a text from vocabularies and a label from
 * numbers at the same index, with one row highlighted. Rows are recycled through convertView,
 * whose tag holds the QuizViewHolder.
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

public class QuizOptionAdapter extends BaseAdapter {

    public LayoutInflater layoutInflater;
    public List<String> vocabularies = null;
    /**
     * Read at the same indexes as vocabularies, so it needs at least as many entries; getCount
     * uses only the size of vocabularies.
     */
    public List<String> numbers = null;

    /**
     * Static, so one highlighted index is shared by every instance; it starts at 0, which
     * highlights the first row until it is changed.
     */
    public static int selectedPosition;

    public QuizOptionAdapter(Context context, List<String> input1, List<String> input2) {
        vocabularies = input1;
        numbers = input2;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return vocabularies.size();
    }

    @Override
    public Object getItem(int position) {
        return vocabularies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A ViewHolder keeps references to children views to avoid unnecessary calls
        QuizViewHolder holder;

        // A new row is inflated and its child views are looked up once; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.custom_listview_layout_grammar_quiz_cat, null);
            holder = new QuizViewHolder();
            holder.vocabularyText = (TextView) convertView.findViewById(R.id.vocabulary_tv);
            holder.idNoText = (TextView) convertView.findViewById(R.id.id_no_tv);

            convertView.setTag(holder);
        } else {
            holder = (QuizViewHolder) convertView.getTag();
        }

        // Set on every call, since a recycled row may still carry the other color.
        if(position==selectedPosition)
            convertView.setBackgroundColor(convertView.getResources().getColor(R.color.topics_background));
        else
            convertView.setBackgroundColor(convertView.getResources().getColor(R.color.backgroundcolor));

        holder.vocabularyText.setText(vocabularies.get(position));
        holder.idNoText.setText(numbers.get(position));

        return convertView;
    }

    public static class QuizViewHolder {
        public TextView vocabularyText;
        public TextView idNoText;
    }

}
