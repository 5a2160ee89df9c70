/*
 * Shows a fixed list of grammar categories from the grammer_cat string array in a RecyclerView
 * backed by GrammarAdapter, under a header set to the grammar string, with a back arrow that
 * simply returns.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.adapter.GrammarAdapter;
import app.model.CategoryItem;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;

import java.util.ArrayList;
import java.util.List;

public class GrammarCategoryActivity extends AppCompatActivity {
    public GrammarAdapter adapter;
    public List<CategoryItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Night mode comes from the "night_mode" flag of the "filename" preferences, false when
        // absent, and is applied before super.onCreate.
        SharedPreferences sharedPref = getSharedPreferences("filename", MODE_PRIVATE);
        boolean nightMode = sharedPref.getBoolean("night_mode", false);
        if (nightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_grammar_category);




        ImageView backArrow = findViewById(R.id.back_arrow);
        // Despite its id, this view only shows the screen title here and gets no input handling.
        TextView searchBar = findViewById(R.id.search_bar);


        searchBar.setText(getResources().getString(R.string.grammar));

        items = new ArrayList<>();

        // Load category names from the string array resource
        String[] words = getResources().getStringArray(R.array.grammer_cat);
        for (int z = 0; z < words.length; z++) {
            String word = words[z];
            // Ids start at 0 and follow array order, so the third entry gets id 2; GrammarAdapter
            // receives them as given.
            items.add(new CategoryItem(z, word));
        }

        RecyclerView recyclerView = findViewById(R.id.grammar_lv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new GrammarAdapter(this, items);
        recyclerView.setAdapter(adapter);


        backArrow.setOnClickListener(view -> onBackPressed());





    }



}
