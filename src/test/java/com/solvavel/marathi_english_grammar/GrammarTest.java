/*
 * Robolectric tests that walk the grammar screens. Each test builds a menu activity, clicks a list
 * row or a view, and takes the intent that the shadow records as the next started activity. It
 * then builds the target activity from that intent and compares what the screen shows with what
 * the database returns for the same key. The helpers chain in that order: click yields the intent,
 * open checks the intent's target class and builds the activity, and assertShowsHtml checks a
 * DataActivity's title and rendered HTML. Every database read is wrapped in open and close on the
 * rule's accessor, so each lookup leaves it closed.
 */
package com.solvavel.marathi_english_grammar;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GrammarTest {
    /**
     * JUnit requires rule fields to be public, and because JUnit makes a new test instance per
     * method, each test gets its own FreshDatabase.
     */
    @Rule
    public final FreshDatabase fresh = new FreshDatabase();



    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if no view has that id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps a row with a null row view, passing the position as both index and id. It returns the
     * intent the tap started, or null if the tap started nothing. getNextStartedActivity removes
     * the intent from the shadow's queue, so a start that was never read would be returned here
     * instead.
     */
    private static Intent click(Activity activity, int listId, int position) {
        ListView list = (ListView) activity.findViewById(listId);
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The class-name check runs before the build, so a wrong route fails as a clear mismatch
     * rather than as a cast error. setup() drives the activity through create, start, resume and
     * visible.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The expected HTML goes through Html.fromHtml in the same way, so only the rendered
     * characters are compared. The length check stops two empty texts from passing as equal.
     */
    private void assertShowsHtml(Intent intent, String html) {
        DataActivity data = open(DataActivity.class, intent);
        assertEquals(intent.getStringExtra("title"), text(data, R.id.toolbar_title));
        assertEquals(Html.fromHtml(html).toString(), text(data, R.id.txt_data));
        assertTrue(text(data, R.id.txt_data).length() > 20);
    }

    /**
     * Looks up a page's HTML by its type key, opening the database only for that one read.
     */
    private String verb(String type) {
        fresh.db.open();
        String data = fresh.db.getVerbData(type);
        fresh.db.close();
        return data;
    }

    /**
     * Row 1 starts nothing, so the rows are checked one by one. Rows 4 and 6 open second-level
     * menus, which are checked by their toolbar titles. Rows 5 and 7 go straight to DataActivity
     * pages filled from getVerbData.
     */
    @Test
    public void grammarMenuOpensEachTopic() {
        EnglishGrammerActivity menu = Robolectric.buildActivity(EnglishGrammerActivity.class).setup().get();
        assertEquals(TenseActivity.class.getName(), click(menu, R.id.list, 0).getComponent().getClassName());
        assertNull(click(menu, R.id.list, 1));
        assertEquals(VerbsActivity.class.getName(), click(menu, R.id.list, 2).getComponent().getClassName());
        assertEquals(VoiceActivity.class.getName(), click(menu, R.id.list, 3).getComponent().getClassName());
        NonfiniteVerbActivity nonfinite = open(NonfiniteVerbActivity.class, click(menu, R.id.list, 4));
        assertEquals("Non finite verbs", text(nonfinite, R.id.toolbar_title));
        assertShowsHtml(click(menu, R.id.list, 5), verb("Sequence of tense"));
        DirectIndirectSpeechActivity speech = open(DirectIndirectSpeechActivity.class, click(menu, R.id.list, 6));
        assertEquals("Direct and Indirect speech", text(speech, R.id.toolbar_title));
        assertShowsHtml(click(menu, R.id.list, 7), verb("Question Tag"));
    }

    @Test
    public void verbMenusOpenTheirTextAndHideTheAdRow() {
        VerbsActivity verbs = Robolectric.buildActivity(VerbsActivity.class).setup().get();
        ListView list = (ListView) verbs.findViewById(R.id.list);
        // Row 1 of the verbs list is an ad row: its ad view is GONE, its view type differs from
        // row 2, and tapping it starts nothing.
        View adRow = list.getAdapter().getView(1, null, list);
        assertEquals(View.GONE, adRow.findViewById(R.id.adView).getVisibility());
        // Passes row 0's view as convertView for row 2, so the check fails if a recycled view
        // keeps its old label.
        View recycled = list.getAdapter().getView(2, list.getAdapter().getView(0, null, list), list);
        assertEquals("Defective Verbs", ((TextView) recycled.findViewById(R.id.label)).getText().toString());
        assertNotEquals(list.getAdapter().getItemViewType(1), list.getAdapter().getItemViewType(2));
        assertNull(click(verbs, R.id.list, 1));
        Intent modals = click(verbs, R.id.list, 0);
        assertEquals("Auxiliary Verbs", modals.getStringExtra("type"));
        assertShowsHtml(modals, verb("Auxiliary Verbs"));
        assertShowsHtml(click(verbs, R.id.list, 2), verb("Defective Verbs"));
        assertShowsHtml(click(verbs, R.id.list, 3), verb("Modals and their meanings"));

        NonfiniteVerbActivity nonfinite = Robolectric.buildActivity(NonfiniteVerbActivity.class,
                new Intent().putExtra("title", "Non finite verbs")).setup().get();
        assertNull(click(nonfinite, R.id.list, 1));
        // The null at index 1 keeps the array aligned with list positions, so forms[i] is the
        // expected type at position i. The loop skips that ad row.
        String[] forms = {"Infinitive", null, "Gerund", "Participle"};
        for (int i : new int[]{0, 2, 3}) {
            Intent intent = click(nonfinite, R.id.list, i);
            assertEquals(forms[i], intent.getStringExtra("type"));
            assertShowsHtml(intent, verb(forms[i]));
        }
    }

    @Test
    public void voiceShowsActiveAndPassiveOfEachTense() {
        VoiceActivity voice = Robolectric.buildActivity(VoiceActivity.class).setup().get();
        int[] tenses = {R.id.txt_simple_present, R.id.txt_present_cont, R.id.txt_present_perfect, R.id.txt_simple_past,
                R.id.txt_past_cont, R.id.txt_past_perfect, R.id.txt_simple_future, R.id.txt_future_perfect};
        // Each tense view starts a VoiceDataActivity whose type and subtype extras are the
        // database keys. The subtype is used as the assertion message, so a failure names the
        // tense.
        for (int id : tenses) {
            voice.findViewById(id).performClick();
            Intent intent = shadowOf(voice).getNextStartedActivity();
            VoiceDataActivity data = open(VoiceDataActivity.class, intent);
            fresh.db.open();
            String active = fresh.db.getActiveVoice(intent.getStringExtra("type"), intent.getStringExtra("subtype"));
            String passive = fresh.db.getPassiveVoice(intent.getStringExtra("type"), intent.getStringExtra("subtype"));
            fresh.db.close();
            // Requires a non-null active sentence that differs from the passive one, so a screen
            // showing the same text in both places fails.
            assertTrue(intent.getStringExtra("subtype"), active != null && !active.equals(passive));
            assertEquals(active, text(data, R.id.txt_active));
            assertEquals(passive, text(data, R.id.txt_passive));
            assertEquals(intent.getStringExtra("title"), text(data, R.id.toolbar_title));
        }
    }

    @Test
    public void speechRowsShowDirectAndIndirectPairs() {
        DirectIndirectSpeechActivity speech = Robolectric.buildActivity(DirectIndirectSpeechActivity.class,
                new Intent().putExtra("title", "Direct and Indirect speech")).setup().get();
        assertNull(click(speech, R.id.list, 1));
        // Index 1 is null to match the ad row at position 1, which the loop skips.
        String[] types = {"Statements", null, "Interrogative Sentences", "Imperative Sentences", "Exclamatory Sentences"};
        for (int i : new int[]{0, 2, 3, 4}) {
            SpeechDataActivity data = open(SpeechDataActivity.class, click(speech, R.id.list, i));
            assertEquals(types[i], text(data, R.id.toolbar_title));
            fresh.db.open();
            List<String> direct = fresh.db.getDirectSpeech(types[i]);
            List<String> indirect = fresh.db.getIndirectSpeech(types[i]);
            fresh.db.close();
            ListView list = (ListView) data.findViewById(R.id.list_sentence);
            // A size above 1 guarantees that get(1) exists for the row comparison below. The
            // adapter must show one row per direct sentence.
            assertTrue(direct.size() > 1);
            assertEquals(direct.size(), list.getAdapter().getCount());
            View row = list.getAdapter().getView(1, null, list);
            assertEquals(direct.get(1), ((TextView) row.findViewById(R.id.txt_direct_speech)).getText().toString());
            assertEquals(indirect.get(1), ((TextView) row.findViewById(R.id.txt_indirect_speech)).getText().toString());
        }
    }

    @Test
    public void dictionaryEmailAndResultScreens() {
        DictionaryActivity dictionary = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        assertEquals("Dictionary", text(dictionary, R.id.toolbar_title));
        fresh.db.open();
        List<String> words = fresh.db.getDictionaryWords();
        fresh.db.close();
        ListView list = (ListView) dictionary.findViewById(R.id.list);
        assertEquals(words.size(), list.getAdapter().getCount());
        assertEquals(words.get(0), ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.label)).getText().toString());

        EmailActivity email = Robolectric.buildActivity(EmailActivity.class).setup().get();
        // cards and types are parallel arrays: tapping cards[i] must start an intent whose type
        // extra is types[i]. For example, R.id.body must lead to "Body of Email".
        int[] cards = {R.id.header, R.id.body, R.id.tips};
        String[] types = {"Header", "Body of Email", "Some more general tips"};
        for (int i = 0; i < cards.length; i++) {
            email.findViewById(cards[i]).performClick();
            Intent intent = shadowOf(email).getNextStartedActivity();
            assertEquals(types[i], intent.getStringExtra("type"));
            fresh.db.open();
            String html = fresh.db.getEmaildata(types[i]);
            fresh.db.close();
            assertShowsHtml(intent, html);
        }

        // ResultActivity picks its word by itself, so the test only checks that the word is the
        // left side of some quiz entry. Every entry must contain "=", because otherwise
        // substring(0, -1) throws.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        fresh.db.open();
        List<String> quizWords = fresh.db.getWords();
        fresh.db.close();
        boolean known = false;
        for (String entry : quizWords) {
            // The left side is trimmed and upper-cased before comparing, so "apple = meaning"
            // matches a word of APPLE. With |= the loop keeps scanning, and known ends true if any
            // entry matched.
            known |= entry.substring(0, entry.indexOf("=")).trim().toUpperCase().equals(result.word);
        }
        assertTrue(result.word, known);
    }
}
