package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.cache.CleanCacheResultActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config.HomeItemManager;
import app.junk.clean.CacheCleanFragment;

/** On a 1080x1920 phone every entry of the home tab and of a result page's tool list has a size and shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeClickTargetsTest {

    /** The screens' last requests end before the next test sets its app up; the next start is a fresh one. */
    @After
    public void letRequestsEnd() throws InterruptedException {
        // A condition that never holds makes this a plain 2-unit wait. The manager is cleared so
        // the next test builds a fresh one.
        StartAppTest.waitFor(() -> false, 2);
        HomeItemManager.instance = null;
    }

    @Test
    public void homeTabAndResultToolListCanBeTapped() throws Exception {
        CacheCleanFragment tab = AdLayerTest.homeTab(HomeTest.openHome(0));
        // Lets the tab's loaded content appear before the walk.
        StartAppTest.idle(Duration.ofSeconds(1));
        // An empty list prints as "[]", so a failure names every unreachable view.
        assertEquals("home tab", "[]", ClickTargets.unreachable(tab.requireView()).toString());

        RecyclerView grid = tab.binding.buttonList.binding.recyclerList;
        int items = grid.getAdapter().getItemCount();
        assertEquals("tool grid items", 6, items);
        // Every row must be laid out inside the grid's height. At 360dp wide, that is 1080 px at
        // xxhdpi.
        assertEquals("rows laid out in the grid", items, grid.getChildCount());
        View cacheRow = null;
        for (int i = 0; i < items; i++) {
            View row = grid.getChildAt(i);
            assertTrue("row " + i + " shown within the grid " + grid.getHeight(),
                    row.getHeight() > 0 && row.getTop() >= 0 && row.getBottom() <= grid.getHeight());
            if (CleaningToolsTest.hasText(row, tab.getString(R.string.clearcache))) {
                cacheRow = row.findViewById(R.id.layout_item);
            }
        }

        // After a cache clean the grid's entry opens its result page, whose tool list shows.
        HomeItemManager.getInstance().markHandled(HomeItemManager.cleanKey);
        // The row is the cache entry's clickable layout, found by its clearcache text.
        assertNotNull("cache row", cacheRow);
        cacheRow.performClick();
        Intent opened = StartAppTest.waitForStarted(CleanCacheResultActivity.class.getName(), 10);
        assertNotNull("cache result opened", opened);
        CleanCacheResultActivity result =
                Robolectric.buildActivity(CleanCacheResultActivity.class, opened).setup().get();
        // Gives the result page time to fill its tool list before the walk.
        StartAppTest.idle(Duration.ofSeconds(3));
        assertEquals("cache result", "[]",
                ClickTargets.unreachable(result.getWindow().getDecorView()).toString());

        // A tap on the screen-test card's words reaches the card's click, which opens the screen tests.
        View card = tab.requireView().findViewById(R.id.layout_screen_test);
        View words = card.findViewById(R.id.tv_screen_test);
        // The words' left and top are relative to their parent, so this is the card-local centre
        // only while tv_screen_test is a direct child of the card.
        float x = words.getLeft() + words.getWidth() / 2f, y = words.getTop() + words.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        AdLayerTest.passGate(() -> {
            // A DOWN and an UP 50 ms apart at the same point make a single tap.
            card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        }, "com.lanrorex.manage.biz.home.activity.screen.ScreenTestActivity");
    }
}
