/*
 * Robolectric tests of the conversation flow: the category screen, the list screen with its search
 * and highlight, and the details screen with text-to-speech. Helpers build a list activity from a
 * hint extra, lay a ListView out at a fixed size so its rows exist, and read one TextView per row.
 * Tests compare those texts with expected titles and dialogue lines and check the intents that
 * clicks start. The expected strings tie these tests to the bundled conversation data, so changing
 * that data means changing these lists.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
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
import org.robolectric.shadows.ShadowTextToSpeech;

import app.adapter.ConversationRecyclerAdapter;
import app.model.CategoryItem;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.ConversationCategoryActivity;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.ConversationDetailsActivity;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.ConversationListActivity;

@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    /**
     * The three Daily Life titles in list order; several tests compare rows against this list.
     */
    private static final List<String> DAILY = Arrays.asList("Good Morning at Home", "Going to Work", "An Evening Walk");

    /**
     * Runs everything queued on the main looper, where adapters and click handlers can post work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The list screen takes its category from the hint extra, which a category row click also
     * sets.
     */
    private static ConversationListActivity list(String hint) {
        return Robolectric.buildActivity(ConversationListActivity.class,
                new Intent().putExtra("hint", hint)).setup().get();
    }

    /** Lays the list out; the text of view id in each row (footers lack it). */
    private static List<String> rows(ListView lv, int id) {
        // Idles first so pending adapter updates, such as one from a search, are applied before
        // layout.
        idle();
        // A height of 5000 pixels is enough for every row of these short lists to be created as a
        // child.
        lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1080, 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            TextView tv = lv.getChildAt(i).findViewById(id);
            if (tv != null) out.add(tv.getText().toString());
        }
        return out;
    }

    private static boolean highlighted(ListView lv, int row) {
        // A row counts as highlighted when its background is a ColorDrawable in topics_background;
        // any other drawable type would throw on the cast.
        int topics = lv.getResources().getColor(R.color.topics_background);
        return ((ColorDrawable) lv.getChildAt(row).getBackground()).getColor() == topics;
    }

    private static Intent clickRow(Activity a, ListView lv, int row) {
        // Position and id are both row, so row 1 reports position 1 and id 1 to the click
        // listener.
        lv.performItemClick(lv.getChildAt(row), row, row);
        // Null if the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static ViewGroup categoryRows(Activity a) {
        // Rows are read from the first child of conversation_recyler_lv, not from the RecyclerView
        // itself.
        return (ViewGroup) ((ViewGroup) a.findViewById(R.id.conversation_recyler_lv)).getChildAt(0);
    }

    @Test
    public void categoryScreenListsCategoriesWithAdRowsAndOpensDailyLife() {
        ConversationCategoryActivity a = Robolectric.buildActivity(ConversationCategoryActivity.class).setup().get();
        idle();
        ViewGroup rows = categoryRows(a);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Every sixth position is an ad: of the 20 rows, indices 5, 11 and 17 are ads, which
            // leaves 17 titles.
            if ((i + 1) % 6 == 0) {
                assertEquals("Test Ad", ((TextView) row.findViewById(R.id.ad_headline)).getText().toString());
            } else {
                titles.add(((TextView) row.findViewById(R.id.textView)).getText().toString());
            }
        }
        assertEquals(20, rows.getChildCount());
        assertEquals(17, titles.size());
        assertEquals(Arrays.asList("Education", "Daily Life"), titles.subList(0, 2));
        assertEquals("Friendship - Memory - Emotions", titles.get(16));

        // Index 1 is Daily Life, the second title, and its click must carry that title as the
        // hint.
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ConversationListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Daily Life", next.getStringExtra("hint"));
    }

    @Test
    public void listShowsTitlesSearchesAndOpensConversation() {
        ConversationListActivity a = list("Daily Life");
        ListView lv = a.findViewById(R.id.conversation_lv);
        // With no search, all three Daily Life titles show in order.
        assertEquals(DAILY, rows(lv, R.id.conversation_tv));

        ((EditText) a.findViewById(R.id.search_bar)).setText("Morning");
        assertEquals(Arrays.asList("Good Morning at Home"), rows(lv, R.id.conversation_tv));
        // The clear button must bring back the full list.
        a.findViewById(R.id.clear_text).performClick();
        assertEquals(DAILY, rows(lv, R.id.conversation_tv));

        Intent next = clickRow(a, lv, 1);
        assertEquals(ConversationDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The second title, Going to Work, carries id 2 and the category key
        // daily_life_conversation.
        assertEquals(2, next.getIntExtra("id", 0));
        assertEquals("daily_life_conversation", next.getStringExtra("convers_cat"));

        // A fresh list activity for the same category must highlight the row just opened, so the
        // choice outlives the activity.
        ListView again = list("Daily Life").findViewById(R.id.conversation_lv);
        rows(again, R.id.conversation_tv);
        assertTrue(highlighted(again, 1));
        assertTrue(!highlighted(again, 0));
    }

    @Test
    public void detailsShowsBothSpeakersAndReadsALineAloud() {
        // Id 3 in daily_life_conversation is An Evening Walk, which the title field must show.
        Intent intent = new Intent().putExtra("id", 3).putExtra("convers_cat", "daily_life_conversation");
        ConversationDetailsActivity a = Robolectric.buildActivity(ConversationDetailsActivity.class, intent).setup().get();
        assertEquals("An Evening Walk", ((TextView) a.findViewById(R.id.search_bar)).getText().toString());
        ListView lv = a.findViewById(R.id.trascript_list_view);
        // dialouge_tv1 holds the lines read by speaker_left and dialouge_tv2 those read by
        // speaker_right, as the clicks below show.
        assertEquals(Arrays.asList("Shall we go for a walk?", "Let us go to the park."), rows(lv, R.id.dialouge_tv1));
        assertEquals(Arrays.asList("Sure, the evening is lovely.", "Good idea, I will get my shoes."),
                rows(lv, R.id.dialouge_tv2));

        lv.getChildAt(0).findViewById(R.id.speaker_right).performClick();
        idle();
        assertEquals("Sure, the evening is lovely.", lastSpoken());
        // Kept so the test can check that the next click shuts this engine down instead of reusing
        // it.
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        lv.getChildAt(1).findViewById(R.id.speaker_left).performClick();
        idle();
        assertEquals("Let us go to the park.", lastSpoken());
        // Each click builds a new TextToSpeech engine, and the previous one must be shut down.
        assertTrue(shadowOf(first).isShutdown());
    }

    /** The engine made by the click reports a successful init (Robolectric never does on its own). */
    private static String lastSpoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts).getLastSpokenText();
    }

    /** Only ad slots that a position reaches are counted: three categories are three rows. */
    @Test
    public void categoryAdapterCountsOnlyReachableAdSlots() {
        ConversationCategoryActivity a = Robolectric.buildActivity(ConversationCategoryActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.conversation_recyler_lv);
        List<CategoryItem> three = new ArrayList<>();
        for (int i = 1; i <= 3; i++) three.add(new CategoryItem(i, "Topic " + i));
        rv.setAdapter(new ConversationRecyclerAdapter(a, three));
        ViewGroup rows = categoryRows(a);
        // With three items no sixth position is reached, so no ad row is added: three rows, not
        // four.
        assertEquals(3, rows.getChildCount());
        assertEquals("Topic 3", ((TextView) rows.getChildAt(2).findViewById(R.id.textView)).getText().toString());
    }

    /** Every non-ad row, also those after ad rows, opens its own category, whose table has titles. */
    @Test
    public void everyCategoryRowOpensItsOwnCategoryList() {
        ConversationCategoryActivity a = Robolectric.buildActivity(ConversationCategoryActivity.class).setup().get();
        ViewGroup rows = categoryRows(a);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Ad rows at positions 5, 11 and 17 are skipped because they carry no category.
            if ((i + 1) % 6 == 0) continue;
            String label = ((TextView) rows.getChildAt(i).findViewById(R.id.textView)).getText().toString();
            rows.getChildAt(i).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            // The row index is in the message so a failing row is easy to find.
            assertEquals("row " + i, label, next.getStringExtra("hint"));
            ConversationListActivity l = Robolectric.buildActivity(ConversationListActivity.class, next).setup().get();
            // Each opened category must list at least one title.
            assertTrue(label, !rows(l.listView, R.id.conversation_tv).isEmpty());
        }
    }

    /** The opened row is kept per category (its own key), also when it was opened from a search. */
    @Test
    public void highlightIsRememberedPerCategory() {
        ConversationListActivity daily = list("Daily Life");
        ListView lv = daily.findViewById(R.id.conversation_lv);
        rows(lv, R.id.conversation_tv);
        ((EditText) daily.findViewById(R.id.search_bar)).setText("Walk");
        assertEquals(Arrays.asList("An Evening Walk"), rows(lv, R.id.conversation_tv));
        assertEquals(3, clickRow(daily, lv, 0).getIntExtra("id", 0));

        ConversationListActivity fashion = list("Fashion - Clothes");
        ListView flv = fashion.findViewById(R.id.conversation_lv);
        assertEquals(Arrays.asList("Choosing an Outfit"), rows(flv, R.id.conversation_tv));
        // Opening a row in a second category must not overwrite the row remembered for the first
        // category.
        clickRow(fashion, flv, 0);

        ListView dailyAgain = list("Daily Life").findViewById(R.id.conversation_lv);
        rows(dailyAgain, R.id.conversation_tv);
        // Daily Life highlights row 2, the walk opened from the search, at its position in the
        // full list.
        assertTrue(highlighted(dailyAgain, 2));
        assertTrue(!highlighted(dailyAgain, 0));
        ListView fashionAgain = list("Fashion - Clothes").findViewById(R.id.conversation_lv);
        rows(fashionAgain, R.id.conversation_tv);
        assertTrue(highlighted(fashionAgain, 0));
    }

    /** The search text is bound, not spliced into the SQL: quotes neither crash nor widen the match. */
    @Test
    public void searchWithQuotesMatchesLiterally() {
        ConversationListActivity a = list("Daily Life");
        ListView lv = a.findViewById(R.id.conversation_lv);
        EditText search = a.findViewById(R.id.search_bar);
        // Text with quotes and an always-true comparison must match no title.
        search.setText("Work' OR '1'='1");
        assertEquals(new ArrayList<String>(), rows(lv, R.id.conversation_tv));
        // A lone quote must neither throw nor match anything.
        search.setText("'");
        assertEquals(new ArrayList<String>(), rows(lv, R.id.conversation_tv));
        // A plain term still matches, so search keeps working after the unusual inputs.
        search.setText("Work");
        assertEquals(Arrays.asList("Going to Work"), rows(lv, R.id.conversation_tv));
    }
}
