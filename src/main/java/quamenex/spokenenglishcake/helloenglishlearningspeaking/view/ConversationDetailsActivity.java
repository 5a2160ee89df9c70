/*
 * Shows one conversation. It reads the title and dialogue of the row named by the intent's id and
 * table, decrypts the dialogue with the shared key and iv, splits it on "=" into alternating
 * sentences and translations, and shows them through DialogueAdapter with an ad layout as the list
 * footer. The row title goes into the top text view. It then decrypts the native ad unit id,
 * starts Mobile Ads and, only while the stored counter is below 5, builds and sends a native ad
 * load whose callbacks are ConversationNativeAdListener and ConversationDetailsAdListener.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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

import app.adapter.DialogueAdapter;
import app.ads.ConversationDetailsAdListener;
import app.ads.ConversationNativeAdListener;
import app.database.DatabaseAccess;
import app.model.CategoryItem;
import app.model.CounterPrefs;
import common.helper.AdHelpers;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;

import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ConversationDetailsActivity extends AppCompatActivity {

    public DatabaseAccess db;
    public CategoryItem conversation;
    public ImageView backArrow;
    public TextView searchBar;
    public ArrayList<String> sentences = new ArrayList<>();
    public ArrayList<String> translations = new ArrayList<>();
    /**
     * onDestroy destroys this ad only if it is non-null.
     */
    public NativeAd adView;
    public String adUnitId = "";
    public CounterPrefs prefs;
    public int adCount;
    public LayoutInflater inflater;
    public ViewGroup adFooter;
    /**
     * Base64 ciphertext that ConversationSentenceAdapter.decrypt turns into adUnitId using its key
     * and iv pair.
     */
    public String encryptedAdUnitId = "RRLGfVu6j5bDjCmgU1TZB79P8O97/ptgsy4bSpDH6fLm9GAGWjuievGOCuXxINM7";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_details);

        //Initialize The DB
        db = DatabaseAccess.getInstance(this);
        // The opened handle is reused below through db.database for the raw row query.
        db.open();

        getSharedPreferences("filename", 0);
        prefs = new CounterPrefs(this);

        //Get Category From Previous Activity
        Intent intent = getIntent();
        // The default of 0 means no id was passed, and the id > 0 check then treats the row as
        // absent.
        int id = intent.getIntExtra("id", 0);
        String convers_cat = intent.getStringExtra("convers_cat");

        //Load The Conversation Row From Its Category Table
        CategoryItem item;
        if (id > 0) {
            // The table name comes from the intent, so it cannot be a bound parameter; it is
            // quoted as an identifier instead, while the id is bound through the "?" placeholder.
            String query = "SELECT title, dialouge FROM " + quoteIdentifier(convers_cat) + " WHERE id=?";
            Cursor cursor = db.database.rawQuery(query, new String[]{String.valueOf(id)});
            // Only the first matching row is read; with no match, item stays null.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String rowTitle = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                String rowDialogue = cursor.getString(cursor.getColumnIndexOrThrow("dialouge"));
                item = new CategoryItem(rowTitle, rowDialogue);
            } else {
                item = null;
            }
            cursor.close();
        } else {
            item = null;
        }
        conversation = item;

        //Extract Category Title To Be Shown At Top Of This Activity
        String title = conversation.heading;

        //Getting Transcript And Translation
        String encryptedTranscript = conversation.dialogue;

        //Decrypting The Transcript
        String transcript = null;
        try {
            // This uses the shared key and iv pair, not the pair that
            // ConversationSentenceAdapter.decrypt uses, so transcripts and ad unit ids are
            // decrypted with different keys.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ConversationSentenceAdapter.sharedIv.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(ConversationSentenceAdapter.sharedKey.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
            byte[] original = cipher.doFinal(Base64.decode(encryptedTranscript, Base64.DEFAULT));
            transcript = new String(original);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ListView listView = findViewById(R.id.trascript_list_view);

        //Extracting The Sentences From The String
        String[] arrOfStr = transcript.split("=");

        //This Is Done To Make Sure Translations Are Not Added To The Sentences
        for (int i = 0; i < arrOfStr.length; i++) {
            if (i % 2 == 0) {
                sentences.add(arrOfStr[i]);
            }
        }

        //Extracting The Translations From The String
        String[] arrOfStr2 = transcript.split("=");

        //This Is Done To Chose Only The Translations And Not The Sentences
        for (int i = 0; i < arrOfStr2.length; i++) {
            if (i % 2 != 0) {
                translations.add(arrOfStr2[i]);
            }
        }

        DialogueAdapter adapter = new DialogueAdapter(this, sentences, translations);

        //Create ViewGroup Object From Layout To Show An Ad View At The End Of The List
        inflater = getLayoutInflater();
        // The footer is inflated with the list as parent so it gets the right layout params, but
        // it is not attached here (false), because addFooterView attaches it.
        adFooter = (ViewGroup) inflater.inflate(R.layout.layout_ad, listView, false);

        //Add Ad View To The End Of List And Set The Adapter
        listView.addFooterView(adFooter);
        listView.setAdapter(adapter);

        backArrow = findViewById(R.id.back_arrow);
        searchBar = findViewById(R.id.search_bar);
        searchBar.setText(title);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Decrypt The String Passed To The Ad Loader
        adUnitId = ConversationSentenceAdapter.decrypt(encryptedAdUnitId);

        //Initializing The Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });

        //Load A Native Ad Only While The Counter Is Below 5
        adCount = prefs.getCount();
        // At a count of 5 or more, no ad request is built or sent.
        if (adCount < 5) {
            Preconditions.checkNotNull(this, "context cannot be null");
            r clientApi = t.f.b;
            y50 adapterCreator = AdHelpers.newAdapterCreator(clientApi);
            k0 builder = new l(clientApi, this, adUnitId, adapterCreator).d(this, false);

            ConversationNativeAdListener nativeAdListener = new ConversationNativeAdListener(this);

            // A failure to register either listener is only logged, and the ad load still goes
            // ahead without that listener.
            try {
                builder.t2(new w80(nativeAdListener));
            } catch (RemoteException e) {
                wf0.h("Failed to add google native ad listener", e);
            }
            ConversationDetailsAdListener adEventListener = new ConversationDetailsAdListener(this);
            try {
                builder.A1(new r3(adEventListener));
            } catch (RemoteException e) {
                wf0.h("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            // If building the loader throws, a fallback AdLoader is made from the failure that
            // AdHelpers.logLoaderFailure logs, so adLoader is always set before the request is
            // sent.
            try {
                adLoader = new AdLoader(this, builder.a(), z3.a);
            } catch (RemoteException e) {
                a3 failure = AdHelpers.logLoaderFailure("Failed to build AdLoader.", e);
                adLoader = new AdLoader(this, new z2(failure), z3.a);
            }

            h2 adRequest = new h2();
            // AdHelpers.addTestDeviceAndBuild takes the request's builder data and the fixed
            // device id and returns the request that is sent below.
            i2 builtRequest = AdHelpers.addTestDeviceAndBuild(adRequest.d, "B3EEABB8EE11C2BE770B684D95219ECB", adRequest);

            yu.c(adLoader.b);
            // Only when both flag checks pass is the load handed to AdHelpers.loadAdOnExecutor;
            // the return then skips the direct load below.
            if ((Boolean) iw.c_4.e()) {
                qu flag = yu.Z7;
                if ((Boolean) u.d.c.a(flag)) {
                    AdHelpers.loadAdOnExecutor(adLoader, builtRequest, lf0.b);
                    return;
                }
            }
            try {
                // This is the direct load path, and a RemoteException here is only logged.
                adLoader.c_4.q2(adLoader.a.a(adLoader.b, builtRequest));
            } catch (RemoteException e) {
                wf0.e("Failed to load ad.", e);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The null check lets onDestroy run when no ad was ever set.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Wraps the name in double quotes and doubles any embedded quote, so my"tab becomes "my""tab".
     * A null name becomes "null" through String.valueOf.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
    }
}
