/*
 * Builds the settings screen: a night-mode switch saved to preferences, a dialog of voice locale
 * choices, share, rate, email and social-page buttons, and a developer section that appears after
 * five taps on the title. All of the wiring happens in onCreate. It first creates the preference
 * helpers, then reads the stored night mode and locale choice to set the starting UI, then
 * attaches the click handlers. Its last step decodes the ad unit id, initializes Mobile Ads and,
 * only while the usage count is below five, builds a native ad loader with two listeners and
 * requests an ad. onDestroy releases nativeAd when it has been set.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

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
import c.b.b.a.g.a.w80;
import c.b.b.a.g.a.wf0;
import c.b.b.a.g.a.y50;
import c.b.b.a.g.a.yu;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

import app.model.CounterPrefs;
import app.model.SettingsPrefs;
import app.ads.LocaleChoiceListener;
import app.ads.GermanLocaleClickListener;
import app.ads.ChineseLocaleClickListener;
import app.ads.CanadaLocaleClickListener;
import app.ads.ItalyLocaleClickListener;
import app.ads.JapanLocaleClickListener;
import app.ads.SettingNativeAdListener;
import app.ads.SettingAdListener;
import app.ads.DefaultLocaleListener;
import app.ads.UsLocaleListener;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;

/**
 * A Simple Setting Activity class
 */

public class SettingActivity extends AppCompatActivity {
    /**
     * Used only as the starting value of developerClickCount.
     */
    public static final int zero = 0;

    /**
     * Created in onCreate, so it is null before that runs; the switch listener writes through its
     * prefs field.
     */
    public SettingsPrefs settings;
    public SwitchCompat nightModeSwitch;
    public TextView selectedLocaleText;
    /**
     * Public so it can be assigned outside this class; in this file it is only read, and
     * destroyed, in onDestroy.
     */
    public NativeAd nativeAd;
    /**
     * Counts title taps for the whole life of the activity and is never reset.
     */
    public int developerClickCount = zero;

    /**
     * Stays empty until onCreate replaces it with the value decoded from encodedUnitId.
     */
    public String adUnitId = "";

    public CounterPrefs usageTracker;
    /**
     * Holds the value read from usageTracker in onCreate; the ad request runs only while it is
     * below 5.
     */
    public int launchCount;
    public String encodedUnitId = "RRLGfVu6j5bDjCmgU1TZB2dyy5PgNpVqrKZH9Cye1tFBq3yjKSIOj8Y9b8v0JD8c";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        settings = new SettingsPrefs(this);
        usageTracker = new CounterPrefs(this);
        nightModeSwitch = findViewById(R.id.my_switch);
        // Restores the saved night mode before the listener is attached, so setting the switch
        // here does not write the preference back.
        if (settings.isNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            nightModeSwitch.setChecked(true);
        }
        nightModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            boolean nightMode;
            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                nightMode = true;
                // setChecked with the state the switch already has does not fire this listener
                // again, so this cannot loop.
                nightModeSwitch.setChecked(true);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                nightMode = false;
                nightModeSwitch.setChecked(false);
            }
            // Each toggle is saved under the key night_mode with apply, which writes
            // asynchronously without blocking the UI thread.
            SharedPreferences.Editor editor = settings.prefs.edit();
            editor.putBoolean("night_mode", nightMode);
            editor.apply();
        });
        ImageView backArrow = findViewById(R.id.back_arrow);
        ImageView share = findViewById(R.id.share);
        ImageView rate = findViewById(R.id.rate);
        ImageView email = findViewById(R.id.email);
        ImageView fb = findViewById(R.id.fb);
        TextView mainTitle = findViewById(R.id.search_bar);
        LinearLayout selectTextToSpeech = findViewById(R.id.text_to_speech);
        LinearLayout developerLay = findViewById(R.id.developer_lay);
        mainTitle.setText(getResources().getString(R.string.setting));
        selectedLocaleText = findViewById(R.id.selected_text_to);
        // Maps the stored choice 1 to 8 to its label, for example 4 to the German label; any other
        // value leaves the text from the layout.
        switch (settings.getTextToSpeech()) {
            case 1:
                selectedLocaleText.setText(R.string.locale_default);
                break;
            case 2:
                selectedLocaleText.setText(R.string.locale_us);
                break;
            case 3:
                selectedLocaleText.setText(R.string.locale_uk);
                break;
            case 4:
                selectedLocaleText.setText(R.string.locale_ger);
                break;
            case 5:
                selectedLocaleText.setText(R.string.locale_chi);
                break;
            case 6:
                selectedLocaleText.setText(R.string.locale_canada);
                break;
            case 7:
                selectedLocaleText.setText(R.string.locale_italy);
                break;
            case 8:
                selectedLocaleText.setText(R.string.locale_japan);
                break;
        }
        selectTextToSpeech.setOnClickListener(view -> {
            SettingActivity settingActivity = this;
            // A fresh dialog and row layout are built on every tap, and each row listener receives
            // both this activity and the dialog it belongs to.
            AlertDialog alertDialog = new AlertDialog.Builder(settingActivity).create();
            View rowList = LayoutInflater.from(settingActivity)
                    .inflate(R.layout.text_to_speech_voice, null);
            TextView defaultVoice = rowList.findViewById(R.id.default_tts);
            TextView us = rowList.findViewById(R.id.usa_tts);
            TextView uk = rowList.findViewById(R.id.uk_tts);
            TextView de = rowList.findViewById(R.id.german_tts);
            TextView it = rowList.findViewById(R.id.italy_tts);
            TextView cm = rowList.findViewById(R.id.china_tts);
            TextView ca = rowList.findViewById(R.id.canada_tts);
            TextView ja = rowList.findViewById(R.id.japan_tts);
            defaultVoice.setOnClickListener(new DefaultLocaleListener(settingActivity, alertDialog));
            us.setOnClickListener(new UsLocaleListener(settingActivity, alertDialog));
            uk.setOnClickListener(new LocaleChoiceListener(settingActivity, alertDialog));
            de.setOnClickListener(new GermanLocaleClickListener(settingActivity, alertDialog));
            cm.setOnClickListener(new ChineseLocaleClickListener(settingActivity, alertDialog));
            ca.setOnClickListener(new CanadaLocaleClickListener(settingActivity, alertDialog));
            it.setOnClickListener(new ItalyLocaleClickListener(settingActivity, alertDialog));
            ja.setOnClickListener(new JapanLocaleClickListener(settingActivity, alertDialog));
            alertDialog.setView(rowList);
            alertDialog.show();
        });
        // tapping the title five times reveals the developer section
        mainTitle.setOnClickListener(view -> {
            developerClickCount++;
            // Checks for exactly 5, so the section is shown once; later taps raise the count to 6,
            // 7 and on without effect.
            if (developerClickCount == 5) {
                developerLay.setVisibility(View.VISIBLE);
            }
        });
        backArrow.setOnClickListener(view -> onBackPressed());
        share.setOnClickListener(v -> {
            // Any exception while building or starting the share chooser is caught and ignored, so
            // the tap then has no visible result.
            try {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                String shareBody = "https://play.google.com/store/apps/details?id=quamenex.spokenenglishcake.helloenglishlearningspeaking\n\n";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share With"));
            } catch (Exception e) {
            }
        });
        rate.setOnClickListener(v -> {
            try {
                // Tries the market: scheme first; if no app handles it, the catch opens the same
                // store page over http instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        email.setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle mail, with a
            // fixed recipient and subject passed as extras.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@developer.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "My subject");
            startActivity(Intent.createChooser(intent, "Email via..."));
        });
        fb.setOnClickListener(v -> {
            try {
                String url = "https://www.facebook.com/samplepage";

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                // Restricting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is not installed, which the catch
                // handles by opening the same URL with any app that can view it.
                i.setPackage("com.facebook.katana");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(i);
            } catch (ActivityNotFoundException e) {
                String url = "https://www.facebook.com/samplepage";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        // The ad unit id is decoded here, before the loader below needs it.
        adUnitId = ConversationSentenceAdapter.decrypt(encodedUnitId);
        MobileAds.initialize(this, initializationStatus -> {
        });
        launchCount = usageTracker.getCount();
        // With a stored count of 4 an ad is requested; with 5 or more the whole block is skipped
        // and onCreate ends here.
        if (launchCount < 5) {

            Preconditions.checkNotNull(this, "context cannot be null");

            t i = t.f;
            r clientFactory = i.b;

            y50 adapterCreator = new y50();
            k0 adLoaderBuilder = new l(clientFactory, this, adUnitId, adapterCreator).d(this, false);
            try {
                // A RemoteException from either listener registration is logged and setup goes on
                // without that listener.
                adLoaderBuilder.t2(new w80(new SettingNativeAdListener(this)));
            } catch (RemoteException e) {
                wf0.h("Failed to add google native ad listener", e);
            }

            try {
                adLoaderBuilder.A1(new r3(new SettingAdListener(this)));
            } catch (RemoteException e) {
                wf0.h("Failed to set AdListener.", e);
            }

            // Starts as null so the catch can assign its own loader, built around the exception,
            // leaving adLoader non-null for the load below.
            AdLoader adLoader = null;
            try {
                adLoader = new AdLoader(this, adLoaderBuilder.a(), z3.a);
            } catch (RemoteException e) {
                wf0.e("Failed to build AdLoader.", e);
                adLoader = new AdLoader(this, new z2(new a3(e)), z3.a);
            }
            h2 builder = new h2();
            builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            i2 adRequest = new i2(builder);
            yu.c(adLoader.b);
            // Only when both flag values are true is the load posted to an executor, and onCreate
            // returns at once; otherwise the load runs directly on this thread below.
            if (((Boolean) iw.c_4.e()).booleanValue()) {
                if (((Boolean) u.d.c.a(yu.Z7)).booleanValue()) {
                    // adLoader is assigned in both the try and the catch, so it is not effectively
                    // final; the lambda needs this final copy.
                    AdLoader queuedLoader = adLoader;
                    lf0.b.execute(() -> {
                        try {
                            queuedLoader.c_4.q2(queuedLoader.a.a(queuedLoader.b, adRequest));
                        } catch (RemoteException e2) {
                            wf0.e("Failed to load ad.", e2);
                        }
                    });
                    return;
                }
            }
            try {
                // Runs when either flag is false; a failed load is logged and the settings screen
                // works as usual.
                adLoader.c_4.q2(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e2) {
                wf0.e("Failed to load ad.", e2);
            }
        }
    }

    /**
     * Releases the native ad before the activity's own teardown.
     */
    @Override
    public void onDestroy() {
        // The check prevents a call on null when nativeAd was never set.
        if (nativeAd != null)
            nativeAd.destroy();
        super.onDestroy();
    }
}
