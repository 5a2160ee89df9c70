/*
 * Robolectric tests for the settings screen and the home-screen ad. They cover night mode being
 * stored and applied to open and later screens, and the chosen reading voice being stored and
 * used. They also cover a hidden developer section and the open count in the Counter preferences,
 * which limits ads. Screens are built with Robolectric controllers, and the main looper is idled
 * so posted work, such as the ad loader's delivery, runs before the asserts. Preferences are read
 * back by file name: "filename" for settings and "Counter" for ad opens.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.EverydaySentencesDetailsActivity;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.GrammarCategoryActivity;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.MainActivity;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndAdsTest {
    /**
     * 48 × 3,600,000 = 172,800,000 ms.
     */
    private static final long HOURS_48 = 48L * 60 * 60 * 1000;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Seeds the counter before MainActivity is set up. A null expiry writes no Expiresdata and
     * leaves any stored one in place. idle lets the loader's posted ad delivery run.
     */
    private static MainActivity homeWithCounter(int count, Long expiry) {
        SharedPreferences.Editor editor = prefs("Counter").edit().putInt("count", count);
        if (expiry != null) editor.putLong("Expiresdata", expiry);
        editor.commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * The first child of android.R.id.content is the inflated layout root; its background must be
     * a ColorDrawable for this cast.
     */
    private static int background(Activity screen) {
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return ((ColorDrawable) root.getBackground()).getColor();
    }

    @Test
    public void nightSwitchIsStoredAndAppliedToOpenScreensAndTheNextOne() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        // Home is stopped but not destroyed, so it stays among the open screens that a night-mode
        // change recreates.
        home.pause().stop();
        settings.get().findViewById(R.id.my_switch).performClick();
        idle();
        assertTrue(prefs("filename").getBoolean("night_mode", false));
        // the open screens are recreated dark, the switch still on
        assertTrue(((CompoundButton) settings.get().findViewById(R.id.my_switch)).isChecked());
        assertEquals(0xFF121212, background(settings.get()));
        assertEquals(0xFF121212, background(home.get()));

        // A screen created after the change takes night mode into its configuration from the
        // stored default, so the night value of backgroundcolor resolves.
        GrammarCategoryActivity next = Robolectric.buildActivity(GrammarCategoryActivity.class).setup().get();
        Configuration config = next.getResources().getConfiguration();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, config.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals(0xFF121212, next.getResources().getColor(R.color.backgroundcolor, next.getTheme()));

        // switched off, both open screens are light again
        settings.get().findViewById(R.id.my_switch).performClick();
        idle();
        assertFalse(((CompoundButton) settings.get().findViewById(R.id.my_switch)).isChecked());
        assertEquals(0xFFFAFAFA, background(settings.get()));
        assertEquals(0xFFFAFAFA, background(home.get()));
    }

    @Test
    public void chosenVoiceIsStoredShownAndUsedByAReader() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Opening the voice picker shows an AlertDialog, which the latest-dialog shadow returns.
        settings.findViewById(R.id.text_to_speech).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Option views and their expected label strings, in matching order.
        int[] voices = {R.id.default_tts, R.id.usa_tts, R.id.uk_tts, R.id.german_tts, R.id.italy_tts,
                R.id.china_tts, R.id.canada_tts, R.id.japan_tts};
        int[] labels = {R.string.locale_default, R.string.locale_us, R.string.locale_uk, R.string.locale_ger,
                R.string.locale_italy, R.string.locale_chi, R.string.locale_canada, R.string.locale_japan};
        for (int i = 0; i < voices.length; i++) {
            assertEquals(settings.getString(labels[i]), text(dialog.getWindow().getDecorView(), voices[i]));
        }
        // Picking an option closes the dialog, stores it and shows its label on screen; UK, the
        // third option, is stored as 3.
        dialog.findViewById(R.id.uk_tts).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, prefs("filename").getInt("text_to_speech", 0));
        assertEquals(settings.getString(R.string.locale_uk), text(settings.getWindow().getDecorView(), R.id.selected_text_to));
        // shown again when the screen is opened later
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(settings.getString(R.string.locale_uk), text(again.getWindow().getDecorView(), R.id.selected_text_to));

        // a reader speaks with the stored voice
        EverydaySentencesDetailsActivity reader = Robolectric.buildActivity(EverydaySentencesDetailsActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        // The reader gets topic id 1; the list's first child is the row container, and row 0 is
        // its first sentence.
        ViewGroup rows = (ViewGroup) ((ViewGroup) reader.findViewById(R.id.list_item)).getChildAt(0);
        rows.getChildAt(0).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The init listener is fired by hand, since Robolectric never completes engine setup;
        // language and text are read after it.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, shadowOf(tts).getCurrentLanguage());
        assertEquals("Good morning.", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void developerSectionShowsOnTheFifthTitleTap() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View title = settings.findViewById(R.id.search_bar);
        View developer = settings.findViewById(R.id.developer_lay);
        // Taps are counted on the title view; one short of five must still leave the section GONE.
        for (int i = 0; i < 4; i++) title.performClick();
        assertEquals(View.GONE, developer.getVisibility());
        title.performClick();
        assertEquals(View.VISIBLE, developer.getVisibility());
    }

    @Test
    public void homeShowsTestAdAndCountsItsOpening() {
        MainActivity home = homeWithCounter(0, null);
        ViewGroup slot = home.findViewById(R.id.fl_adplaceholder);
        // With count 0 and no expiry, an ad is requested and its view becomes the placeholder's
        // only child.
        assertEquals(View.VISIBLE, home.findViewById(R.id.native_ad).getVisibility());
        assertEquals(1, slot.getChildCount());
        // The headline comes from the test ad that the loader serves.
        assertEquals("Test Ad", text(slot, R.id.ad_headline));

        // Times read on both sides of the click bound the stored expiry, so clock movement during
        // the click cannot fail the check.
        long before = System.currentTimeMillis();
        slot.findViewById(R.id.ad_call_to_action).performClick();
        long after = System.currentTimeMillis();
        // One open raises the count from 0 to 1.
        assertEquals(1, prefs("Counter").getInt("count", 0));
        long expiry = prefs("Counter").getLong("Expiresdata", 0);
        assertTrue("expiry ~48 h ahead: " + (expiry - before),
                expiry >= before + HOURS_48 && expiry <= after + HOURS_48);
    }

    @Test
    public void fiveCountedOpensStopAdsUntilTheExpiryPasses() {
        // One base time for all cases, so each expiry is relative to the same moment.
        long now = System.currentTimeMillis();
        // below the limit an ad is still requested
        MainActivity home = homeWithCounter(4, now + HOURS_48);
        assertEquals(View.VISIBLE, home.findViewById(R.id.native_ad).getVisibility());

        // at the limit, expiry ahead: no ad, the counter is kept
        home = homeWithCounter(5, now + 60_000);
        // An expiry one minute ahead of now counts as not yet passed.
        assertEquals(View.GONE, home.findViewById(R.id.native_ad).getVisibility());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals(5, prefs("Counter").getInt("count", 0));

        // expiry passed: the counter is cleared
        homeWithCounter(5, now - 60_000);
        // Both keys are removed, not set to zero.
        assertFalse(prefs("Counter").contains("count"));
        assertFalse(prefs("Counter").contains("Expiresdata"));

        // no expiry stored: cleared as well
        homeWithCounter(5, null);
        // This call writes no Expiresdata, and the previous case already removed it, so only the
        // count is seeded; it is removed as well.
        assertFalse(prefs("Counter").contains("count"));
    }
}
