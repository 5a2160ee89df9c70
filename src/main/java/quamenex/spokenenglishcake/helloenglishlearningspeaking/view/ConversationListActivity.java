/*
 * Lists the conversation titles of one category and opens the chosen one. The "hint" extra
 * selects, through the switch, the table to read and the preference key holding the last position;
 * the list then scrolls near that position, and ConversationListAdapter.selectedPosition receives
 * it. Typing in the search bar swaps in a SimpleListAdapter over a LIKE query on the same table,
 * and empty text restores the full list. The searching flag tells the click handler which list a
 * clicked index belongs to. A click records the choice in settings and starts
 * ConversationDetailsActivity with the row id and table name. Separately, an interstitial ad unit
 * id is decrypted and loaded, with results going to ConversationListAdLoader.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.adapter.ConversationListAdapter;
import app.adapter.SimpleListAdapter;
import app.ads.ConversationListAdLoader;
import app.database.DatabaseAccess;
import app.model.CategoryItem;
import app.model.SettingsPrefs;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;

import java.util.ArrayList;

public class ConversationListActivity extends AppCompatActivity {

    public DatabaseAccess db;
    /**
     * All rows of the chosen table; index i matches row i of the unfiltered list.
     */
    public ArrayList<CategoryItem> conversations;
    /**
     * Rows from the latest non-empty search; index i matches row i of the filtered list.
     */
    public ArrayList<CategoryItem> searchResults;
    /**
     * Titles in the same order as conversations, so positions line up between the two lists.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ListView listView;
    public ConversationListAdapter adapter;
    /**
     * True while the search bar holds text, which tells the click handler to index searchResults
     * instead of conversations.
     */
    public boolean searching = false;
    public String categoryHint;
    /**
     * Set only by the switch, this name is used unquoted in the search query and is also passed to
     * the details screen.
     */
    public String tableName;
    public int selectedId;
    public SettingsPrefs settings;
    public String encryptedText = "RRLGfVu6j5bDjCmgU1TZByPlcVcDFsjLTppkQrw4AYvdtKocowczyLO1bW3S+BaB";
    public String decryptedText = "";
    /**
     * Static, so it holds the value for whichever category was opened most recently.
     */
    public static int lastPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The night-mode choice comes from SettingsPrefs and is applied before super.onCreate.
        if ((settings = new SettingsPrefs(this)).isNightMode())
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);

        db = DatabaseAccess.getInstance(this);
        db.open();

        getSharedPreferences("Counter", 0);
        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the text "null", so the switch never receives
        // a null string, which would throw.
        categoryHint = String.valueOf(intent.getStringExtra("hint"));
        listView = findViewById(R.id.conversation_lv);
        ImageView backArrow = findViewById(R.id.back_arrow2);
        ImageView clearText = findViewById(R.id.clear_text);
        EditText searchBar = findViewById(R.id.search_bar);

        // Labels must match the category text exactly. Because there is no default case, an
        // unmatched hint leaves conversations, adapter and tableName unset.
        switch (categoryHint) {
            case "Education":
                conversations = db.getItemsFromTable("education_conversation");
                titles = extractTitles(conversations);
                // setTitleAdapter already attaches the adapter and stores it in the field, so this
                // assignment stores the same object again.
                adapter = setTitleAdapter(titles);
                tableName = "education_conversation";
                // Each category has its own preference key, and 0 is returned when nothing has
                // been saved under it.
                lastPosition = settings.prefs.getInt("Education", 0);
                break;
            case "Daily Life":
                conversations = db.getItemsFromTable("daily_life_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "daily_life_conversation";
                lastPosition = settings.prefs.getInt("daily_life", 0);
                break;
            case "House and Home":
                conversations = db.getItemsFromTable("housing_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "housing_conversation";
                lastPosition = settings.prefs.getInt("housing", 0);
                break;
            case "Family":
                conversations = db.getItemsFromTable("family_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "family_conversation";
                lastPosition = settings.prefs.getInt("family", 0);
                break;
            case "Shopping":
                conversations = db.getItemsFromTable("shopping_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "shopping_conversation";
                lastPosition = settings.prefs.getInt("shopping", 0);
                break;
            case "Health":
                conversations = db.getItemsFromTable("health_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "health_conversation";
                lastPosition = settings.prefs.getInt("health", 0);
                break;
            case "Food and Restaurant":
                conversations = db.getItemsFromTable("foodnr_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "foodnr_conversation";
                lastPosition = settings.prefs.getInt("foodnr", 0);
                break;
            case "Travel - Transport - Vacation - Direction":
                conversations = db.getItemsFromTable("trvd_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "trvd_conversation";
                lastPosition = settings.prefs.getInt("trvd", 0);
                break;
            case "Environment - Weather - Climate":
                conversations = db.getItemsFromTable("environmentnwnc_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "environmentnwnc_conversation";
                lastPosition = settings.prefs.getInt("environmen", 0);
                break;
            case "Work - Jobs - Office":
                conversations = db.getItemsFromTable("worknjno_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "worknjno_conversation";
                lastPosition = settings.prefs.getInt("worknj", 0);
                break;
            case "Entertainment - Media":
                conversations = db.getItemsFromTable("entertainmentnmedia_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "entertainmentnmedia_conversation";
                lastPosition = settings.prefs.getInt("entertainment", 0);
                break;
            case "Special Events":
                conversations = db.getItemsFromTable("speciale_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "speciale_conversation";
                lastPosition = settings.prefs.getInt("speciale", 0);
                break;
            case "Money - Bank":
                conversations = db.getItemsFromTable("moneynbank_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "moneynbank_conversation";
                lastPosition = settings.prefs.getInt("moneynbank", 0);
                break;
            case "Communication - Time":
                conversations = db.getItemsFromTable("communicationnt_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "communicationnt_conversation";
                lastPosition = settings.prefs.getInt("communicationn", 0);
                break;
            case "Sports and Fitness":
                conversations = db.getItemsFromTable("sportsnf_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "sportsnf_conversation";
                lastPosition = settings.prefs.getInt("sportsnf", 0);
                break;
            case "Fashion - Clothes":
                conversations = db.getItemsFromTable("fashionnc_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "fashionnc_conversation";
                lastPosition = settings.prefs.getInt("fashionnc", 0);
                break;
            case "Friendship - Memory - Emotions":
                conversations = db.getItemsFromTable("friendshipnmne_conversation");
                titles = extractTitles(conversations);
                adapter = setTitleAdapter(titles);
                tableName = "friendshipnmne_conversation";
                lastPosition = settings.prefs.getInt("friendshipnmne", 0);
                break;
        }

        try {
            // Worked example: with lastPosition 5, the list selects row 3 and selectedPosition
            // becomes 4. Any exception here, such as a null adapter when no case matched, only
            // prints a trace.
            listView.setSelection(lastPosition - 2);
            ConversationListAdapter.selectedPosition = lastPosition - 1;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This runs on every edit, and each non-empty text runs a fresh query on the
                // current table.
                String search = charSequence.toString();
                if (!search.isEmpty()) {
                    searching = true;
                    //Search The Current Category Table By Title
                    ArrayList<CategoryItem> results = new ArrayList<>();
                    String query = "SELECT id, title FROM " + tableName + " WHERE title LIKE ?";
                    // The text is bound with "%" on both sides, so it matches titles that contain
                    // it anywhere; SQLite LIKE ignores ASCII case, and % or _ typed by the user
                    // also act as wildcards.
                    Cursor cursor = db.database.rawQuery(query, new String[]{"%" + search + "%"});
                    if (cursor != null) {
                        // On an empty result, moveToFirst leaves the cursor after the last row, so
                        // the loop does not run and results stay empty.
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                            String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                            results.add(new CategoryItem(id, title));
                            cursor.moveToNext();
                        }
                        cursor.close();
                    }
                    searchResults = results;
                    ArrayList<String> titleList = extractTitles(searchResults);
                    // This local adapter exists only inside the if block; the notify call after
                    // the branch acts on the field, which holds the ConversationListAdapter.
                    SimpleListAdapter adapter = new SimpleListAdapter(ConversationListActivity.this, titleList, categoryHint);
                    listView.setAdapter(adapter);
                } else {
                    searching = false;
                    // Leaving search rebuilds the full-list adapter over the titles loaded at
                    // creation, and stores it in the field.
                    adapter = new ConversationListAdapter(ConversationListActivity.this, titles, categoryHint);
                    listView.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The index i refers to whichever list currently backs the view, so the searching
                // flag picks the matching list.
                if (searching)
                    selectedId = searchResults.get(i).id;
                else
                    selectedId = conversations.get(i).id;
                // The selected id is saved under the category label before the details screen
                // opens.
                settings.setCategoryCount(selectedId, categoryHint);

                Intent intent = new Intent(ConversationListActivity.this, ConversationDetailsActivity.class);
                intent.putExtra("id", selectedId);
                // The details screen quotes this table name as an SQL identifier before using it.
                intent.putExtra("convers_cat", tableName);
                startActivity(intent);
            }
        });

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which restores the full list and turns
                // searching off.
                searchBar.setText("");
            }
        });

        //Decrypting Encrypted Text
        decryptedText = ConversationSentenceAdapter.decrypt(encryptedText);

        // The empty callback means the interstitial load below does not wait for initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) { }
        });

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        // The outcome of the load is delivered to a ConversationListAdLoader built around this
        // activity.
        InterstitialAd.load(this, decryptedText, adRequest, new ConversationListAdLoader(this));
    }

    /**
     * Builds a ConversationListAdapter over the given titles, sets it on the list, stores it in
     * the adapter field, and returns that same instance.
     */
    public final ConversationListAdapter setTitleAdapter(ArrayList<String> titles) {
        adapter = new ConversationListAdapter(this, titles, categoryHint);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return adapter;
    }

    /**
     * Copies each item's title in order, so index i of the result matches index i of the input. An
     * empty list gives an empty result, and a null list throws NullPointerException in the
     * for-each loop.
     */
    public final ArrayList<String> extractTitles(ArrayList<CategoryItem> conversations) {
        ArrayList<String> conversationTitleList = new ArrayList<>();
        for (CategoryItem item : conversations)
            conversationTitleList.add(item.title);
        return conversationTitleList;
    }
}
