/*
 * Robolectric tests cover the grammar quiz: the entry screen starts random practice or a level
 * list; the level list filters titles, starts practice with "id" and "levelName", and highlights
 * the last opened topic from the SharedPreferences file "filename"; the practice screen shows
 * questions, options, score and progress. The helpers idle the main looper after each action and
 * lay out the list so its rows exist. Highlight checks rely on rows clicked earlier in the same
 * test, because the stored choice outlives the activity that wrote it.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.GrammarQuizActivity;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.GrammarQuizCategoryListActivity;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.GrammarQuizPracticeActivity;

@RunWith(RobolectricTestRunner.class)
public class GrammarQuizTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after the click lets posted work, such as an intent start or a view update,
        // finish before assertions.
        idle();
    }

    private static Activity list(String category) {
        // The level list reads its level from the "category" extra.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GrammarQuizCategoryListActivity.class)
                .putExtra("category", category);
        Activity a = Robolectric.buildActivity(GrammarQuizCategoryListActivity.class, i).setup().get();
        idle();
        return a;
    }

    private static Activity practice(String level, int id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GrammarQuizPracticeActivity.class)
                .putExtra("levelName", level).putExtra("id", id);
        Activity a = Robolectric.buildActivity(GrammarQuizPracticeActivity.class, i).setup().get();
        idle();
        return a;
    }

    private static ListView listView(Activity a) {
        ListView l = a.findViewById(R.id.list_view);
        // A 1080 by 1920 exact layout makes the list create a child for each shown row; without it
        // getChildCount is zero.
        l.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        l.layout(0, 0, 1080, 1920);
        return l;
    }

    private static List<String> titles(Activity a) {
        ListView l = listView(a);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < l.getChildCount(); i++) {
            out.add(((TextView) l.getChildAt(i).findViewById(R.id.vocabulary_tv)).getText().toString());
        }
        return out;
    }

    private static void search(Activity a, String s) {
        ((EditText) a.findViewById(R.id.search_bar)).setText(s);
        idle();
    }

    private static Intent clickRow(Activity a, int position) {
        ListView l = listView(a);
        // Position is also passed as the row id; child index and adapter position match because
        // the list is not scrolled.
        l.performItemClick(l.getChildAt(position), position, position);
        idle();
        // getNextStartedActivity removes the intent from the shadow's queue, so repeated calls see
        // successive starts, and null when nothing started.
        return shadowOf(a).getNextStartedActivity();
    }

    /** The highlighted rows (topics_background) of the list on screen. */
    private static List<Integer> highlighted(Activity a) {
        ListView l = listView(a);
        int mark = a.getResources().getColor(R.color.topics_background);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < l.getChildCount(); i++) {
            // Rows whose background is not a ColorDrawable would throw here rather than count as
            // unmarked.
            if (((ColorDrawable) l.getChildAt(i).getBackground()).getColor() == mark) out.add(i);
        }
        return out;
    }

    private static void assertStarted(Intent next, Class<?> screen, String key, Object value) {
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Extras are compared as objects, so the expected value's type must match the stored one:
        // Integer 2 equals an int extra, but Long or String would not.
        assertEquals(value, next.getExtras().get(key));
    }

    @Test
    public void entryStartsRandomPracticeAndLevelLists() {
        Activity a = Robolectric.buildActivity(GrammarQuizActivity.class).setup().get();
        click(a, R.id.random);
        assertStarted(shadowOf(a).getNextStartedActivity(), GrammarQuizPracticeActivity.class, "levelName", "random");
        // Buttons and level names are paired by index: easy, intermediate, advanced.
        int[] ids = {R.id.easy, R.id.intermediate, R.id.advanced};
        String[] levels = {"easy", "intermediate", "advanced"};
        for (int i = 0; i < 3; i++) {
            click(a, ids[i]);
            assertStarted(shadowOf(a).getNextStartedActivity(), GrammarQuizCategoryListActivity.class, "category", levels[i]);
        }
    }

    @Test
    public void levelListSearchesOpensAndRemembersSet() {
        Activity a = list("easy");
        // The easy level lists two topics, Nouns then Articles.
        assertEquals(List.of("Nouns", "Articles"), titles(a));
        search(a, "Art");
        assertEquals(List.of("Articles"), titles(a));
        Intent next = clickRow(a, 0);
        // Articles is row 0 after filtering but opens id 2, its own topic id.
        assertStarted(next, GrammarQuizPracticeActivity.class, "id", 2);
        assertEquals("easy", next.getStringExtra("levelName"));
        // A freshly built easy list highlights row 1 because the stored value is the topic id 2,
        // and the highlighted row is that id minus one.
        assertEquals(List.of(1), highlighted(list("easy")));
    }

    @Test
    public void practiceShowsQuestionMarksScoreProgressAndFinish() {
        Activity a = practice("easy", 1);
        assertEquals("Which word is a noun?", text(a, R.id.question_tv));
        // Easy set 1 asks three questions, shown as "1 of 3", with four options; option 3,
        // "table", is the right one.
        assertEquals("run|happy|table|quickly", text(a, R.id.answer_tv1) + "|" + text(a, R.id.answer_tv2)
                + "|" + text(a, R.id.answer_tv3) + "|" + text(a, R.id.answer_tv4));
        assertEquals("1 of 3", text(a, R.id.progress_bar_range));
        click(a, R.id.answer_tv3);
        // A right answer shows right_img and raises the score to 1 out of the 3 questions.
        assertEquals(View.VISIBLE, a.findViewById(R.id.right_img).getVisibility());
        assertEquals("Your Score : 1 / 3", text(a, R.id.score));
        click(a, R.id.next_btn);
        assertEquals("What is the plural of child?", text(a, R.id.question_tv));
        assertEquals("2 of 3", text(a, R.id.progress_bar_range));
        click(a, R.id.answer_tv1);
        // A wrong answer on question 2 shows warnign_img, sets right_img to GONE and leaves the
        // score at 1.
        assertEquals(View.VISIBLE, a.findViewById(R.id.warnign_img).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.right_img).getVisibility());
        assertEquals("Your Score : 1 / 3", text(a, R.id.score));
        // The first Next reaches question 3 and the second leaves it there; progress stays "3 of
        // 3" with no fourth question.
        click(a, R.id.next_btn);
        click(a, R.id.next_btn);
        assertEquals("3 of 3", text(a, R.id.progress_bar_range));
        assertEquals("Which noun is uncountable?", text(a, R.id.question_tv));
        // Finish closes the practice screen.
        click(a, R.id.finish);
        assertTrue(a.isFinishing());
    }

    @Test
    public void randomModeShowsAQuestionWithoutProgress() {
        // Random mode picks its question at run time, so only its form is checked: a question mark
        // or a "___" blank.
        Activity a = practice("random", 4);
        String first = text(a, R.id.question_tv);
        assertTrue(first, first.endsWith("?") || first.contains("___"));
        assertFalse(text(a, R.id.answer_tv1).isEmpty());
        // Random mode has no fixed length, so the progress text is hidden.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.progress_bar_range).getVisibility());
    }

    @Test
    public void scoreCountsOnlyFirstTryRightAnswers() {
        Activity a = practice("easy", 1);
        click(a, R.id.answer_tv3);
        // A second tap on the right answer adds nothing, and all options stop taking clicks until
        // Next.
        click(a, R.id.answer_tv3);
        assertEquals("Your Score : 1 / 3", text(a, R.id.score));
        assertFalse(a.findViewById(R.id.answer_tv1).isClickable());
        click(a, R.id.next_btn);
        assertTrue(a.findViewById(R.id.answer_tv1).isClickable());
        // A wrong tap followed by the right one shows right_img but keeps the score at 1, since
        // only a first-try answer counts.
        click(a, R.id.answer_tv1);
        click(a, R.id.answer_tv2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.right_img).getVisibility());
        assertEquals("Your Score : 1 / 3", text(a, R.id.score));
        click(a, R.id.next_btn);
        click(a, R.id.answer_tv1);
        // A right first tap on question 3 raises the score to 2.
        assertEquals("Your Score : 2 / 3", text(a, R.id.score));
    }

    @Test
    public void highlightIsRememberedPerLevel() {
        // Each level stores its own choice: intermediate row 0 stores id 1 and advanced row 1
        // stores id 2.
        clickRow(list("intermediate"), 0);
        clickRow(list("advanced"), 1);
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("filename", Context.MODE_PRIVATE);
        // Keys are read exactly as the list screen writes them; -1 as the default makes a missing
        // key fail the check.
        assertEquals(1, p.getInt("intermidate", -1));
        assertEquals(2, p.getInt("advanced", -1));
        // Easy was never opened in this test, so it has no key and no highlighted row.
        assertFalse(p.contains("easy"));
        assertEquals(List.of(), highlighted(list("easy")));
        assertEquals(List.of(0), highlighted(list("intermediate")));
        assertEquals(List.of(1), highlighted(list("advanced")));
    }

    @Test
    public void searchBindsTextAndKeepsClicksOnTheShownRows() {
        Activity a = list("easy");
        // A query containing a quote character shows no rows, and filtering carries on for later
        // queries.
        search(a, "'");
        assertEquals(List.of(), titles(a));
        search(a, "Ten");
        assertEquals(List.of(), titles(a));
        // An empty query restores both topics.
        search(a, "");
        assertEquals(List.of("Nouns", "Articles"), titles(a));
        // After the filter changes, row 0 opens Nouns with id 1, so clicks follow the rows shown
        // now.
        assertStarted(clickRow(a, 0), GrammarQuizPracticeActivity.class, "id", 1);
    }
}
