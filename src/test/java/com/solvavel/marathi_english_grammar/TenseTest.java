/*
 * Robolectric tests of the tense screens: a menu card's click is captured as the next started
 * intent and built by hand into the next activity, and tabs are selected with the main looper
 * idled so fragments commit before lookup. Pages inside a TenseFragment are found by their
 * "tense_subtype" argument, and expected text comes from the rule's database, opened only around
 * those reads. The second test ties favourites together: checkboxes add them, the menu count and
 * the list grow after a pause and resume, the favourites pager navigates them, and unchecking
 * removes one again.
 */
package com.solvavel.marathi_english_grammar;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.fragment.ExampleFragment;
import com.solvavel.marathi_english_grammar.fragment.TenseDataFragment;
import com.solvavel.marathi_english_grammar.fragment.TenseFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TenseTest {
    @Rule
    public final FreshDatabase fresh = new FreshDatabase();



    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric records the started intent instead of launching it, so the activity is built
     * from that intent and the looper is idled before it is returned.
     */
    private static TenseTypeActivity openTense(TenseActivity menu, int card) {
        menu.findViewById(card).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        TenseTypeActivity activity = Robolectric.buildActivity(TenseTypeActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Selecting a tab swaps a fragment into fragment_container; idling lets that transaction
     * commit so findFragmentById returns the new fragment rather than the old one.
     */
    private static Fragment selectTab(TenseTypeActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Runs the pager's smooth scroll to its end, as frames drawn on a device would. */
    static void settle(ViewPager pager) {
        // Forty steps of 20 ms advance the looper clock by 800 ms in total, and computeScroll
        // moves the pager one animation step after each.
        for (int i = 0; i < 40; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            pager.computeScroll();
        }
    }

    private static Fragment page(TenseFragment tense, String form) {
        for (Fragment f : tense.getChildFragmentManager().getFragments()) {
            // Null entries in the fragment list are skipped; a page without a matching argument is
            // ignored.
            if (f != null && form.equals(f.getArguments().getString("tense_subtype"))) {
                return f;
            }
        }
        // An AssertionError names the missing form so the test fails with a clear message.
        throw new AssertionError("no page " + form);
    }

    @Test
    public void tenseTabsShowIntroAndEachSentenceForm() {
        TenseActivity menu = Robolectric.buildActivity(TenseActivity.class).setup().get();
        TenseTypeActivity present = openTense(menu, R.id.present_frm);
        Fragment example = selectTab(present, 0);
        assertTrue(example instanceof ExampleFragment);
        fresh.db.open();
        assertEquals(fresh.db.getTitle("Present Tense"), text(example.getView(), R.id.txt_title));
        assertEquals(fresh.db.getIntro("Present Tense", "Present Tense"), text(example.getView(), R.id.intro));
        fresh.db.close();

        TenseTypeActivity past = openTense(menu, R.id.past_frm);
        // Tab 4 of the past tense screen holds the TenseFragment whose pager has five sentence
        // forms, the last being "Negative Interrogative".
        TenseFragment tense = (TenseFragment) selectTab(past, 4);
        TabLayout tabs = (TabLayout) tense.getView().findViewById(R.id.tab_layout);
        ViewPager pager = (ViewPager) tense.getView().findViewById(R.id.viewPager);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Negative Interrogative", tabs.getTabAt(4).getText().toString());
        assertEquals(5, pager.getAdapter().getCount());

        String type = "Past Perfect Continuous Tense";
        // The intro page carries the tense name itself as its subtype, and its text is read before
        // the pager moves to the last form.
        String intro = text(page(tense, type).getView(), R.id.intro);
        tabs.getTabAt(4).select();
        shadowOf(getMainLooper()).idle();
        assertEquals(4, pager.getCurrentItem());
        View form = page(tense, "Negative Interrogative").getView();
        fresh.db.open();
        assertEquals(fresh.db.getIntro("Past Tense", type), intro);
        assertEquals(fresh.db.getSingular(type, "Negative Interrogative"), text(form, R.id.txt_singular));
        assertEquals(fresh.db.getPlural(type, "Negative Interrogative"), text(form, R.id.txt_plural));
        // The form page title is the tense title, a newline, then the form name.
        assertEquals(fresh.db.getTitle(type) + "\nNegative Interrogative", text(form, R.id.txt_title));
        fresh.db.close();
        // Guards against both sides being empty strings, which would make the equality checks pass
        // vacuously.
        assertTrue(text(form, R.id.txt_singular).length() > 10);
    }

    @Test
    public void favouritesAreCountedListedPagedAndRemoved() {
        ActivityController<TenseActivity> controller = Robolectric.buildActivity(TenseActivity.class).setup();
        TenseActivity menu = controller.get();
        // The existing count is the baseline, so the arithmetic below holds however many
        // favourites were already stored.
        int before = Integer.parseInt(text(menu.getWindow().getDecorView(), R.id.fav_count));

        // Checking the box on the Affirmative page adds the first of two favourites.
        TenseFragment tense = (TenseFragment) selectTab(openTense(menu, R.id.present_frm), 1);
        ((CheckBox) page(tense, "Affirmative").getView().findViewById(R.id.checkBox)).performClick();
        ((ViewPager) tense.getView().findViewById(R.id.viewPager)).setCurrentItem(3);
        // Idling after moving the pager to item 3 lets it create the Negative page before page()
        // searches for it.
        shadowOf(getMainLooper()).idle();
        TenseDataFragment negative = (TenseDataFragment) page(tense, "Negative");
        CheckBox negativeBox = (CheckBox) negative.getView().findViewById(R.id.checkBox);
        negativeBox.performClick();
        // Pausing and resuming the menu is what makes it show the updated favourite count here.
        controller.pause().resume();
        assertEquals(String.valueOf(before + 2), text(menu.getWindow().getDecorView(), R.id.fav_count));

        menu.findViewById(R.id.favourite).performClick();
        Intent listIntent = shadowOf(menu).getNextStartedActivity();
        ActivityController<TenseFavListActivity> listController =
                Robolectric.buildActivity(TenseFavListActivity.class, listIntent).setup();
        TenseFavListActivity favList = listController.get();
        ListView list = (ListView) favList.findViewById(R.id.list);
        assertEquals(before + 2, list.getAdapter().getCount());
        // The two new favourites sit at positions before and before + 1, the later one being
        // Negative.
        View row = list.getAdapter().getView(before + 1, null, list);
        assertEquals("Simple Present Tense", text(row, R.id.tenseType));
        assertEquals("Negative", text(row, R.id.tense_subtype));

        // Clicking row before + 1 opens the favourites pager at that same position.
        list.performItemClick(null, before + 1, 0);
        TenseFavPagerActivity pager = Robolectric.buildActivity(TenseFavPagerActivity.class,
                shadowOf(favList).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        ViewPager pages = (ViewPager) pager.findViewById(R.id.tense_viewPager);
        assertEquals(before + 2, pages.getAdapter().getCount());
        assertEquals(before + 1, pages.getCurrentItem());
        // The arrow buttons start a smooth scroll; settle plays it out so getCurrentItem reflects
        // the move.
        pager.findViewById(R.id.btn_left).performClick();
        settle(pages);
        assertEquals(before, pages.getCurrentItem());
        pager.findViewById(R.id.btn_right).performClick();
        settle(pages);
        assertEquals(before + 1, pages.getCurrentItem());
        // The counter is the 1-based position over the total, so with before = 0 it reads "2/2",
        // and the right arrow is hidden on the last page.
        assertEquals((before + 2) + "/" + (before + 2), text(pager.getWindow().getDecorView(), R.id.page_cnt));
        assertEquals(View.INVISIBLE, pager.findViewById(R.id.btn_right).getVisibility());

        // The pager also holds neighbouring pages, so the Negative page's checkbox is found by its
        // title ending.
        CheckBox shown = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            if (text(child, R.id.txt_title).endsWith("Negative")) {
                shown = (CheckBox) child.findViewById(R.id.checkBox);
            }
        }
        assertTrue(shown.isChecked());
        // Unchecking a favourite from the pager removes it and finishes the pager activity.
        shown.performClick();
        assertTrue(pager.isFinishing());
        controller.pause().resume();
        assertEquals(String.valueOf(before + 1), text(menu.getWindow().getDecorView(), R.id.fav_count));
        // Resuming the list activity reloads it with one row fewer.
        listController.pause().resume();
        assertEquals(before + 1, ((ListView) favList.findViewById(R.id.list)).getAdapter().getCount());
    }
}
