/*
 * Drives the common-mistakes screens the way a user would, building each next activity from the
 * intent the previous one started. It covers category cards, lists, the pager with its arrows,
 * counter, speaker and star, the favourite count at home, and the record dialog. The FreshDatabase
 * rule lets favourite counts start at zero in every test. The dialog's recorder and player are
 * private, so the test reads them by reflection and checks them through their Robolectric shadows.
 */
package com.solvavel.marathi_english_grammar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.CommonMistakes.EnglishMistakesMainActivity;
import com.solvavel.marathi_english_grammar.CommonMistakes.List_Activity;
import com.solvavel.marathi_english_grammar.CommonMistakes.ShowDataActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import static android.Manifest.permission.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonMistakesTest {
    /**
     * These are the permissions the record button must request, in this exact order.
     */
    private static final String[] PERMISSIONS = {WRITE_EXTERNAL_STORAGE, RECORD_AUDIO};

    @Rule
    public final FreshDatabase freshDatabase = new FreshDatabase();

    /**
     * getDeclaredField sees only fields declared on the given class itself, not inherited ones.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls walk through the
     * launches in order. When nothing was started it returns null, and the next line then fails.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Starts List_Activity the way a category card does, with only the "category" extra.
     */
    private static ListView list(String category) {
        Intent intent = new Intent().putExtra("category", category);
        return (ListView) Robolectric.buildActivity(List_Activity.class, intent).setup().get().findViewById(R.id.lvcat);
    }

    private static ShowDataActivity tapRow(ListView list, int row) {
        list.performItemClick(null, row, 0);
        Intent intent = next((Activity) list.getContext(), ShowDataActivity.class);
        return Robolectric.buildActivity(ShowDataActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String row(ListView list, int row) {
        return text(list.getAdapter().getView(row, null, list), R.id.tvData);
    }

    /**
     * The current page is the child whose left edge equals the pager's scroll offset. For example,
     * with 400-pixel pages and scrollX 800, it is the child at left 800.
     */
    private static View page(Activity pager) {
        ViewGroup view = (ViewGroup) pager.findViewById(R.id.viewPager);
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).getLeft() == view.getScrollX()) {
                return view.getChildAt(i);
            }
        }
        throw new AssertionError("no current page");
    }

    private static String counter(Activity pager) {
        return text(pager.getWindow().getDecorView(), R.id.page_cnt);
    }

    /**
     * A click may start a smooth scroll. Idling the looper for a second and calling computeScroll
     * lets the pager settle before the next click, so the counter read at the end reflects every
     * click.
     */
    private static String arrow(Activity pager, int id, int times) {
        for (int i = 0; i < times; i++) {
            pager.findViewById(id).performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            pager.findViewById(R.id.viewPager).computeScroll();
        }
        return counter(pager);
    }

    private static String spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void categoriesOpenTheirListsWhoseRowsSkipTheAdRow() {
        EnglishMistakesMainActivity menu = Robolectric.buildActivity(EnglishMistakesMainActivity.class).setup().get();
        int[] cards = {R.id.general, R.id.meeting, R.id.interview, R.id.vowels, R.id.articles, R.id.writting};
        String[] keys = {"general", "meeting", "interview", "vowels", "articles", "writing"};
        // cards and keys are parallel arrays: card i must start List_Activity carrying key i.
        for (int i = 0; i < cards.length; i++) {
            menu.findViewById(cards[i]).performClick();
            assertEquals(keys[i], next(menu, List_Activity.class).getStringExtra("category"));
        }

        ListView list = list("general");
        // The general list has 13 adapter rows, and row 1 has no tvData text view. The next lines
        // show that tapping row 1 starts nothing.
        assertEquals(13, list.getAdapter().getCount());
        assertNull(list.getAdapter().getView(1, null, list).findViewById(R.id.tvData));

        Activity owner = (Activity) list.getContext();
        list.performItemClick(null, 1, 0);
        assertNull(shadowOf(owner).getNextStartedActivity());
        list.performItemClick(null, 0, 0);
        assertEquals(0, next(owner, ShowDataActivity.class).getIntExtra("position", -1));
        // Row 3 maps to data position 2 because row 1 is skipped, so the two extras join to
        // "general2".
        list.performItemClick(null, 3, 0);
        Intent third = next(owner, ShowDataActivity.class);
        assertEquals("general2", third.getStringExtra("category") + third.getIntExtra("position", -1));
    }

    @Test
    public void pagerArrowsStepPagesAndCounterAndTheSpeakerSaysTheRightSentence() {
        // Data position 2 is shown as "3/12", so the counter is one above the zero-based position.
        ShowDataActivity pager = tapRow(list("general"), 3);
        assertEquals("My father is a doctor, isn't it?", text(page(pager), R.id.text_wrong));
        assertEquals("3/12", counter(pager));
        // Two left taps go from page 3 to page 1, and on the first page the left arrow is no
        // longer visible.
        assertEquals("1/12", arrow(pager, R.id.btn_left, 2));
        assertNotEquals(View.VISIBLE, pager.findViewById(R.id.btn_left).getVisibility());

        // Eleven right taps reach page 12 of 12, where the right arrow hides. The speaker button
        // reads the correct sentence, not the wrong one.
        assertEquals("12/12", arrow(pager, R.id.btn_right, 11));
        assertNotEquals(View.VISIBLE, pager.findViewById(R.id.btn_right).getVisibility());
        assertEquals("One of my friends is a pilot.", text(page(pager), R.id.text_right));
        page(pager).findViewById(R.id.btn_sound).performClick();
        assertEquals("One of my friends is a pilot.", spoken());
    }

    private static CheckBox star(Activity pager) {
        return (CheckBox) page(pager).findViewById(R.id.checkBox);
    }

    /**
     * Taking the home activity through stop and restart runs its resume again, and fav_count must
     * reflect the favourites saved meanwhile.
     */
    private static String favCount(ActivityController<MainActivity> home) {
        home.pause().stop().restart().start().resume();
        return text(home.get().getWindow().getDecorView(), R.id.fav_count);
    }

    @Test
    public void favouritesAreSavedCountedAtHomeListedAndRemoved() {
        // Checking a star saves the favourite with no further step, so one star from general and
        // one from meeting give a count of 2.
        star(tapRow(list("general"), 0)).setChecked(true);
        star(tapRow(list("meeting"), 3)).setChecked(true);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("2", favCount(home));
        home.get().findViewById(R.id.favourite).performClick();
        ActivityController<List_Activity> favourites =
                Robolectric.buildActivity(List_Activity.class, next(home.get(), List_Activity.class)).setup();
        ListView list = (ListView) favourites.get().findViewById(R.id.lvcat);
        assertEquals(2, list.getAdapter().getCount());
        // The favourites list has no extra row: two favourites give two rows, and row 1 is the
        // meeting entry saved second.
        assertEquals("Please bring the meeting forward.", row(list, 1));

        ShowDataActivity pager = tapRow(list, 1);
        assertEquals("Please prepone the meeting.", text(page(pager), R.id.text_wrong));
        // Unchecking the star inside the favourites pager removes the entry and finishes the
        // pager. Pausing and resuming the list must then reload it with one row.
        star(pager).setChecked(false);
        assertTrue(pager.isFinishing());
        favourites.pause().resume();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("I have two brothers.", row(list, 0));

        // The general row 0 star still reads as checked from the database. Clearing it from the
        // normal pager drops the home count to 0.
        ShowDataActivity general = tapRow(list("general"), 0);
        assertTrue(star(general).isChecked());
        star(general).setChecked(false);
        assertEquals("0", favCount(home));
    }

    private static Dialog recordDialog(Activity pager) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        page(pager).findViewById(R.id.record).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialogRecord && dialog.isShowing());
        return dialog;
    }

    /**
     * Encodes the enabled state of record, stop, play and delete as '+' or '-'. For example,
     * "+---" means only record is enabled.
     */
    private static void assertEnabled(Dialog dialog, String expected) {
        String actual = "";
        for (int id : new int[]{R.id.btnRecord, R.id.btnStop, R.id.btnPlay, R.id.btnDelete}) {
            actual += dialog.findViewById(id).isEnabled() ? "+" : "-";
        }
        assertEquals(expected, actual);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void recordAsksForPermissionsThenRecordsStopsPlaysDeletesAndHears() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShowDataActivity pager = tapRow(list("general"), 3);
        // Without granted permissions, the tap only requests both of them in order and no record
        // dialog appears.
        page(pager).findViewById(R.id.record).performClick();
        assertArrayEquals(PERMISSIONS, shadowOf(pager).getLastRequestedPermission().requestedPermissions);
        assertFalse(ShadowDialog.getLatestDialog() instanceof CustomDialogRecord);

        Dialog dialog = recordDialog(pager);
        // The file name joins the category and the data position, here general and 2, inside the
        // audio1 folder.
        File file = new File(Environment.getExternalStorageDirectory(), "audio1/general2.wav");
        assertEnabled(dialog, "+---");
        click(dialog, R.id.btnRecord);
        ShadowMediaRecorder recorder = shadowOf((MediaRecorder) field(CustomDialogRecord.class, "mMediaRecorder").get(dialog));
        assertEquals(file.getAbsolutePath(), recorder.getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEnabled(dialog, "-+--");
        click(dialog, R.id.btnStop);
        assertEnabled(dialog, "+-++");

        // createNewFile returning true shows that the shadow recorder wrote no file, so the test
        // makes one itself. Reopening the dialog then finds the recording and enables play and
        // delete.
        assertTrue(file.createNewFile());
        dialog.dismiss();
        dialog = recordDialog(pager);
        assertEnabled(dialog, "+-++");
        DataSource source = DataSource.toDataSource(file.getAbsolutePath());
        // The shadow player needs media info registered for this data source, here a 1000 ms clip,
        // before it can play it.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(dialog, R.id.btnPlay);
        MediaPlayer player = (MediaPlayer) field(CustomDialogRecord.class, "mp").get(dialog);
        assertEquals(source, shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());

        click(dialog, R.id.btnDelete);
        // button1 is the positive button of the confirmation dialog. Confirming deletes the file
        // and leaves only record enabled.
        click(ShadowAlertDialog.getLatestAlertDialog(), android.R.id.button1);
        assertFalse(file.exists());
        assertEnabled(dialog, "+---");
        click(dialog, R.id.btnHear);
        assertEquals("My father is a doctor, isn't he?", spoken());

        // A recorder that is still running when the dialog is dismissed must be released.
        click(dialog, R.id.btnRecord);
        recorder = shadowOf((MediaRecorder) field(CustomDialogRecord.class, "mMediaRecorder").get(dialog));
        dialog.dismiss();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
    }
}
