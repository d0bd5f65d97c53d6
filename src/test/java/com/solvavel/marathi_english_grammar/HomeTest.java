/*
 * Robolectric tests of the home screen. Each test builds MainActivity through start, which also
 * drains the main looper so posted fragment and UI work has run before any assertion. The tests
 * check where the home cards lead and that the random wrong/right sentence panel shows a real pair
 * from the common-mistakes tables. They also check that the navigation drawer swaps fragments in
 * the main container, and how the other-apps grid behaves when its view is recreated or there is
 * no network. The favourites counter is checked by inserting a row through DatabaseAccess and then
 * pausing and resuming the activity.
 */
package com.solvavel.marathi_english_grammar;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.CommonMistakes.EnglishMistakesMainActivity;
import com.solvavel.marathi_english_grammar.CommonMistakes.List_Activity;
import com.solvavel.marathi_english_grammar.database.DatabaseAccess;
import com.solvavel.marathi_english_grammar.fragment.ContactUsFragment;
import com.solvavel.marathi_english_grammar.fragment.MainFragment;
import com.solvavel.marathi_english_grammar.fragment.OtherAppsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final FreshDatabase freshDatabase = new FreshDatabase();

    /**
     * Only these categories are searched, so a random pair from any other category fails
     * assertKnownPair.
     */
    private static final String[] CATEGORIES = {"general", "meeting", "interview", "vowels", "articles", "writing"};

    private MainActivity start(ActivityController<MainActivity> controller) {
        MainActivity activity = controller.setup().get();
        // setup() leaves tasks posted to the main looper pending, and idle runs them.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private Fragment shown(MainActivity activity) {
        // Returns the fragment now in the main container, or null if there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void cardsOpenTheirScreens() {
        MainActivity activity = start(Robolectric.buildActivity(MainActivity.class));
        assertTrue(shown(activity) instanceof MainFragment);
        // cards and screens are parallel arrays. Index 5, the favourites card, must also pass the
        // category extra "favourite".
        int[] cards = {R.id.cardview1, R.id.cardview2, R.id.cardview3, R.id.cardview4, R.id.cardview_game, R.id.favourite};
        Class<?>[] screens = {EnglishGrammerActivity.class, EnglishMistakesMainActivity.class, DictionaryActivity.class,
                EmailActivity.class, GameMainActivity.class, List_Activity.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (i == 5) {
                assertEquals("favourite", started.getStringExtra("category"));
            }
        }
    }

    @Test
    public void randomPairSitsUnderItsLabelsAndToggles() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = start(controller);
        View random = activity.findViewById(R.id.random_expand);
        // The random panel starts hidden, and each btn_expand click toggles it.
        assertEquals(View.GONE, random.getVisibility());
        activity.findViewById(R.id.btn_expand).performClick();
        assertEquals(View.VISIBLE, random.getVisibility());
        assertKnownPair(activity);

        activity.findViewById(R.id.refresh_btn).performClick();
        // Advances the paused looper's clock by 700 ms so that tasks posted after the refresh with
        // delays up to that length run before the pair is read again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        assertKnownPair(activity);

        activity.findViewById(R.id.btn_expand).performClick();
        assertEquals(View.GONE, random.getVisibility());

        // The count is read before the insert, so the check after the pause and resume is
        // relative: it expects count + 1.
        int count = Integer.parseInt(text(activity.getWindow().getDecorView(), R.id.fav_count));
        DatabaseAccess db = DatabaseAccess.getInstance(activity);
        db.open();
        db.insertFavouriteCommonEng("right one", "wrong one", "general", 0);
        db.close();
        controller.pause().resume();
        assertEquals(String.valueOf(count + 1), text(activity.getWindow().getDecorView(), R.id.fav_count));
    }

    /**
     * Passes only if the shown wrong and right texts sit at the same index of the wrong and right
     * columns of one category. rights.get(i) assumes both columns have equally many rows.
     */
    private void assertKnownPair(MainActivity activity) {
        View root = activity.getWindow().getDecorView();
        String wrong = text(root, R.id.wrong_text);
        String right = text(root, R.id.right_text);
        DatabaseAccess db = DatabaseAccess.getInstance(activity);
        db.open();
        boolean found = false;
        for (String category : CATEGORIES) {
            List<String> wrongs = db.getDataCommon("wrong", category);
            List<String> rights = db.getDataCommon("right", category);
            for (int i = 0; i < wrongs.size(); i++) {
                found |= wrongs.get(i).equals(wrong) && rights.get(i).equals(right);
            }
        }
        db.close();
        assertTrue("not a wrong/right pair: " + wrong + " / " + right, found);
    }

    @Test
    public void drawerOpensOtherAppsAndContactUs() {
        MainActivity activity = start(Robolectric.buildActivity(MainActivity.class));
        ListView nav = (ListView) activity.findViewById(R.id.nav_list);
        // The drawer has three rows. Index 0 returns to MainFragment, index 1 opens
        // OtherAppsFragment and index 2 opens ContactUsFragment.
        assertEquals(3, nav.getAdapter().getCount());
        // Row 0's view is reused as convertView for row 2, and it must end up with the same label
        // as a freshly made row 2.
        View recycled = nav.getAdapter().getView(2, nav.getAdapter().getView(0, null, nav), nav);
        assertEquals(text(nav.getAdapter().getView(2, null, nav), R.id.txt_nav_item), text(recycled, R.id.txt_nav_item));

        nav.performItemClick(null, 1, 1);
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(activity) instanceof OtherAppsFragment);
        GridView grid = (GridView) shown(activity).getView().findViewById(R.id.grid_view);
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        // The first grid tile must open its store page with the app's referrer parameter
        // URL-encoded.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.verbtrainer&referrer=utm_source%3Dmarathi_english_grammar",
                shadowOf(activity).getNextStartedActivity().getData().toString());

        nav.performItemClick(null, 2, 2);
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(activity) instanceof ContactUsFragment);
        TextView email = (TextView) shown(activity).getView().findViewById(R.id.txt_email);
        Spanned address = (Spanned) email.getText();
        // Exactly one underline span on the address text.
        assertEquals(1, address.getSpans(0, address.length(), UnderlineSpan.class).length);
        email.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The send intent must carry the shown address as its only recipient.
        assertArrayEquals(new String[]{address.toString()}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));

        nav.performItemClick(null, 0, 0);
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MainFragment);
    }

    @Test
    public void otherAppsViewMadeAgainListsEachAppOnce() {
        MainActivity activity = start(Robolectric.buildActivity(MainActivity.class));
        ((ListView) activity.findViewById(R.id.nav_list)).performItemClick(null, 1, 1);
        shadowOf(getMainLooper()).idle();
        Fragment apps = shown(activity);
        FragmentManager fm = activity.getSupportFragmentManager();
        // Detaching and attaching twice rebuilds the fragment's view twice. The grid must still
        // have three entries, so a list that grew each time the view was created would give six or
        // nine.
        for (int i = 0; i < 2; i++) {
            fm.beginTransaction().detach(apps).commitNow();
            fm.beginTransaction().attach(apps).commitNow();
        }
        shadowOf(getMainLooper()).idle();
        assertEquals(3, ((GridView) apps.getView().findViewById(R.id.grid_view)).getAdapter().getCount());
    }

    @Test
    public void otherAppsWithoutNetworkSaysSo() {
        MainActivity activity = start(Robolectric.buildActivity(MainActivity.class));
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info makes the device look offline, and opening other apps must
        // then show the toast below.
        shadowOf(cm).setActiveNetworkInfo(null);
        ((ListView) activity.findViewById(R.id.nav_list)).performItemClick(null, 1, 1);
        shadowOf(getMainLooper()).idle();
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
