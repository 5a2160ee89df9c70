/*
 * Shows the sentences of one everyday-sentence entry. It reads the int extra "id" (0 when absent),
 * loads that entry from DatabaseAccess and puts its title in the header text view. It then
 * decrypts the entry's content with ConversationSentenceAdapter.decrypt, splits the text on "="
 * and lists each piece through SpokenSentenceAdapter in a vertical RecyclerView with dividers.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.adapter.SpokenSentenceAdapter;
import app.database.DatabaseAccess;
import app.model.CategoryItem;
import app.model.SettingsPrefs;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class EverydaySentencesDetailsActivity extends AppCompatActivity{
    public SpokenSentenceAdapter adapter;
    public  List<CategoryItem> items;
    public CategoryItem currentItem;
    public DatabaseAccess repository;
    public SettingsPrefs themePreferences;


    public ArrayList<String> sentences = new ArrayList<>();
    public ArrayList<String> sentenceList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        themePreferences = new SettingsPrefs(this);
        // The theme here comes from SettingsPrefs and is chosen before super.onCreate runs.
        if (themePreferences.isNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_everyday_sentences_details);


        RecyclerView recyclerView = findViewById(R.id.list_item);
        TextView searchBar = findViewById(R.id.search_bar);
        ImageView backArrow = findViewById(R.id.back_arrow);

        repository = DatabaseAccess.getInstance(this);
        repository.open();

        // ID receive karega
        Intent intent = getIntent();
        int itemId = intent.getIntExtra("id", 0);

        // Specific ID ka data fetch karega
        currentItem =  repository.getSentenceById(itemId);
        // Requires getSentenceById to return an entry for itemId, because its title and content
        // are read directly.
        searchBar.setText(currentItem.title);

        // Your encoded message
        String encodedMessage = currentItem.content;

        // Convert the encoded message to original text
        String originalMessage = ConversationSentenceAdapter.decrypt(encodedMessage);

        Pattern pattern = Pattern.compile("=");
        // Pattern.split keeps leading empty pieces but drops trailing ones: "A=B=" gives two
        // sentences, "=A" gives an empty first one, and text with no "=" becomes a single
        // sentence.
        String[] sentencesArray = pattern.split(originalMessage);
        sentences.addAll(Arrays.asList(sentencesArray));

        // sentenceList refers to the same list object as sentences, not a copy.
        sentenceList = sentences;

        items = new ArrayList<>();
        for(int z =0; z<sentenceList.size(); z++){
            String itemData = sentenceList.get(z);
            // Items are numbered from 1 in split order: "A=B=C" yields (1,"A"), (2,"B") and
            // (3,"C").
            items.add(new CategoryItem(z+1, itemData));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SpokenSentenceAdapter(this, items);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        // Back button functionality
        backArrow.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onDestroy() {
        // Only forwards to the superclass.
        super.onDestroy();
    }




}
