/*
 * Lists the quiz levels of one category, given by the "category" extra ("easy", "intermediate" or
 * "advanced"). It loads them from DatabaseAccess.getSpecialItems and shows them through
 * QuizOptionAdapter, scrolled to a position saved in SettingsPrefs. Typing in the search bar
 * replaces items with a LIKE query against special_all_c, filtered by level. Clearing the search
 * bar brings the full list back. Tapping a row records the chosen id and category through
 * SettingsPrefs and opens GrammarQuizPracticeActivity. The night mode and native ad handling
 * follow the same steps as the quiz menu: an ad is requested only while the CounterPrefs count is
 * below 5.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import c.b.b.a.a.a0.a.a3;
import c.b.b.a.a.a0.a.h2;
import c.b.b.a.a.a0.a.i2;
import c.b.b.a.a.a0.a.k0;
import c.b.b.a.a.a0.a.l;
import c.b.b.a.a.a0.a.r;
import c.b.b.a.a.a0.a.r3;
import c.b.b.a.a.a0.a.t;
import c.b.b.a.a.a0.a.u;
import c.b.b.a.a.a0.a.z2;
import c.b.b.a.a.a0.a.z3;
import c.b.b.a.g.a.iw;
import c.b.b.a.g.a.lf0;
import c.b.b.a.g.a.qu;
import c.b.b.a.g.a.w80;
import c.b.b.a.g.a.wf0;
import c.b.b.a.g.a.y50;
import c.b.b.a.g.a.yu;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

import app.adapter.QuizOptionAdapter;
import app.adapter.WordListAdapter;
import app.ads.AdLoadListener;
import app.ads.NativeAdLoadedListener;
import app.database.DatabaseAccess;
import app.model.CategoryItem;
import app.model.CounterPrefs;
import app.model.SettingsPrefs;
import common.helper.AdHelpers;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class GrammarQuizCategoryListActivity extends AppCompatActivity {

    public ListView categoryListView;
    public String category;
    /**
     * This is the list that row taps are resolved against. It is replaced by search results and
     * reloaded when the search is cleared, so its positions always line up with the rows currently
     * shown.
     */
    public ArrayList<CategoryItem> items;
    /**
     * titles and levelIds are filled once in onCreate and reused whenever the search text is
     * cleared, in the same order as the database rows.
     */
    public ArrayList<String> titles=new ArrayList<>();
    public ArrayList<String> levelIds =new ArrayList<>();


    public QuizOptionAdapter adapter;
    public int selectedLevel;
    /**
     * This is static, so the last restored position is shared by every instance of this activity.
     */
    public static int selectedPosition;
    public SettingsPrefs settings;
    public CounterPrefs adHelper;

    public int progress;

    public String encodedKey = "RRLGfVu6j5bDjCmgU1TZByli/1BSunKqBxyUxZM4Isv5orKSecBqTWuPiLCd3DwW";
    public String decodedKey="";
    public NativeAd nativeAd;
    public DatabaseAccess databaseHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        settings = new SettingsPrefs(this);

        if (settings.isNightMode()){

            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_quiz_list);
        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the text "null", so category is never a null
        // reference when equals is called on it.
        category =String.valueOf(intent.getStringExtra("category"));


        // The database is opened here; the list loading, the search query and the level ids all
        // read from it.
        databaseHelper=DatabaseAccess.getInstance(this);
        databaseHelper.open();

        adHelper=new CounterPrefs(this);

        categoryListView=findViewById(R.id.list_view);
        ImageView back = findViewById(R.id.back_arrow2);
        ImageView clearText = findViewById(R.id.clear_text);

        final EditText search_bar =  findViewById(R.id.search_bar);

        // Each category loads its own items and reads its saved position from settings.prefs,
        // defaulting to 0. The intermediate branch reads the key "intermidate".
        if(category.equals("easy"))
        {
            items= databaseHelper.getSpecialItems("easy");
            selectedPosition =settings.prefs.getInt("easy",0);

        }else if (category.equals("intermediate")){

            items =databaseHelper.getSpecialItems("intermediate");
            selectedPosition =settings.prefs.getInt("intermidate",0);
        }else if (category.equals("advanced")){
            items =databaseHelper.getSpecialItems("advanced");
            selectedPosition =settings.prefs.getInt("advanced",0);
        }

        // Both lists are filled in the same loop order, so the title and level id at any index
        // belong to the same item.
        for (CategoryItem item:items){
            titles.add(item.name);
            levelIds.add(String.valueOf(item.id));
        }
        adapter=new QuizOptionAdapter(this,titles,levelIds);
        categoryListView.setAdapter(adapter);

        // With a saved value of 5, the list scrolls to row 3 and
        // QuizOptionAdapter.selectedPosition becomes 4. Any exception thrown here is printed, and
        // onCreate carries on.
        try {
            categoryListView.setSelection(selectedPosition-2);
            QuizOptionAdapter.selectedPosition = selectedPosition-1;
            adapter.notifyDataSetChanged();

        }catch (Exception e){
            e.printStackTrace();
        }
        search_bar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


                String search_data = charSequence.toString();
                if (!(search_data.isEmpty())) {
                    Objects.requireNonNull(databaseHelper);
                    ArrayList<CategoryItem> results = new ArrayList<>();
                    // The search text is bound as a parameter, never spliced into the SQL
                    String query;
                    // The search text is wrapped in % on both sides for a substring match; typing
                    // "noun" binds "%noun%". Level 1, 2 and 3 correspond to easy, intermediate and
                    // advanced.
                    String[] args = {"%" + search_data + "%"};
                    if (category.equals("easy")) {
                        query = "SELECT SubLevel, Subject from special_all_c WHERE Subject LIKE ? AND Level=1";
                    } else if (category.equals("intermediate")) {
                        query = "SELECT SubLevel, Subject from special_all_c WHERE Subject LIKE ? AND Level=2";
                    } else if (!category.equals("advanced")) {
                        query = "";
                        args = null;
                    } else {
                        query = "SELECT SubLevel, Subject from special_all_c WHERE Subject LIKE ? AND Level=3";
                    }
                    Cursor cursor = databaseHelper.database.rawQuery(query, args);
                    if (cursor != null) {
                        // On an empty result, isAfterLast is already true after moveToFirst, so
                        // the loop adds nothing and the list shows no rows.
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            int subLevel = cursor.getInt(cursor.getColumnIndexOrThrow("SubLevel"));
                            String subject = cursor.getString(cursor.getColumnIndexOrThrow("Subject"));
                            results.add(new CategoryItem(subLevel, subject));
                            cursor.moveToNext();
                        }
                        cursor.close();
                    }
                    // items is replaced so that a tap on a filtered row looks up the matching
                    // search result rather than the full list.
                    items = results;
                    ArrayList<String> subjects = new ArrayList<>();
                    for (CategoryItem item :items){
                        subjects.add(item.name);
                    }
                    ArrayList<String> ids = new ArrayList<>();
                    for (CategoryItem item :items){
                        ids.add(String.valueOf(item.id));
                    }
                    // This is a local variable, so the adapter field still refers to the
                    // QuizOptionAdapter while the search results are shown.
                    WordListAdapter adapter =new WordListAdapter(GrammarQuizCategoryListActivity.this,subjects,ids);
                    categoryListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }else{
                    // keep the clicked position in step with the full list shown again
                    items = databaseHelper.getSpecialItems(category);
                    adapter=new QuizOptionAdapter(GrammarQuizCategoryListActivity.this,titles, levelIds);
                    categoryListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent =new Intent(GrammarQuizCategoryListActivity.this,GrammarQuizPracticeActivity.class);

                // position indexes whatever items holds at that moment, which is either the full
                // list or the latest search result.
                selectedLevel =   items.get(position).id;
                // The tapped item's id and the category go to SettingsPrefs.setCategoryCount
                // before the practice screen starts.
                settings.setCategoryCount(selectedLevel,category);
                adapter.notifyDataSetChanged();
                intent.putExtra("id", selectedLevel);
                intent.putExtra("levelName",category);

                startActivity(intent);

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                // finish is called straight after onBackPressed.
                finish();
            }
        });

        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field fires onTextChanged with empty text, which restores the full
                // list.
                search_bar.setText("");
            }
        });

        decodedKey =   ConversationSentenceAdapter.decrypt(encodedKey);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }

        });
        // Like the quiz menu, the native ad is requested only when this count is below 5.
        progress=adHelper.getCount();

        if (progress<5){

            // Build a native ad loader for the decoded ad unit and request an ad
            String adUnitId = decodedKey;
            Preconditions.checkNotNull(this, "context cannot be null");
            r client = t.f.b;
            y50 adapterFactory = AdHelpers.newAdapterCreator(client);
            k0 builder = new l(client, this, adUnitId, adapterFactory).d(this, false);
            NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(this);
            // Each registration is in its own try block, so a RemoteException is logged and setup
            // continues with the next step.
            try {
                builder.t2(new w80(nativeAdListener));
            } catch (RemoteException ex) {
                wf0.h("Failed to add google native ad listener", ex);
            }
            AdLoadListener adListener = new AdLoadListener(this);
            try {
                builder.A1(new r3(adListener));
            } catch (RemoteException ex) {
                wf0.h("Failed to set AdListener.", ex);
            }
            AdLoader adLoader;
            try {
                // If building the loader throws, a substitute loader is built from the value
                // AdHelpers.logLoaderFailure returns, so the request below always has a loader.
                adLoader = new AdLoader(this, builder.a(), z3.a);
            } catch (RemoteException ex) {
                a3 fallback = AdHelpers.logLoaderFailure("Failed to build AdLoader.", ex);
                adLoader = new AdLoader(this, new z2(fallback), z3.a);
            }
            h2 requestBuilder = new h2();
            i2 request = AdHelpers.addTestDeviceAndBuild(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            yu.c(adLoader.b);
            // When both checked flags are true, AdHelpers.loadAdOnExecutor takes over the load and
            // onCreate returns. Otherwise the ad is loaded directly, and a RemoteException is only
            // logged.
            if ((Boolean) iw.c_4.e()) {
                qu flag = yu.Z7;
                if ((Boolean) u.d.c.a(flag)) {
                    AdHelpers.loadAdOnExecutor(adLoader, request, lf0.b);
                    return;
                }
            }
            try {
                adLoader.c_4.q2(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException ex) {
                wf0.e("Failed to load ad.", ex);
            }


        }

    }
    @Override
    public void onDestroy() {
        // The null check is needed because nativeAd is never assigned within this class and stays
        // null if no ad was delivered to it.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
