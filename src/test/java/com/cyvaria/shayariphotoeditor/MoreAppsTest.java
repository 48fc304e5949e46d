/*
 * Robolectric tests for the More apps screen. One walks every cell of its three-column staggered
 * grid and checks that tapping a cell opens a store page. The other checks that Back shows an exit
 * dialog only after three seconds, and what each dialog button does. Both tests read the
 * activity's public fields recyclerView, apps, ratings and exitDialog directly.
 */
package com.cyvaria.shayariphotoeditor;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.MoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.cyvaria.shayariphotoeditor.TestSupport.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the More apps grid and its exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    /**
     * Used to build the activity intents and to read the activities the app started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void gridShowsAppsAndTapOpensStorePage() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, new Intent(app, MoreActivity.class)).setup().get();
        RecyclerView grid = more.recyclerView;
        assertEquals(3, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(21, grid.getAdapter().getItemCount());
        // Cells are bound only once scrolled into view, so each position is scrolled to and the
        // looper idled before its view holder is fetched. The rating only has to be one of the
        // activity's listed values.
        for (int i = 0; i < 21; i++) {
            grid.scrollToPosition(i);
            idle(100);
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(more.apps.get(i).name, ((TextView) cell.findViewById(R.id.appName)).getText().toString());
            assertTrue(Arrays.asList(more.ratings).contains(((TextView) cell.findViewById(R.id.appRating)).getText().toString()));
            assertEquals("FREE", ((TextView) cell.findViewById(R.id.appPrice)).getText().toString());
            assertNotNull(((ImageView) cell.findViewById(R.id.appIcon)).getDrawable());
        }
        // Tapping the last cell, position 20, opens its app's store details page.
        grid.findViewHolderForAdapterPosition(20).itemView.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.udharkhatabook.khatabook",
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsExitDialogAfterThreeSeconds() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, new Intent(app, MoreActivity.class)).setup().get();
        more.onBackPressed();
        // At 2900 ms the dialog does not exist yet; the next 100 ms reaches the three-second mark
        // and the dialog shows.
        idle(2900);
        assertNull(more.exitDialog);
        idle(100);
        assertTrue(more.exitDialog.isShowing());
        // Rate us opens this app's own store page. Close only dismisses the dialog, and the
        // activity stays open.
        more.exitDialog.findViewById(R.id.rate_us).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());
        more.exitDialog.findViewById(R.id.close).performClick();
        assertFalse(more.exitDialog.isShowing());
        assertFalse(more.isFinishing());

        more.onBackPressed();
        idle(3000);
        // No thanks dismisses the dialog and finishes the activity.
        more.exitDialog.findViewById(R.id.nothanks).performClick();
        assertFalse(more.exitDialog.isShowing());
        assertTrue(more.isFinishing());
    }
}
