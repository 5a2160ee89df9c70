/*
 * Shows the sentences of one topic. It reads the topic id from the launching intent's "id" extra,
 * loads that topic and puts its title in the header. It then decodes the topic's stored text and
 * splits it on "=" into single sentences. Each sentence becomes a CategoryItem numbered from 1 in
 * order, shown by a QuizAdapter in a vertical RecyclerView with divider lines, and the back arrow
 * behaves like the system back button.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.adapter.QuizAdapter;
import app.database.DatabaseAccess;
import app.model.CategoryItem;
import app.model.SettingsPrefs;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class MoreSentencesDetailsActivity extends AppCompatActivity {

    public DatabaseAccess database;
    public CategoryItem topic;
    public ArrayList<String> sentence_list1 = new ArrayList<>();
    /**
     * After onCreate this field refers to the same list object as sentence_list1, not a copy.
     */
    public ArrayList<String> sentences = new ArrayList<>();
    public QuizAdapter adapter;
    public SettingsPrefs themeHelper;
    public List<CategoryItem> sentenceItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        themeHelper = new SettingsPrefs(this);
        // Night mode is taken from SettingsPrefs and applied before super.onCreate so the first
        // layout already uses it.
        if (themeHelper.isNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_sentences_details);

        RecyclerView sentence_list = findViewById(R.id.list_item);
        TextView search_bar = findViewById(R.id.search_bar);
        ImageView back_arrow = findViewById(R.id.back_arrow);

        database = DatabaseAccess.getInstance(this);
        // The database must be opened before getTopicdetail is called.
        database.open();

        // A missing extra gives id 0, which is passed unchanged to getTopicdetail.
        int topicId = getIntent().getIntExtra("id", 0);
        topic = database.getTopicdetail(topicId);
        search_bar.setText(topic.topic);

        // sentences are stored as one encoded text separated by "="
        String encrypted = ConversationSentenceAdapter.decrypt(topic.topicDetails);
        String text = encrypted;
        // Example: decoded text "A=B=C" gives the three sentences "A", "B" and "C"; split drops
        // trailing empty strings, so "A=B=" gives only two.
        String[] words = Pattern.compile("=").split(text);
        sentence_list1.addAll(Arrays.asList(words));

        sentences = sentence_list1;

        sentenceItems = new ArrayList<>();

        for (int i = 0; i < sentences.size(); i++) {


            String category_name = sentences.get(i);

            // Numbering starts at 1, so the first sentence gets id 1 and the third gets id 3.
            sentenceItems.add(new CategoryItem(i + 1, category_name));
        }

        sentence_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new QuizAdapter(this, sentenceItems);

        // Draws a line between rows of the vertical list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        sentence_list.addItemDecoration(dividerItemDecoration);
        sentence_list.setAdapter(adapter);

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
