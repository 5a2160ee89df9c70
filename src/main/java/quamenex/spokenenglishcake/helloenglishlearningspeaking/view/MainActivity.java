/*
 * Home screen: it applies the stored night mode, routes taps on seven views to one click handler
 * that opens the matching screen, and sets up ads. On create it starts the Mobile Ads SDK and
 * queues a User Messaging Platform consent update. It calls initializeAds when ads may already be
 * requested. While the stored launch count is below five, it builds a native ad loader with a
 * loaded listener and an event listener and sends one request, either on a background executor or
 * directly. Otherwise it clears the counter preferences once their stored expiry has passed.
 * Leaving needs two back presses within two seconds, and onDestroy releases any held native ad.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import c.b.b.a.a.a0.a.a3;
import c.b.b.a.a.a0.a.h2;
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
import c.b.b.a.g.f.e2;
import c.b.b.a.g.f.i2;
import c.b.b.a.g.f.z1;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import app.ads.LogErrorListener;
import app.ads.MainActivityCallback;
import app.ads.NativeAdEventListener;
import app.ads.NativeAdLoadedListener;
import app.model.CounterPrefs;
import app.model.SettingsPrefs;
import common.helper.AdHelpers;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Read at the start of onCreate to pick the night mode before the layout is inflated.
     */
    public SettingsPrefs settings;
    /**
     * Set by setupAds; its canRequestAds answer decides whether initializeAds runs.
     */
    public ConsentInformation consentInformation;
    public static final int ZERO = 0;
    /**
     * Native ad released in onDestroy; the null check there covers the case where none was stored.
     */
    public NativeAd pendingAd;
    /**
     * Time in milliseconds of the last back press, starting at 0, so the first press can never
     * satisfy the two-second check and only shows the exit hint.
     */
    public long lastBackPressTime;
    /**
     * Launch count read from CounterPrefs; a native ad is requested only while it is below five.
     */
    public int launchCount;
    /**
     * Empty until onCreate fills it from encryptedAdUnitId; the ad loader is built after that step
     * and takes this value.
     */
    public String adUnitId = "";
    /**
     * Encoded ad unit id, passed through ConversationSentenceAdapter.decrypt in onCreate before
     * any ad code uses it.
     */
    public String encryptedAdUnitId = "RRLGfVu6j5bDjCmgU1TZByBfTq5/QEZRjivr5sV9guDfdWjao91ut3glfdAqBm1/";
    public CounterPrefs prefsHelper;
    /**
     * Guard so that initializeAds starts the SDK at most once per activity instance, however often
     * it is called.
     */
    public final AtomicBoolean adLoading = new AtomicBoolean(false);

    public final void initializeAds() {
        // getAndSet returns the old value, so the first call sees false and continues, while every
        // later call sees true and returns early.
        if (adLoading.getAndSet(true)) return;

        MobileAds.initialize(this);
    }

    // requests consent information, then initializes ads if possible
    public final void setupAds() {
        ConsentDebugSettings.Builder debugSettings = new ConsentDebugSettings.Builder(this);
        debugSettings.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
        debugSettings.addTestDeviceHashedId("3208142DA2D7E9E646BB4F2EDAC5AC99");
        debugSettings.build();

        // Empty request parameters: no extra options are set on the consent request.
        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        ConsentRequestParameters params = paramsBuilder.build();
        z1 consentInfo = c.b.b.a.g.f.a_2.a(this).b();
        consentInformation = consentInfo;
        // One listener handles a successful update and the other handles errors; the error
        // listener is a shared single instance.
        MainActivityCallback updateListener = new MainActivityCallback(this);
        LogErrorListener errorListener = LogErrorListener.INSTANCE;
        synchronized (consentInfo.c) {
            consentInfo.d = true;
        }
        i2 requestHandler = consentInfo.b;
        e2 updateTask = new e2(requestHandler, this, params, updateListener, errorListener);
        requestHandler.c_4.execute(updateTask);
        // Checked right after the update is queued, so it uses whatever consent state is available
        // at that moment.
        if (consentInformation.canRequestAds()) {
            initializeAds();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created first because the night mode choice just below reads it.
        settings = new SettingsPrefs(this);
        // Sets the stored night mode before super.onCreate runs.
        AppCompatDelegate.setDefaultNightMode(settings.isNightMode()
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Counter preferences supply the launch count and the expiry time checked in the else
        // branch below.
        prefsHelper = new CounterPrefs(this);
        getSharedPreferences("Counter", MODE_PRIVATE);

        ImageView setting = (ImageView) findViewById(R.id.setting);
        CardView grammer_tv = (CardView) findViewById(R.id.grammer_tv);
        CardView conversation_tv = (CardView) findViewById(R.id.conversation_tv);
        CardView everyday_sentence = (CardView) findViewById(R.id.everyday_sentence);
        CardView everyday_sentence_practice = (CardView) findViewById(R.id.everyday_sentence_practice);
        CardView grammar_quiz = (CardView) findViewById(R.id.grammar_quiz);
        CardView more_sentences = (CardView) findViewById(R.id.more_sentences);

        // All seven views share this activity as listener; onClick tells them apart by view id.
        setting.setOnClickListener(this);
        grammer_tv.setOnClickListener(this);
        conversation_tv.setOnClickListener(this);
        everyday_sentence.setOnClickListener(this);
        everyday_sentence_practice.setOnClickListener(this);
        grammar_quiz.setOnClickListener(this);
        more_sentences.setOnClickListener(this);

        // Must run before the native ad loader is built, because the loader takes adUnitId and the
        // field is empty until this line.
        adUnitId = ConversationSentenceAdapter.decrypt(encryptedAdUnitId);

        // Starts the Mobile Ads SDK with an empty completion listener; the ad request below does
        // not wait for this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // setupAds runs only on API 21 and later. Any exception it throws is printed and onCreate
        // continues, so a consent failure does not stop the screen from loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                setupAds();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // Read once per create. Example: a stored count of 3 requests an ad, while a count of 5
        // goes to the expiry check instead.
        launchCount = prefsHelper.getCount();

        if (launchCount < 5) {
//native ad

            Preconditions.checkNotNull(this, "context cannot be null");
            r clientApi = t.f.b;
            y50 adapterCreator = AdHelpers.newAdapterCreator(clientApi);
            // The loader builder combines this context, adUnitId and an adapter creator; both
            // listeners are attached to it before the loader is built.
            k0 adLoaderBuilder = new l(clientApi, this, adUnitId, adapterCreator).d(this, false);

            NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
            // Each listener attach can throw RemoteException; a failure is only logged, and the
            // loader is still built without that listener.
            try {
                adLoaderBuilder.t2(new w80(loadedListener));
            } catch (RemoteException ex) {
                wf0.h("Failed to add google native ad listener", ex);
            }

            NativeAdEventListener eventListener = new NativeAdEventListener(this);
            try {
                adLoaderBuilder.A1(new r3(eventListener));
            } catch (RemoteException ex) {
                wf0.h("Failed to set AdListener.", ex);
            }

            AdLoader adLoader;
            // If building fails, a fallback loader wraps the logged failure, so adLoader is never
            // null when the request is sent.
            try {
                adLoader = new AdLoader(this, adLoaderBuilder.a(), z3.a);
            } catch (RemoteException ex) {
                a3 fallbackLoader = AdHelpers.logLoaderFailure("Failed to build AdLoader.", ex);
                adLoader = new AdLoader(this, new z2(fallbackLoader), z3.a);
            }

            h2 requestBuilder = new h2();
            // The request registers a hashed test device id before it is built.
            c.b.b.a.a.a0.a.i2 nativeAdRequest = AdHelpers.addTestDeviceAndBuild(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            yu.c(adLoader.b);
            // load on a background executor when the flags allow it
            if ((Boolean) iw.c_4.e()) {
                qu backgroundLoadFlag = yu.Z7;
                if ((Boolean) u.d.c.a(backgroundLoadFlag)) {
                    AdHelpers.loadAdOnExecutor(adLoader, nativeAdRequest, lf0.b);
                    return;
                }
            }
            try {
                // Otherwise the request is sent from the calling thread; a RemoteException is
                // logged, and the screen stays usable without the ad.
                adLoader.c_4.q2(adLoader.a.a(adLoader.b, nativeAdRequest));
            } catch (RemoteException ex) {
                wf0.e("Failed to load ad.", ex);
            }
        } else {
            CounterPrefs counterPrefs = prefsHelper;
            SharedPreferences.Editor counterPrefsEditor = counterPrefs.prefs.edit();

            // A missing "Expiresdata" key reads as -1, which is earlier than the current time, so
            // absent expiry data also clears the counter preferences; a stored future time keeps
            // them.
            if (counterPrefs.prefs.getLong("Expiresdata", -1) <= System.currentTimeMillis()) {
                counterPrefsEditor.clear().apply();
            }
        }


    }

    @Override
    public void onBackPressed() {

        // Example: after a press at 10000 ms, a press at 11500 ms gives 12000 > 11500 and the
        // screen closes, but a press at 12500 ms only shows the hint again.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {

            try {
                // Snackbar with empty text; the custom exit layout is inserted at index 0 of its
                // view, on a transparent background without padding.
                Snackbar snack = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_SHORT);
                View view = getLayoutInflater().inflate(R.layout.custom_toast_snackbar_exit, null);

                Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snack.getView();
                snackBarView.setPadding(0, 0, 0, 0);
                snackBarView.addView(view, 0);
                snackBarView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                snack.show();
            } catch (Exception e) {
                // If the custom snackbar fails for any reason, a plain toast with the exit string
                // is shown instead.
                Toast.makeText(MainActivity.this, getResources().getString(R.string.exit), Toast.LENGTH_SHORT).show();
            }
        }
        // Updated on every press, including the closing one, so the two-second window always
        // counts from the most recent press.
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        NativeAd pendingAd = this.pendingAd;
        if (pendingAd != null) {
            // Destroyed before super.onDestroy so the ad's resources go with the activity.
            pendingAd.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        Intent i;
        // At most one branch matches; a view with any other id does nothing.
        if (view.getId() == R.id.grammer_tv) {
            i = new Intent(MainActivity.this, GrammarCategoryActivity.class);
            startActivity(i);
        } else if (view.getId() == R.id.conversation_tv) {
            i = new Intent(MainActivity.this, ConversationCategoryActivity.class);
            startActivity(i);
        } else if (view.getId() == R.id.everyday_sentence) {
            i = new Intent(MainActivity.this, EverydaySentencesCatActivity.class);
            startActivity(i);
        } else if (view.getId() == R.id.everyday_sentence_practice) {
            i = new Intent(MainActivity.this, EverydaySentencePracticeCategoryActivity.class);
            startActivity(i);
        } else if (view.getId() == R.id.grammar_quiz) {
            i = new Intent(MainActivity.this, GrammarQuizActivity.class);
            startActivity(i);
        } else if (view.getId() == R.id.more_sentences) {
            i = new Intent(MainActivity.this, MoreSentencesActivity.class);
            startActivity(i);
        } else if (view.getId() == R.id.setting) {
            i = new Intent(MainActivity.this, SettingActivity.class);
            startActivity(i);
        }

    }
}
