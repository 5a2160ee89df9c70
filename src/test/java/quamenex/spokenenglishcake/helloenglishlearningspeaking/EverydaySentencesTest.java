/*
 * Robolectric tests drive the everyday-sentence screens: the topic list with its search bar, the
 * numbered sentence list that speaks and highlights the tapped row, the practice screen that
 * compares recognised speech with the shown sentence, and the sentence adapter's ad rows. Helpers
 * start activities with an "id" extra, lay out list views so their rows exist, pump the main
 * looper, and read speech output and recogniser results from Robolectric shadows. The assertions
 * depend on the TOPICS order and on the Greetings topic holding five fixed sentences.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.adapter.SpokenSentenceAdapter;
import app.model.CategoryItem;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.EveryDaySenPracticeActivity;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.EverydaySentencePracticeCategoryActivity;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.EverydaySentencesCatActivity;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.EverydaySentencesDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class EverydaySentencesTest {

    /**
     * Topic titles in the order both category lists show them; row position i opens topic id i +
     * 1, so "At the Shop" at position 1 is id 2.
     */
    private static final List<String> TOPICS = Arrays.asList("Greetings", "At the Shop", "Asking for Help");

    private static void idle() {
        // Runs tasks queued on the main looper, such as a filter result or an adapter refresh, so
        // the views read next reflect them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> c, int id) {
        // setup() takes the activity through create, start and resume; the "id" extra picks the
        // topic that the details and practice screens load.
        return Robolectric.buildActivity(c, new Intent().putExtra("id", id)).setup().get();
    }

    private static List<String> rows(ListView lv) {
        // Idling first lets a pending search filter publish its result before the list is laid
        // out.
        idle();
        // A ListView creates child rows only during layout, and a 5000-pixel exact height is tall
        // enough for every topic to become a child, so getChildCount matches the filtered count.
        lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1080, 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            // Child index equals adapter position only because the list is never scrolled here.
            out.add(((TextView) lv.getChildAt(i).findViewById(R.id.vocabulary_tv)).getText().toString());
        }
        return out;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean highlighted(View row) {
        // The row background must be a ColorDrawable, or the cast throws; a row counts as
        // highlighted only when its colour equals topics_background.
        return ((ColorDrawable) row.getBackground()).getColor()
                == row.getResources().getColor(R.color.topics_background);
    }

    private static String spoken() {
        // The newest TextToSpeech instance is taken, so this must follow the click that created
        // it.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow never calls onInit by itself; firing SUCCESS lets the activity's listener
        // call speak, and only then is the last spoken text set.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts).getLastSpokenText();
    }

    /** Holds "Speak" (touch down) and lets the recogniser hear the given words. */
    private static void say(Activity a, String words) {
        // Speech starts on touch down rather than on a click, so a bare ACTION_DOWN at (0, 0) is
        // enough; idling lets the recogniser start.
        a.findViewById(R.id.speak_btn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle();
        Bundle results = new Bundle();
        // The whole phrase is passed as a single recognition candidate.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
        // Results go to the listener of the latest recogniser, the one the activity created.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
    }

    /** The words a view lists, sorted (the wrong words come from a HashSet). */
    private static List<String> words(Activity a, int id) {
        // Splitting on runs of spaces tolerates double spaces; an empty view yields [""], which
        // the next line removes so that no words gives an empty list.
        List<String> out = new ArrayList<>(Arrays.asList(text(a, id).trim().split(" +")));
        out.remove("");
        // Natural ordering makes the comparison independent of set iteration order, e.g.
        // "morning", "good" becomes "good", "morning".
        out.sort(null);
        return out;
    }

    @Test
    public void topicsSearchAndOpenNumberedSentencesThatSpeakAndHighlight() {
        EverydaySentencesCatActivity cat = Robolectric.buildActivity(EverydaySentencesCatActivity.class).setup().get();
        ListView lv = cat.findViewById(R.id.vocabulary_list);
        assertEquals(TOPICS, rows(lv));
        ((EditText) cat.findViewById(R.id.search_bar)).setText("Shop");
        // The search keeps only titles containing "Shop", leaving one row.
        assertEquals(Arrays.asList("At the Shop"), rows(lv));
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Intent next = shadowOf(cat).getNextStartedActivity();
        assertEquals(EverydaySentencesDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The only shown row is at position 0, yet the extra is 2: the click maps back to the
        // topic's own id, not to the filtered position.
        assertEquals(2, next.getIntExtra("id", 0));

        EverydaySentencesDetailsActivity d = start(EverydaySentencesDetailsActivity.class, 1);
        assertEquals("Greetings", text(d, R.id.search_bar));
        // The sentence rows sit in one container that is the list's first child, so the rows are
        // that container's children.
        ViewGroup rows = (ViewGroup) ((ViewGroup) d.findViewById(R.id.list_item)).getChildAt(0);
        assertEquals(5, rows.getChildCount());
        // Rows are numbered from 1 in id_no_tv, independent of the sentence text.
        assertEquals("1", text(rows.getChildAt(0), R.id.id_no_tv));
        assertEquals("Good morning.", text(rows.getChildAt(0), R.id.evd_sentence_tv));
        assertEquals("5", text(rows.getChildAt(4), R.id.id_no_tv));
        assertEquals("See you later.", text(rows.getChildAt(4), R.id.evd_sentence_tv));

        // Tapping row 1 must speak that row's sentence and move the highlight to it, leaving row 0
        // unmarked.
        rows.getChildAt(1).performClick();
        assertEquals("How are you today?", spoken());
        assertTrue(highlighted(rows.getChildAt(1)));
        assertTrue(!highlighted(rows.getChildAt(0)));
    }

    @Test
    public void practiceStepsThroughSentencesAndListsWrongAndMissingWords() {
        EverydaySentencePracticeCategoryActivity cat =
                Robolectric.buildActivity(EverydaySentencePracticeCategoryActivity.class).setup().get();
        ListView lv = cat.findViewById(R.id.vocabulary_list);
        assertEquals(TOPICS, rows(lv));
        // Position 1 with id 1 must start practice with topic id 2, the same position-to-id
        // mapping as the reading list.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        Intent next = shadowOf(cat).getNextStartedActivity();
        assertEquals(EveryDaySenPracticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));

        ActivityController<EveryDaySenPracticeActivity> screen = Robolectric.buildActivity(
                EveryDaySenPracticeActivity.class, new Intent().putExtra("id", 1)).setup();
        EveryDaySenPracticeActivity p = screen.get();
        // Setting up the practice screen asks for RECORD_AUDIO before any speech is heard.
        assertTrue(Arrays.asList(shadowOf(p).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.RECORD_AUDIO));
        assertEquals("Good morning.", text(p, R.id.sentence_tv));
        // Against "Good morning.", "good" matches despite the case and the full stop, "evening" is
        // wrong, and the unsaid "morning" is missing.
        say(p, "good evening");
        assertEquals(Arrays.asList("evening"), words(p, R.id.wrong_tv));
        assertEquals(Arrays.asList("morning"), words(p, R.id.missing_word_tv));

        p.findViewById(R.id.next_btn).performClick();
        assertEquals("How are you today?", text(p, R.id.sentence_tv));
        p.findViewById(R.id.previous_btn).performClick();
        assertEquals("Good morning.", text(p, R.id.sentence_tv));
        // From sentence 1, four Next clicks reach sentence 5, the last of the five.
        for (int i = 0; i < 4; i++) p.findViewById(R.id.next_btn).performClick();
        assertEquals("See you later.", text(p, R.id.sentence_tv));
        // Next on the last sentence shows the finish view and hides Next as INVISIBLE, which keeps
        // its space in the layout.
        p.findViewById(R.id.next_btn).performClick();
        assertEquals(View.VISIBLE, p.findViewById(R.id.finish).getVisibility());
        assertEquals(View.INVISIBLE, p.findViewById(R.id.next_btn).getVisibility());
        // Destroying the screen must also destroy its speech recogniser.
        screen.destroy();
        assertTrue(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed());
    }

    /** Exact match, missing words, and words matched on an earlier sentence that are wrong on this one. */
    @Test
    public void practiceComparisonRules() {
        EveryDaySenPracticeActivity p = start(EveryDaySenPracticeActivity.class, 1);
        // Differences only in case and the trailing full stop still count as a full match, leaving
        // both lists empty.
        say(p, "Good morning");
        assertEquals(new ArrayList<String>(), words(p, R.id.wrong_tv));
        assertEquals(new ArrayList<String>(), words(p, R.id.missing_word_tv));

        p.findViewById(R.id.next_btn).performClick();
        // Leaving out "you" marks only that word as missing; no spoken word is wrong.
        say(p, "how are today");
        assertEquals(new ArrayList<String>(), words(p, R.id.wrong_tv));
        assertEquals(Arrays.asList("you"), words(p, R.id.missing_word_tv));

        say(p, "how are you today good morning");
        // The expected list is sorted, matching words(), so "good" comes before "morning".
        assertEquals(Arrays.asList("good", "morning"), words(p, R.id.wrong_tv));
        assertEquals(new ArrayList<String>(), words(p, R.id.missing_word_tv));
    }

    /** An ad row after every ten sentences; rows after it show, speak and highlight the right sentence. */
    @Test
    public void sentenceAdapterSkipsAdRows() {
        EverydaySentencesDetailsActivity d = start(EverydaySentencesDetailsActivity.class, 1);
        List<CategoryItem> items = new ArrayList<>();
        // Twelve items with ids 1 to 12 replace the activity's own list, so an ad row is placed.
        for (int i = 1; i <= 12; i++) items.add(new CategoryItem(i, "Sentence " + i));
        RecyclerView rv = d.findViewById(R.id.list_item);
        rv.setAdapter(new SpokenSentenceAdapter(d, items));
        idle();
        ViewGroup rows = (ViewGroup) rv.getChildAt(0);
        // Twelve sentences plus one ad row after the tenth give 13 rows.
        assertEquals(13, rows.getChildCount());
        assertEquals("Test Ad", text(rows.getChildAt(10), R.id.ad_headline));
        // Position 11 shows item 11, so the adapter subtracts the one ad row above it when mapping
        // positions to items.
        assertEquals("11", text(rows.getChildAt(11), R.id.id_no_tv));
        assertEquals("Sentence 12", text(rows.getChildAt(12), R.id.evd_sentence_tv));

        // Each tap builds a new TextToSpeech, so the first instance is captured before the second
        // tap and must be shut down by it.
        rows.getChildAt(3).performClick();
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        rows.getChildAt(12).performClick();
        assertTrue(shadowOf(first).isShutdown());
        assertEquals("Sentence 12", spoken());
        assertTrue(highlighted(rows.getChildAt(12)));
        assertTrue(!highlighted(rows.getChildAt(3)));
    }
}
