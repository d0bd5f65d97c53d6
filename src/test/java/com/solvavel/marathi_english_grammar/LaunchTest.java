/*
 * Robolectric tests of the launcher screen, CrossPromotionActivity, which shows a grid of promoted
 * apps and an enter button that leads to MainActivity. launch resolves the package's launch intent
 * through the package manager, so the manifest's launcher entry is checked as well. It then builds
 * the activity from that intent and drains the main looper so the grid is filled. The tests cover
 * the grid contents, the store link with a referrer, the toast shown when nothing can open a link,
 * and recreation.
 */
package com.solvavel.marathi_english_grammar;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private CrossPromotionActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.solvavel.marathi_english_grammar");
        assertEquals(CrossPromotionActivity.class.getName(), launcher.getComponent().getClassName());
        CrossPromotionActivity activity = Robolectric.buildActivity(CrossPromotionActivity.class, launcher).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launcherShowsPromotedAppsAndEnterOpensHome() {
        CrossPromotionActivity activity = launch();
        ImageView enter = (ImageView) activity.findViewById(R.id.enter_btn);
        assertEquals(View.VISIBLE, enter.getVisibility());
        assertTrue(enter.getDrawable() != null);

        GridView grid = (GridView) activity.findViewById(R.id.grid_view);
        // Four promoted apps are expected, and the first tile's label confirms that position 0
        // shows the first entry.
        assertEquals(4, grid.getAdapter().getCount());
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("Example Spelling Quiz", ((TextView) first.findViewById(R.id.textView)).getText().toString());

        enter.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingAnAppOpensItsLinkWithReferrerOrSaysSorry() {
        CrossPromotionActivity activity = launch();
        GridView grid = (GridView) activity.findViewById(R.id.grid_view);
        // The expected link belongs to the app at position 1, while the id passed is 0.
        grid.performItemClick(null, 1, 0);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.wordbuilder&referrer=utm_source%3Dforts_of_maharashtra",
                view.getData().toString());

        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // which drives the code path that shows the sorry toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        grid.performItemClick(null, 0, 0);
        assertEquals(" Sorry, Not able to open!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recreatedLauncherFillsOnlyTheNewScreen() {
        // Without visible(), no looper turn runs, so the children are still on their way.
        ActivityController<CrossPromotionActivity> controller = Robolectric.buildActivity(CrossPromotionActivity.class).create().start().resume();
        CrossPromotionActivity old = controller.get();
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        // After recreate the old instance's AppName list must be empty, and only the new
        // instance's grid holds the four entries.
        assertTrue(old.AppName.isEmpty());
        assertEquals(4, ((GridView) controller.get().findViewById(R.id.grid_view)).getAdapter().getCount());
    }
}
