/*
 * Lists the sentence topics from the database. After applying the night mode stored in the
 * "filename" preferences, it opens the shared DatabaseAccess and reads all topics. It copies their
 * names and ids into two parallel string lists and builds a separate list of new CategoryItem
 * objects with the same id and name. That separate list feeds a MoreSentencesAdapter on a vertical
 * RecyclerView, and the back arrow acts like the system back button.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.adapter.MoreSentencesAdapter;
import app.database.DatabaseAccess;
import app.model.CategoryItem;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;

import java.util.ArrayList;
import java.util.List;

public class MoreSentencesActivity extends AppCompatActivity {
    public RecyclerView sentence_list;
    public MoreSentencesAdapter adapter;
    public DatabaseAccess database;
    public ArrayList<CategoryItem> topics;
    /**
     * Filled in step with id_list, so the name at index i belongs to the id at index i; ids are
     * kept as decimal strings.
     */
    public ArrayList<String> topic_list = new ArrayList<>();
    public ArrayList<String> id_list = new ArrayList<>();
    public List<CategoryItem> topicItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Night mode comes from the "night_mode" key, which defaults to day mode when unset, and
        // is applied before super.onCreate so the first layout uses it.
        SharedPreferences sharedPref = this.getSharedPreferences("filename", Context.MODE_PRIVATE);

        boolean nightmode = sharedPref.getBoolean("night_mode", false);
        if (nightmode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_sentences);

        ImageView back_arrow = findViewById(R.id.back_arrow);
        TextView searchbar = findViewById(R.id.search_bar);

        String name = getResources().getString(R.string.more_sentences);

        searchbar.setText(name);


        sentence_list = findViewById(R.id.more_sentences_lv);

        // Uses the shared instance and opens it before any query; getTopics below depends on that
        // order.
        database = DatabaseAccess.getInstance(this);
        database.open();

        topics = database.getTopics();

        for (CategoryItem categoryItem : topics) {

            topic_list.add(categoryItem.name);

            id_list.add(String.valueOf(categoryItem.id));
        }

        topicItems = new ArrayList<>();

        // Copies each topic's id and name into a new CategoryItem in the same order, so the
        // adapter gets its own list instead of the one the database returned.
        for (int i = 0; i < topics.size(); i++) {

            int id = topics.get(i).id;
            String category_name = topics.get(i).name;

            topicItems.add(new CategoryItem(id, category_name));
        }

        sentence_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MoreSentencesAdapter(this, topicItems);

        sentence_list.setAdapter(adapter);

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the normal back handling, so the arrow and the system back button
                // behave the same.
                onBackPressed();
            }
        });
    }
}
