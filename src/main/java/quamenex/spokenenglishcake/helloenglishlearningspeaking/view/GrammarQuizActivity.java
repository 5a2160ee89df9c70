/*
 * Acts as the grammar-test menu, offering random, easy, intermediate and advanced choices. All
 * four text buttons and the back arrow share the single onClick handler. Random opens
 * GrammarQuizPracticeActivity directly, while the three levels open
 * GrammarQuizCategoryListActivity with a "category" extra. onCreate applies the stored night mode
 * before inflating the layout and reads a counter from CounterPrefs. A native ad is requested only
 * while that counter is below 5. The nativeAd field is not assigned in this class, and onDestroy
 * releases it only if something has set it.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import app.ads.GrammarQuizNativeAdListener;
import app.ads.GrammarQuizAdListener;
import app.model.CounterPrefs;
import common.helper.AdHelpers;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;

public class GrammarQuizActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the value CounterPrefs.getCount returned in onCreate. It controls the native ad
     * request: a count of 3 requests an ad, and a count of 5 or more skips it.
     */
    public int progress;

    /**
     * This value is passed through ConversationSentenceAdapter.decrypt in onCreate, and the result
     * becomes the native ad unit id.
     */
    public String encodedKey = "RRLGfVu6j5bDjCmgU1TZB5ZWJieSOVnIBf+a8bmEhuDHkMgvMQhnmdXztzMj2X86";
    public String decodedKey="";
    public CounterPrefs adHelper;
    /**
     * Checked in onDestroy and destroyed there if it is non-null.
     */
    public NativeAd nativeAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedPreferences sharedPreference = getSharedPreferences("filename",MODE_PRIVATE);
        boolean   nightMode = sharedPreference.getBoolean("night_mode", false);

        // The night mode must be set before super.onCreate so the inflated layout picks up the
        // matching resources.
        if (nightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_quiz);

        TextView random = findViewById(R.id.random);
        TextView easy = findViewById(R.id.easy);
        TextView intermediate = findViewById(R.id.intermediate);
        TextView advanced = findViewById(R.id.advanced);
        ImageView back = findViewById(R.id.back_arrow);
        TextView search_bar = findViewById(R.id.search_bar);

        search_bar.setText(getResources().getString(R.string.english_grammar_test));

        // A new CounterPrefs is created on every onCreate; its count decides whether an ad is
        // requested further down.
        adHelper=new CounterPrefs(this);

        random.setOnClickListener(this);
        easy.setOnClickListener(this);
        intermediate.setOnClickListener(this);
        advanced.setOnClickListener(this);
        back.setOnClickListener(this);

        decodedKey =   ConversationSentenceAdapter.decrypt(encodedKey);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        // Reads the count only after MobileAds.initialize has been called, and the value is not
        // refreshed while this activity stays alive.
        progress=adHelper.getCount();

        if (progress<5){

            // Build a native ad loader for the decoded ad unit and request an ad
            String adUnitId = decodedKey;
            Preconditions.checkNotNull(this, "context cannot be null");
            r client = t.f.b;
            y50 adapterFactory = AdHelpers.newAdapterCreator(client);
            // The builder is created with decodedKey as the ad unit id and with the factory from
            // AdHelpers.newAdapterCreator.
            k0 builder = new l(client, this, adUnitId, adapterFactory).d(this, false);
            GrammarQuizNativeAdListener nativeAdListener = new GrammarQuizNativeAdListener(this);
            // Each listener is registered in its own try block, so a RemoteException from one is
            // logged and the other listener and the loader are still set up.
            try {
                builder.t2(new w80(nativeAdListener));
            } catch (RemoteException ex) {
                wf0.h("Failed to add google native ad listener", ex);
            }
            GrammarQuizAdListener adListener = new GrammarQuizAdListener(this);
            try {
                builder.A1(new r3(adListener));
            } catch (RemoteException ex) {
                wf0.h("Failed to set AdListener.", ex);
            }
            AdLoader adLoader;
            // If building the loader throws, the failure is logged through
            // AdHelpers.logLoaderFailure and a substitute loader is built from the returned value,
            // so the request code below always has a loader.
            try {
                adLoader = new AdLoader(this, builder.a(), z3.a);
            } catch (RemoteException ex) {
                a3 fallback = AdHelpers.logLoaderFailure("Failed to build AdLoader.", ex);
                adLoader = new AdLoader(this, new z2(fallback), z3.a);
            }
            h2 requestBuilder = new h2();
            // The request is built by AdHelpers.addTestDeviceAndBuild, which is given a fixed
            // device string along with the builder.
            i2 request = AdHelpers.addTestDeviceAndBuild(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            yu.c(adLoader.b);
            // When both checked flags are true, the load is handed to AdHelpers.loadAdOnExecutor
            // and onCreate returns at once. Otherwise the ad is loaded directly below, and a
            // RemoteException there is only logged.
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
    public void onClick(View view) {

        Intent intent;
        // Random skips the level list and starts practice with levelName "random" and a fixed id
        // of 4.
        if (view.getId()==R.id.random){
            intent = new Intent(GrammarQuizActivity.this,GrammarQuizPracticeActivity.class);
            intent.putExtra("levelName","random");
            intent.putExtra("id",4);
            startActivity(intent);
        }
       else if (view.getId()==R.id.easy){
            // The easy, intermediate and advanced buttons differ only in the "category" string,
            // which GrammarQuizCategoryListActivity compares against exactly these three values.
            intent = new Intent(GrammarQuizActivity.this,GrammarQuizCategoryListActivity.class);
            intent.putExtra("category","easy");
            startActivity(intent);

        }
        else if (view.getId()==R.id.intermediate){
            intent = new Intent(GrammarQuizActivity.this,GrammarQuizCategoryListActivity.class);
            intent.putExtra("category","intermediate");
            startActivity(intent);

        }else if (view.getId()==R.id.advanced){
            intent = new Intent(GrammarQuizActivity.this,GrammarQuizCategoryListActivity.class);
            intent.putExtra("category","advanced");
            startActivity(intent);

        }
        else if (view.getId()==R.id.back_arrow){
            onBackPressed();

        }
    }

    @Override
    public void onDestroy() {
        // nativeAd is only set from outside this class, so the null check keeps onDestroy from
        // failing when no ad arrived.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
