/*
 * Tests the spelling game: locked menu cards, the letter grid of each GameFragment, filling
 * blanks, the score and completion dialog, unlocking by saved progress, and spoken words. Helpers
 * find the current fragment after idling the main looper, tap tiles by their letter, and read the
 * blanks as one string across both rows. With these, a test can play a whole quiz by spelling each
 * fragment's own "word" argument.
 */
package com.solvavel.marathi_english_grammar;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    @Rule
    public final FreshDatabase freshDatabase = new FreshDatabase();

    /**
     * Idling first lets any pending fragment transaction finish, so the fragment found belongs to
     * the current word.
     */
    private static GameFragment fragment(GameActivity game) {
        shadowOf(getMainLooper()).idle();
        return (GameFragment) game.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String word(GameFragment f) {
        return f.getArguments().getString("word");
    }

    /**
     * Builds a GameFragment carrying a chosen word in its arguments, so a test can use words such
     * as ones containing a space.
     */
    private static GameFragment game(String word) {
        Bundle b = new Bundle();
        b.putString("word", word);
        GameFragment f = new GameFragment();
        f.setArguments(b);
        return f;
    }

    private static GridView grid(GameFragment f) {
        return (GridView) f.getView().findViewById(R.id.grid);
    }

    private static TextView tile(GridView grid, int i) {
        return (TextView) ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
    }

    /**
     * Taps the first tile whose text is the letter and returns that tile. Solved tiles are
     * emptied, so a repeated letter moves on to the next tile that holds it.
     */
    private static TextView tap(GameFragment f, char letter) {
        GridView grid = grid(f);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (tile(grid, i).getText().toString().equals(String.valueOf(letter))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return tile(grid, i);
            }
        }
        throw new AssertionError("no tile " + letter);
    }

    /**
     * Joins the text of every blank in both rows, so an unsolved "CAT" reads "___" and a solved
     * one reads "CAT".
     */
    private static String blanks(GameFragment f) {
        String shown = "";
        for (int id : new int[]{R.id.correctword1, R.id.correctword2}) {
            LinearLayout row = (LinearLayout) f.getView().findViewById(id);
            for (int i = 0; i < row.getChildCount(); i++) {
                shown += ((TextView) row.getChildAt(i)).getText();
            }
        }
        return shown;
    }

    private static String text(ActivityController<GameMainActivity> menu, int id) {
        return ((TextView) menu.get().findViewById(id)).getText().toString();
    }

    /**
     * Card frm1 must start GameActivity with quiz 1, and the activity is then built from that same
     * intent.
     */
    private static GameActivity openQuizOne(GameMainActivity menu) {
        menu.findViewById(R.id.frm1).performClick();
        Intent quiz = shadowOf(menu).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(1, quiz.getIntExtra("quiz", 0));
        return Robolectric.buildActivity(GameActivity.class, quiz).setup().get();
    }

    /**
     * Plays until the activity finishes: each word is spelled unless its zero-based index equals
     * skipped, and then Next is pressed. It returns how many words were shown, so -1 skips none
     * and 7 leaves the eighth word unsolved.
     */
    private static int play(GameActivity game, int skipped) {
        int words = 0;
        while (!game.isFinishing()) {
            GameFragment f = fragment(game);
            if (words++ != skipped) {
                for (char c : word(f).toCharArray()) {
                    tap(f, c);
                }
            }
            game.findViewById(R.id.next_btn).performClick();
        }
        return words;
    }

    @Test
    public void cardOneOpensQuizOneWhileLaterCardsStayLocked() {
        GameMainActivity menu = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        for (int id : new int[]{R.id.frm2, R.id.frm3, R.id.frm4, R.id.frm5, R.id.frm6}) {
            assertFalse(menu.findViewById(id).isEnabled());
        }
        GameActivity game = openQuizOne(menu);
        assertEquals("1", ((TextView) game.findViewById(R.id.question_no)).getText().toString());
        assertEquals(16, grid(fragment(game)).getChildCount());
    }

    @Test
    public void tilesHoldTheWordPlusDistinctOtherLettersAndOnlyTheNextLetterFillsABlank() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class,
                new Intent().putExtra("quiz", 1)).setup().get();
        GameFragment f = fragment(game);
        String word = word(f);
        // Removing each letter of the word once leaves the padding tiles, which must be distinct
        // and absent from the word. For example, a 5-letter word leaves 11 padding letters.
        List<Character> padding = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            padding.add(tile(grid(f), i).getText().charAt(0));
        }
        for (char c : word.toCharArray()) {
            assertTrue(padding.remove((Character) c));
        }
        assertEquals(padding.size(), new HashSet<>(padding).size());
        for (char c : padding) {
            assertEquals(-1, word.indexOf(c));
        }

        // A wrong tile gets an animation but fills no blank.
        assertNotNull(tap(f, padding.get(0)).getAnimation());
        assertEquals(word.replaceAll(".", "_"), blanks(f));
        // The right first letter empties its tile and fills only the first blank.
        assertEquals("", tap(f, word.charAt(0)).getText().toString());
        assertEquals(word.charAt(0) + word.substring(1).replaceAll(".", "_"), blanks(f));
        assertNull(ShadowDialog.getLatestDialog());

        for (char c : word.substring(1).toCharArray()) {
            tap(f, c);
        }
        assertEquals(word, blanks(f));
        // Completing the word raises the score to 1 and shows the completion dialog with the word.
        assertEquals(1, game.score);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof CustomDialog && done.isShowing());
        assertEquals(word, ((TextView) done.findViewById(R.id.txt_word)).getText().toString());

        game.findViewById(R.id.next_btn).performClick();
        assertNotSame(f, fragment(game));
        assertEquals("2", ((TextView) game.findViewById(R.id.question_no)).getText().toString());
    }

    @Test
    public void solvingEveryWordShowsTheFullCountAndUnlocksTheNextCard() {
        ActivityController<GameMainActivity> menu = Robolectric.buildActivity(GameMainActivity.class).setup();
        GameActivity game = openQuizOne(menu.get());
        menu.pause().stop();
        assertEquals(30, play(game, -1));
        menu.restart().start().resume();
        assertEquals("30", text(menu, R.id.txt_word_completed1));
        assertTrue(menu.get().findViewById(R.id.frm2).isEnabled());
    }

    @Test
    public void aQuizLeftWithAWordUnsolvedKeepsTheNextCardLocked() {
        ActivityController<GameMainActivity> menu = Robolectric.buildActivity(GameMainActivity.class).setup();
        GameActivity game = openQuizOne(menu.get());
        menu.pause().stop();
        // Skipping one word still shows all 30 words but records 29 solved, which leaves card 2
        // disabled.
        assertEquals(30, play(game, 7));
        menu.restart().start().resume();
        assertEquals("29", text(menu, R.id.txt_word_completed1));
        assertFalse(menu.get().findViewById(R.id.frm2).isEnabled());
    }

    @Test
    public void everyCardAfterASolvedQuizIsOpen() {
        // Progress is written straight into the preferences: solved_quiz 3 with is_solved_quiz1 to
        // 3 true enables cards 2 to 4, while 5 and 6 stay disabled.
        SharedPreferenceManager prefs = new SharedPreferenceManager(RuntimeEnvironment.getApplication());
        prefs.connectDB();
        for (int quiz = 1; quiz <= 3; quiz++) {
            prefs.setInt("solved_quiz", quiz);
            prefs.setBoolean("is_solved_quiz" + quiz, true);
        }
        prefs.closeDB();
        GameMainActivity menu = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        for (int id : new int[]{R.id.frm2, R.id.frm3, R.id.frm4}) {
            assertTrue(menu.findViewById(id).isEnabled());
        }
        assertFalse(menu.findViewById(R.id.frm5).isEnabled());
        assertFalse(menu.findViewById(R.id.frm6).isEnabled());
    }

    @Test
    public void wordsWithASpaceFillEveryBlankInOrder() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class,
                new Intent().putExtra("quiz", 1)).setup().get();
        for (String word : new String[]{"ICE CREAM", "HOMEWORK DAY"}) {
            GameFragment f = game(word);
            game.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, f).commitNow();
            shadowOf(getMainLooper()).idle();
            // The pattern turns only non-space characters into '_', so "ICE CREAM" starts as "___
            // _____", and tapping in order must fill both rows.
            assertEquals(word.replaceAll("\\S", "_"), blanks(f));
            for (char c : word.toCharArray()) {
                tap(f, c);
            }
            assertEquals(word, blanks(f));
        }
        assertEquals(2, game.score);
    }

    @Test
    public void theFirstWordIsSpokenOnceTheEngineIsReadyAndARestoredWordStillSpeaks() {
        ActivityController<GameActivity> quiz = Robolectric.buildActivity(GameActivity.class,
                new Intent().putExtra("quiz", 1)).create();
        // The engine shadow is taken right after create, before the activity is resumed.
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        quiz.start().resume().visible();
        // A real engine drops what it is asked to speak before onInit.
        engine.clearLastSpokenText();
        // Simulating a successful onInit must make the activity speak the current fragment's word.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(word(fragment(quiz.get())), engine.getLastSpokenText());

        // A plain FragmentActivity hosts a GameFragment for "CAT". After recreate, the restored
        // fragment, found by its tag, must still speak its word through the newest engine.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, game("CAT"), "game").commitNow();
        host.recreate();
        ((GameFragment) host.get().getSupportFragmentManager().findFragmentByTag("game"))
                .getView().findViewById(R.id.btn_sound).performClick();
        assertEquals("CAT", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }
}
