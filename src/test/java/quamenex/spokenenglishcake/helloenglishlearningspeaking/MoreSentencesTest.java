/*
 * Robolectric tests for the topic list and the sentence screen. They check which rows each list
 * shows, where ad rows fall, which topic id a tap passes on, what text-to-speech says and which
 * row is highlighted. Each test builds a screen and idles the main looper so posted work runs. It
 * then reads the rows back as strings through shown. Adapters with generated items are swapped in
 * to reach the ad positions.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.adapter.MoreSentencesAdapter;
import app.adapter.QuizAdapter;
import app.model.CategoryItem;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.MoreSentencesActivity;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.MoreSentencesDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreSentencesTest {

    /**
     * Robolectric's paused main looper runs posted tasks, such as an ad being delivered, only when
     * idled, so call this after building a screen or tapping.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup runs create, start and resume on the sentence screen before the looper is idled; the
     * topic goes in the "id" extra.
     */
    private static Activity details(int id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MoreSentencesDetailsActivity.class).putExtra("id", id);
        Activity a = Robolectric.buildActivity(MoreSentencesDetailsActivity.class, i).setup().get();
        idle();
        return a;
    }

    /**
     * This RecyclerView is a ScrollView whose only child is the LinearLayout with one view per
     * adapter position, so child i of the result is row i.
     */
    private static ViewGroup rows(RecyclerView list) {
        return (ViewGroup) list.getChildAt(0);
    }

    /** Each row as "number text", or "AD" for an ad row. */
    private static List<String> shown(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(list).getChildCount(); i++) {
            View row = rows(list).getChildAt(i);
            // A row without id_no_tv counts as an ad row; any other row must have a textId view,
            // or the cast read throws NullPointerException.
            TextView n = row.findViewById(R.id.id_no_tv);
            out.add(n == null ? "AD" : n.getText() + " " + ((TextView) row.findViewById(textId)).getText());
        }
        return out;
    }

    private static List<CategoryItem> items(int n) {
        List<CategoryItem> out = new ArrayList<>();
        // Ids start at 101, so a row's text shows which item it holds: items(3) gives 101 s0, 102
        // s1 and 103 s2.
        for (int i = 0; i < n; i++) out.add(new CategoryItem(101 + i, "s" + i));
        return out;
    }

    private static String tapAndSpeak(RecyclerView list, int position) {
        rows(list).getChildAt(position).performClick();
        idle();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric never completes engine setup, so the test fires the screen's init listener
        // with SUCCESS and reads the spoken text only after that.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts).getLastSpokenText();
    }

    /**
     * Throws ClassCastException if the row background is not a ColorDrawable.
     */
    private static boolean highlighted(View row) {
        return ((ColorDrawable) row.getBackground()).getColor()
                == row.getResources().getColor(R.color.topics_background);
    }

    @Test
    public void topicListOpensTopicById() {
        Activity a = Robolectric.buildActivity(MoreSentencesActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.more_sentences_lv);
        assertEquals(List.of("1 At Home", "2 At Work", "3 The Weather"), shown(list, R.id.vocabulary_tv));
        rows(list).getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MoreSentencesDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 is the second topic, so 2 goes into the extra.
        assertEquals(2, next.getIntExtra("id", 0));
    }

    @Test
    public void detailsShowDecryptedNumberedSentencesAndSpeakTheTappedOne() {
        Activity a = details(2);
        assertEquals("At Work", ((TextView) a.findViewById(R.id.search_bar)).getText().toString());
        RecyclerView list = a.findViewById(R.id.list_item);
        assertEquals(List.of("1 I have a meeting at ten.", "2 Can you send me the file?", "3 The report is finished.",
                "4 Let us take a short break."), shown(list, R.id.evd_sentence_tv));
        // Row 2 holds the third sentence; the tap speaks its text without the number and
        // highlights that row.
        assertEquals("The report is finished.", tapAndSpeak(list, 2));
        assertTrue(highlighted(rows(list).getChildAt(2)));
    }

    @Test
    public void topicAdapterSkipsAdRowsEverySeventhPosition() {
        Activity a = Robolectric.buildActivity(MoreSentencesActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.more_sentences_lv);
        // 13 items need two ad rows, at positions 6 and 13, so there are 15 rows in all.
        list.setAdapter(new MoreSentencesAdapter(a, items(13)));
        idle();
        List<String> rows = shown(list, R.id.vocabulary_tv);
        assertEquals(15, rows.size());
        assertEquals("AD", rows.get(6));
        assertEquals("AD", rows.get(13));
        // A row after an ad holds its position minus the ads before it: row 7 is item 6 (id 107),
        // and row 14 is item 12 (id 113).
        assertEquals("107 s6", rows.get(7));
        assertEquals("113 s12", rows.get(14));
        rows(list).getChildAt(14).performClick();
        assertEquals(113, shadowOf(a).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void sentenceAdapterSkipsAdRowEveryEleventhPosition() {
        Activity a = details(1);
        RecyclerView list = a.findViewById(R.id.list_item);
        // With 12 items, the one ad row sits at position 10, giving 13 rows; row 11 then shows
        // item 10.
        list.setAdapter(new QuizAdapter(a, items(12)));
        idle();
        List<String> rows = shown(list, R.id.evd_sentence_tv);
        assertEquals(13, rows.size());
        assertEquals("AD", rows.get(10));
        assertEquals("111 s10", rows.get(11));
        assertEquals("s10", tapAndSpeak(list, 11));
        // The test expects a new engine per tap, with the earlier one shut down and only the
        // newest row highlighted.
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("s11", tapAndSpeak(list, 12));
        assertTrue(shadowOf(first).isShutdown());
        assertTrue(highlighted(rows(list).getChildAt(12)));
        assertFalse(highlighted(rows(list).getChildAt(11)));
    }

    @Test
    public void adOpenInSentenceListRaisesStoredCount() {
        SharedPreferences counter = RuntimeEnvironment.getApplication().getSharedPreferences("Counter", Context.MODE_PRIVATE);
        // commit writes synchronously, so the count is in place before the screen is built.
        counter.edit().putInt("count", 2).commit();
        Activity a = details(1);
        RecyclerView list = a.findViewById(R.id.list_item);
        // With 11 items, the one ad row is the last row, at position 10.
        list.setAdapter(new QuizAdapter(a, items(11)));
        idle();
        ViewGroup ad = (ViewGroup) rows(list).getChildAt(10);
        TextView open = ad.findViewById(R.id.ad_call_to_action);
        assertEquals("Open", open.getText().toString());
        long before = System.currentTimeMillis();
        open.performClick();
        assertEquals(3, counter.getInt("count", 0));
        // The expiry is only checked to lie at least 47 hours after the time read before the
        // click.
        assertTrue(counter.getLong("Expiresdata", 0) >= before + 47L * 3600 * 1000);
    }
}
