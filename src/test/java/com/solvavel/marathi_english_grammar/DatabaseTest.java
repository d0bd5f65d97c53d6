/*
 * Checks the shipped database content through DatabaseAccess, opened before each test and closed
 * after it. It covers the quiz word pools by priority and confirms that every key the screens pass
 * finds its own distinct row.
 */
package com.solvavel.marathi_english_grammar;

import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @Rule
    public final FreshDatabase fresh = new FreshDatabase();

    private DatabaseAccess db;

    @Before
    public void open() {
        db = fresh.db;
        db.open();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void quizRangesHoldSingleWordsWithMeanings() {
        // needed and priorities are parallel arrays: pools "l", "m" and "h" must hold at least
        // 110, 40 and 10 entries.
        int[] needed = {110, 40, 10};
        String[] priorities = {"l", "m", "h"};
        Set<String> seen = new HashSet<>();
        for (int p = 0; p < priorities.length; p++) {
            List<String> words = db.getWordsByPriority(priorities[p]);
            assertTrue(priorities[p], words.size() >= needed[p]);
            for (String entry : words) {
                // Each entry is the word, '=', then the meaning. The word must be 2 to 16
                // lowercase letters, so "apple = fruit" passes while "ice cream = x" fails.
                String word = entry.substring(0, entry.indexOf("=")).trim();
                assertTrue(entry, word.matches("[a-z]{2,16}"));
                assertFalse(entry, entry.substring(entry.indexOf("=") + 1).trim().isEmpty());
                // seen.add returns false on a repeat, so no word may appear twice in one pool or
                // in two pools. The final check requires the three pools together to hold as many
                // words as getWords returns.
                assertTrue(entry, seen.add(word));
            }
        }
        assertEquals(seen.size(), db.getWords().size());
    }

    @Test
    public void everyKeyTheScreensPassHasItsOwnRow() {
        String[] tenses = {"Simple Present Tense", "Present Continuous Tense", "Present Perfect Tense",
                "Present Perfect Continuous Tense", "Simple Past Tense", "Past Continuous Tense", "Past Perfect Tense",
                "Past Perfect Continuous Tense", "Simple Future Tense", "Future Continuous Tense",
                "Future Perfect Tense", "Future Perfect Continuous Tense"};
        String[] forms = {"Affirmative", "Interrogative", "Negative", "Negative Interrogative"};
        Set<String> sentences = new HashSet<>();
        Set<String> titles = new HashSet<>();
        for (int t = 0; t < tenses.length; t++) {
            // Indexes 0 to 3 are present, 4 to 7 past and 8 to 11 future, following the order of
            // the tenses array. For example, t = 5 (Past Continuous) uses "Past Tense".
            String main = t < 4 ? "Present Tense" : t < 8 ? "Past Tense" : "Future Tense";
            // Set.add fails on a repeat, so every title and every sentence must differ; two keys
            // that returned the same row would fail here.
            assertTrue(tenses[t], titles.add(db.getTitle(tenses[t])));
            assertTrue(tenses[t], sentences.add(db.getIntro(main, tenses[t])));
            for (String form : forms) {
                assertTrue(tenses[t] + form, sentences.add(db.getSingular(tenses[t], form)));
                assertTrue(tenses[t] + form, sentences.add(db.getPlural(tenses[t], form)));
            }
        }
        for (String main : new String[]{"Present Tense", "Past Tense", "Future Tense"}) {
            assertTrue(main, titles.add(db.getTitle(main)));
            assertTrue(main, sentences.add(db.getIntro(main, main)));
        }
        // Each category needs more than one wrong/right pair and lists of equal length, so pairs
        // line up by index. The first pair's two sides must also differ.
        for (String category : new String[]{"general", "meeting", "interview", "vowels", "articles", "writing"}) {
            List<String> wrong = db.getDataCommon("wrong", category);
            List<String> right = db.getDataCommon("right", category);
            assertTrue(category, wrong.size() > 1);
            assertEquals(category, wrong.size(), right.size());
            assertFalse(category, wrong.get(0).equals(right.get(0)));
        }
        assertEquals(0, db.getTensefavCount());
        assertEquals(0, db.getFavCount());
        // Dictionary entries read "word= meaning", with non-blank text on both sides of "= ".
        assertTrue(db.getDictionaryWords().get(0).matches("\\S.*= \\S.*"));
    }
}
