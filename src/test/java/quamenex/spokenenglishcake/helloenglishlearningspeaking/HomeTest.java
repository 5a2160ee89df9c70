/*
 * Robolectric tests cover start-up and the home screen: the splash screen opens the database on a
 * worker thread and then starts MainActivity; each home card starts its screen; two back presses
 * within two seconds leave the app; and the grammar topic list, with an ad row after every eight
 * topics, maps rows to topic ids and opens a WebView page. The splash test polls because its work
 * runs off the main looper. The other tests read the next started intent from the activity's
 * shadow.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.*;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing started, so a card that starts no screen fails the equality
        // check rather than throwing.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The adapter rows of the RecyclerView stand-in: a ScrollView around one LinearLayout of rows. */
    private static ViewGroup rows(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.grammar_lv)).getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void splashOpensDatabaseOnWorkerThenHome() throws Exception {
        PracticeActivity splash = Robolectric.buildActivity(PracticeActivity.class).setup().get();
        Intent next = null;
        // The worker is not driven by the looper, so the loop idles the main looper up to 100
        // times with 50 ms sleeps, about five seconds, letting the start posted back from the
        // worker run.
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull("home screen never started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the worker opened the database and closed it after the warm-up query
        assertNotNull(splash.database.database);
        assertFalse(splash.database.database.isOpen());
    }

    @Test
    public void homeCardsOpenTheirScreensAndBackTwiceLeaves() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Cards and screens are paired by index.
        int[] cards = {R.id.grammer_tv, R.id.conversation_tv, R.id.everyday_sentence,
                R.id.everyday_sentence_practice, R.id.grammar_quiz, R.id.more_sentences, R.id.setting};
        Class<?>[] screens = {GrammarCategoryActivity.class, ConversationCategoryActivity.class,
                EverydaySentencesCatActivity.class, EverydaySentencePracticeCategoryActivity.class,
                GrammarQuizActivity.class, MoreSentencesActivity.class, SettingActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // performClick returns true only when the card has a click listener.
            assertTrue(home.findViewById(cards[i]).performClick());
            assertEquals(screens[i].getName(), started(home));
        }

        String exit = home.getString(R.string.exit);
        // The first back press keeps the activity and shows the exit string somewhere in the
        // visible view tree; the second press finishes it.
        home.onBackPressed();
        idle();
        assertFalse(home.isFinishing());
        assertTrue("exit message shown", shows(home.getWindow().getDecorView(), exit));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backPressesMoreThanTwoSecondsApartDoNotLeave() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        // Backdating the first press by 2100 ms puts it outside the two-second window, so the
        // second press counts as a new first press and does not leave.
        home.lastBackPressTime = System.currentTimeMillis() - 2100;
        home.onBackPressed();
        assertFalse(home.isFinishing());
    }

    @Test
    public void tapOnTheWordOfAnImageButtonReachesTheButton() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The setting view and its "Settings" label share one parent, and the label is the
        // parent's child 1.
        ViewGroup button = (ViewGroup) home.findViewById(R.id.setting).getParent();
        TextView word = (TextView) button.getChildAt(1);
        assertEquals("Settings", word.getText().toString());
        // The label's centre is taken in the parent's coordinates, which dispatchTouchEvent on the
        // parent expects.
        float x = word.getLeft() + word.getWidth() / 2f;
        float y = word.getTop() + word.getHeight() / 2f;
        // A nonzero width shows layout has run, so the touch point lies inside the label.
        assertTrue(word.getWidth() > 0);
        // Down then up at the same point forms a tap, which must reach the button even though it
        // lands on the label.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        idle();
        assertEquals(SettingActivity.class.getName(), started(home));
    }

    private static boolean shows(View view, String text) {
        // An invisible or gone view hides its whole subtree, so text under it does not count as
        // shown.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void grammarTopicOpensItsPage() throws Exception {
        String[] topics = org.robolectric.RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.grammer_cat);
        GrammarCategoryActivity list = Robolectric.buildActivity(GrammarCategoryActivity.class).setup().get();
        idle();
        ViewGroup rows = rows(list);
        assertEquals("1", text(rows.getChildAt(0), R.id.id_no_tv));
        assertEquals(topics[0], text(rows.getChildAt(0), R.id.vocabulary_tv));
        // Position 8, the ninth row, is an ad row with adLayout and no topic title.
        assertNotNull("ad row at position 8", rows.getChildAt(8).findViewById(R.id.adLayout));
        assertNull(rows.getChildAt(8).findViewById(R.id.vocabulary_tv));

        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(GrammarDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Row 0 starts the details screen with id 1 and the topic's name.
        assertEquals(1, intent.getIntExtra("id", 0));
        assertEquals(topics[0], intent.getStringExtra("item_name"));

        GrammarDetailsActivity page = Robolectric.buildActivity(GrammarDetailsActivity.class, intent).setup().get();
        idle();
        assertEquals(topics[0], ((TextView) page.findViewById(R.id.search_bar)).getText().toString());
        WebView web = page.findViewById(R.id.grammar_details);
        // The page loads word.html from the assets.
        assertEquals("file:///android_asset/icon/word.html", shadowOf(web).getLastLoadedUrl());
        // Opening the asset proves the file exists, since open throws if it does not.
        page.getAssets().open("icon/word.html").close();
    }

    @Test
    public void grammarRowsAroundAdRowsMapToTheRightTopic() {
        String[] topics = org.robolectric.RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.grammer_cat);
        GrammarCategoryActivity list = Robolectric.buildActivity(GrammarCategoryActivity.class).setup().get();
        idle();
        ViewGroup rows = rows(list);
        // Integer division gives one ad row per full eight topics, e.g. 20 topics give 20 + 2 = 22
        // rows.
        assertEquals(topics.length + topics.length / 8, list.adapter.getItemCount());
        assertEquals(list.adapter.getItemCount(), rows.getChildCount());
        int topic = 0;
        for (int position = 0; position < rows.getChildCount(); position++) {
            View row = rows.getChildAt(position);
            // Every ninth position (8, 17, 26 and so on) is an ad row; the topic counter skips it.
            if ((position + 1) % 9 == 0) {
                assertNotNull("ad row at " + position, row.findViewById(R.id.adLayout));
                continue;
            }
            // Shown numbers follow the topic index, so ad rows do not use up a number.
            assertEquals(String.valueOf(topic + 1), text(row, R.id.id_no_tv));
            assertEquals(topics[topic], text(row, R.id.vocabulary_tv));
            topic++;
        }
        assertEquals("every topic shown once", topics.length, topic);

        // after one ad row (position 9) and after the last one (the last row)
        rows.getChildAt(9).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(9, intent.getIntExtra("id", 0));
        assertEquals(topics[8], intent.getStringExtra("item_name"));
        // The last row must open the last topic, id topics.length.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        intent = shadowOf(list).getNextStartedActivity();
        assertEquals(topics.length, intent.getIntExtra("id", 0));
        assertEquals(topics[topics.length - 1], intent.getStringExtra("item_name"));
    }
}
