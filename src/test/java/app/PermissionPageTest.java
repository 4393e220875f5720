/*
 * Drives the home tab's permission card through to the permission page, with the overlay and
 * notification permissions both denied at the start so the page lists a row for each. Clicking a
 * row must start the matching system settings action. Granting that permission on the shadow and
 * then pausing and resuming the page must drop the row. hasRow reads the page's row list by
 * displayed name, and nextSettingsAction drains the queue of recorded activity starts. A second
 * test checks that the authority management route reaches the same page.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.goal.bean.SettingItemBean;
import com.lanrorex.manage.biz.permission.MainPermissionActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import app.junk.clean.CacheCleanFragment;
import app.route.PageNavigator;

/** The home tab's permission card and the permission page it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class PermissionPageTest {

    @After
    public void letRequestsEnd() throws InterruptedException {
        WebPageTest.letAppRequestsEnd();
    }

    @Test
    public void cardOpensThePageWhoseRowsOpenSettingsAndLeaveOnceGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions start denied so both rows exist; the test then grants them one at a
        // time and counts rows going down.
        ShadowSettings.setCanDrawOverlays(false);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);

        CacheCleanFragment tab = null;
        // If no CacheCleanFragment is attached, tab stays null and the assert below fails; if
        // several are, the last one found wins.
        for (Fragment f : WebPageTest.openHome(0).getSupportFragmentManager().getFragments()) {
            if (f instanceof CacheCleanFragment) {
                tab = (CacheCleanFragment) f;
            }
        }
        assertNotNull("home tab", tab);
        tab.binding.cardThree.performClick();
        // Robolectric only records the start, so the test waits for the recorded intent and builds
        // the page from it with setup() itself.
        Intent intent = StartAppTest.waitForStarted(MainPermissionActivity.class.getName(), 5);
        assertNotNull("permission page started", intent);
        ActivityController<MainPermissionActivity> controller = Robolectric.buildActivity(MainPermissionActivity.class, intent).setup();
        MainPermissionActivity page = controller.get();
        assertTrue(hasRow(page, R.string.permission_overlay));
        assertTrue(hasRow(page, R.string.permission_notification));
        // The count is kept so later checks are relative and hold whatever other rows the page
        // shows.
        int rows = page.rows.size();
        assertNull("no title bar in a row", page.binding.listView.getChildAt(0).findViewById(R.id.topbar));

        // The first child must be the overlay row, since the click has to start the overlay
        // settings action.
        page.binding.listView.getChildAt(0).performClick();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", nextSettingsAction(app));
        ShadowSettings.setCanDrawOverlays(true);
        // Pausing then resuming makes the page recheck its rows, and the short idle lets any
        // posted update run before the count is read.
        controller.pause().resume();
        StartAppTest.idle(Duration.ofMillis(100));
        assertTrue(!hasRow(page, R.string.permission_overlay) && page.rows.size() == rows - 1);

        // With the overlay row gone, the notification row has moved up to the first child.
        page.binding.listView.getChildAt(0).performClick();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", nextSettingsAction(app));
        shadowOf(notifications).setNotificationsEnabled(true);
        controller.pause().resume();
        assertEquals(rows - 2, page.rows.size());
    }

    /** The authority management page is the same permission page. */
    @Test
    public void authorityManagementOpensThePermissionPage() throws Exception {
        PageNavigator.openAuthorityManagement();
        assertNotNull(StartAppTest.waitForStarted(MainPermissionActivity.class.getName(), 5));
    }

    /**
     * Matches on the resolved display text, not the resource id; an empty row list gives false.
     */
    static boolean hasRow(MainPermissionActivity page, int name) {
        for (SettingItemBean row : page.rows) {
            if (row.name.equals(page.getString(name))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each call consumes recorded starts until it finds an action under android.settings, skipping
     * others such as page starts. Starts it consumes are gone for later calls. It returns null
     * once the queue is empty.
     */
    static String nextSettingsAction(Application app) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getAction() != null && next.getAction().startsWith("android.settings")) {
                return next.getAction();
            }
        }
        return null;
    }
}
