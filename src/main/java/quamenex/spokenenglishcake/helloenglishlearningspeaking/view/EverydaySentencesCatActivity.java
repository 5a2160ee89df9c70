/*
 * Lists the everyday-sentence categories from DatabaseAccess with live search, opens
 * EverydaySentencesDetailsActivity with an int "id" extra for the tapped row, and requests one
 * native ad while a stored counter stays below five. onCreate applies the theme, opens the
 * database and builds the parallel titles and ids lists once. It then hooks up the search box,
 * list, back arrow and clear button, and finally builds and loads the ad. matchedItems and
 * isSearching are shared state: the text watcher rewrites them on each edit, and the click
 * listener reads them to pick the id it sends.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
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

import app.adapter.VocabularyAdapter;
import app.ads.EverydaySentencesNativeAdListener;
import app.ads.EverydaySentencesAdListener;
import app.database.DatabaseAccess;
import app.model.CategoryItem;
import app.model.CounterPrefs;
import common.helper.AdHelpers;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class EverydaySentencesCatActivity extends AppCompatActivity {
    public DatabaseAccess repository;
    /**
     * Starts as the full category list and becomes the latest search result as the user types.
     * Clearing the box does not restore it, so the click handler consults isSearching before using
     * it.
     */
    public ArrayList<CategoryItem> matchedItems;
    public VocabularyAdapter adapter;
    public ListView vocabularyList;
    /**
     * Paired by index with ids and filled only once in onCreate; both are reused as the unfiltered
     * list whenever the search text is empty.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> ids = new ArrayList<>();
    public int selectedId; // Yeh ID store karega jo par click kiya hai
    /**
     * Set while the search box has text, so a click sends the matched row's stored id instead of a
     * position-based one.
     */
    public boolean isSearching = false;
    public CounterPrefs counterPrefs;
    /**
     * Loaded from CounterPrefs in onCreate; below five an ad is requested, otherwise none.
     */
    public int adCount;

    public NativeAd nativeAd;
    /**
     * Set in onCreate from ConversationSentenceAdapter.decrypt(encryptedAdUnitId) and handed to
     * the ad loader setup as its unit id.
     */
    public String adUnitId = "";

    // Encoded message
    public String encryptedAdUnitId = "RRLGfVu6j5bDjCmgU1TZB3flG+4TKdPaKkGd7C7A48NN1aO1cWvJmm/SNTGlHuz0";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The "night_mode" flag from the "filename" preferences, false when absent, picks night mode on or off,
        // and this happens before super.onCreate runs.
        SharedPreferences sharedPref = getSharedPreferences("filename", MODE_PRIVATE);
        boolean nightMode = sharedPref.getBoolean("night_mode", false);
        if (nightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_everyday_sentences_cat);


        // Database access
        repository = DatabaseAccess.getInstance(this);
        // Must be open before getEverydaySentences and before any search query runs.
        repository.open();

        counterPrefs = new CounterPrefs(this);

        vocabularyList = findViewById(R.id.vocabulary_list);
        ImageView backArrow = findViewById(R.id.back_arrow2);
        ImageView clearText = findViewById(R.id.clear_text);
        EditText searchBar = findViewById(R.id.search_bar);

        // Every category is loaded up front; its names and ids back the list shown while nothing
        // is typed.
        matchedItems = repository.getEverydaySentences();

        for (CategoryItem item : matchedItems) {
            titles.add(item.name);
            ids.add(String.valueOf(item.id)); // ID ko String me convert karna
        }
        adapter = new VocabularyAdapter(this, titles, ids);
        vocabularyList.setAdapter(adapter);

        // Search functionality
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on each keystroke, so "go" triggers a query for "g" and then one for "go".
                // Empty text reuses the cached lists without touching the database.
                String searchText = s.toString();
                if (!searchText.isEmpty()) {
                    isSearching = true;
                    matchedItems = repository.searchEverydaySentences(searchText);
                    // The matches go into new lists, leaving titles and ids untouched for when the
                    // search is cleared.
                    adapter = new VocabularyAdapter(EverydaySentencesCatActivity.this,
                            new ArrayList<>(matchedItems.stream().map(item -> item.name).collect(Collectors.toList())),
                            new ArrayList<>(matchedItems.stream().map(item -> String.valueOf(item.id)).collect(Collectors.toList())));
                } else {
                    // The clear button lands here too, since setting the text to "" fires this
                    // watcher with an empty string.
                    isSearching = false;
                    adapter = new VocabularyAdapter(EverydaySentencesCatActivity.this, titles, ids);
                }
                // Each change swaps in a brand-new adapter instead of mutating the old one.
                vocabularyList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });

        // Item click par ID store karega
        vocabularyList.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped row's id travels to EverydaySentencesDetailsActivity under the key "id",
            // which that screen reads with getIntExtra.
            Intent intent = new Intent(EverydaySentencesCatActivity.this,EverydaySentencesDetailsActivity.class);

            if (isSearching) {
                selectedId = matchedItems.get(position).id; // Search actual ID store karega
            } else {
                // With no search active, the id is position plus one rather than the stored id:
                // the first row sends 1, the third sends 3.
                selectedId = position+1;
            }

            // ID ko next intent me bhej do
            intent.putExtra("id",selectedId);
            startActivity(intent);
        });

        // Back Button Click Listener
        backArrow.setOnClickListener(view -> onBackPressed());

        // Clear Text Button Click Listener
        clearText.setOnClickListener(view -> searchBar.setText(""));


        adUnitId = ConversationSentenceAdapter.decrypt(encryptedAdUnitId);

        // The listener does nothing, so the ad request below does not wait for initialization to
        // finish.
        OnInitializationCompleteListener initializationListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        MobileAds.initialize(this, initializationListener);




        adCount = counterPrefs.getCount();
        // Example: a count of 3 loads an ad; a count of 5 or more skips this block and nativeAd
        // stays null.
        if (adCount < 5){
            // Build the native ad loader for the decrypted ad unit id
            Preconditions.checkNotNull(this, "context cannot be null");
            r clientFactory = t.f.b;
            y50 adapterCreator = AdHelpers.newAdapterCreator(clientFactory);
            k0 builder = new l(clientFactory, this, adUnitId, adapterCreator).d(this, false);
            EverydaySentencesNativeAdListener nativeAdListener = new EverydaySentencesNativeAdListener(this);
            // The two listener registrations each log and swallow their own RemoteException, so
            // setup carries on to building the loader.
            try {
                builder.t2(new w80(nativeAdListener));
            } catch (RemoteException ex) {
                wf0.h("Failed to add google native ad listener", ex);
            }
            EverydaySentencesAdListener adListener = new EverydaySentencesAdListener(this);
            try {
                builder.A1(new r3(adListener));
            } catch (RemoteException ex) {
                wf0.h("Failed to set AdListener.", ex);
            }
            AdLoader loader;
            try {
                // On failure the error is logged through AdHelpers and the loader wraps new
                // z2(failedLoader) instead, so loader is never left unassigned.
                loader = new AdLoader(this, builder.a(), z3.a);
            } catch (RemoteException ex) {
                a3 failedLoader = AdHelpers.logLoaderFailure("Failed to build AdLoader.", ex);
                loader = new AdLoader(this, new z2(failedLoader), z3.a);
            }

            // Create ad request.
            h2 requestBuilder = new h2();
            i2  adRequest2 = AdHelpers.addTestDeviceAndBuild(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            yu.c(loader.b);
            // If both configuration checks are true, the request goes to
            // AdHelpers.loadAdOnExecutor and onCreate returns early. This keeps the direct load
            // below from also running.
            if ((Boolean) iw.c_4.e()) {
                qu flag = yu.Z7;
                if ((Boolean) c.b.b.a.a.a0.a.u.d.c.a(flag)) {
                    AdHelpers.loadAdOnExecutor(loader, adRequest2, lf0.b);
                    return;
                }
            }
            try {
                // Direct load path: a RemoteException is logged and the screen continues without
                // an ad.
                loader.c_4.q2(loader.a.a(loader.b, adRequest2));
            } catch (RemoteException ex) {
                wf0.e("Failed to load ad.", ex);
            }

        }
    }

    @Override
    public void onDestroy() {
        // Destroys the ad only if one is held, then lets the superclass finish teardown.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
