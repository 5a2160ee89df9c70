/*
 * Shows the fixed list of conversation categories. It first applies the night-mode choice stored
 * in the "filename" preferences, so the mode is set before the activity's own creation runs. It
 * then builds seventeen icon-and-label items in display order and hands them to a vertical
 * RecyclerView through ConversationRecyclerAdapter. The back arrow only triggers the normal back
 * action.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.adapter.ConversationRecyclerAdapter;
import app.model.CategoryItem;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;

import java.util.ArrayList;
import java.util.List;

public class ConversationCategoryActivity extends AppCompatActivity {

    public List<CategoryItem> categories;
    public ConversationRecyclerAdapter categoryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Check To See If Night Mode Is On
        SharedPreferences mPrefs = getSharedPreferences("filename", 0);
        // With no stored value this reads false, so day mode is the default.
        boolean nightMode = mPrefs.getBoolean("night_mode", false);

        // The mode is set before super.onCreate and setContentView, so the layout is inflated
        // under the chosen mode.
        if (nightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_category);

        //Initialize List
        categories = new ArrayList<>();
        // Items are shown in this insertion order. Each label is the exact text that
        // ConversationListActivity's switch matches to choose a table, so renaming a label here
        // needs the same change in that switch.
        categories.add(new CategoryItem(R.drawable.ic_education, "Education"));
        categories.add(new CategoryItem(R.drawable.ic_daily_life, "Daily Life"));
        categories.add(new CategoryItem(R.drawable.ic_home, "House and Home"));
        categories.add(new CategoryItem(R.drawable.ic_family, "Family"));
        categories.add(new CategoryItem(R.drawable.ic_shopping, "Shopping"));
        categories.add(new CategoryItem(R.drawable.ic_health, "Health"));
        categories.add(new CategoryItem(R.drawable.ic_food, "Food and Restaurant"));
        categories.add(new CategoryItem(R.drawable.ic_transport, "Travel - Transport - Vacation - Direction"));
        categories.add(new CategoryItem(R.drawable.ic_enviroment_nature, "Environment - Weather - Climate"));
        categories.add(new CategoryItem(R.drawable.ic_work, "Work - Jobs - Office"));
        categories.add(new CategoryItem(R.drawable.ic_entertainment, "Entertainment - Media"));
        categories.add(new CategoryItem(R.drawable.ic_special_events, "Special Events"));
        categories.add(new CategoryItem(R.drawable.ic_money, "Money - Bank"));
        categories.add(new CategoryItem(R.drawable.ic_communication, "Communication - Time"));
        categories.add(new CategoryItem(R.drawable.ic_sports_gymnastics, "Sports and Fitness"));
        categories.add(new CategoryItem(R.drawable.ic_fashion, "Fashion - Clothes"));
        categories.add(new CategoryItem(R.drawable.ic_friendship, "Friendship - Memory - Emotions"));

        //Initialize Recycler View
        RecyclerView recyclerView = findViewById(R.id.conversation_recyler_lv);
        // The list is vertical and not reversed (the false argument), so the first category
        // appears at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created only after all seventeen items have been added to the list.
        categoryAdapter = new ConversationRecyclerAdapter(this, categories);
        recyclerView.setAdapter(categoryAdapter);

        ImageView backArow = findViewById(R.id.back_arrow);
        backArow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow behaves like the system back action.
                onBackPressed();
            }
        });
    }
}
