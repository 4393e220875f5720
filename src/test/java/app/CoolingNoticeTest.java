/*
 * Checks the ongoing cooling notice as it is fed battery broadcasts. battery sends
 * ACTION_BATTERY_CHANGED with a temperature in tenths of a degree. notice applies notification 1's
 * RemoteViews to a throwaway parent and reads one TextView from it. The test opens the home
 * screen, reports 41.0 °C, picks UUNoticeService out of the started services and runs it, then
 * checks the raised title and the urgent text. After a cooling run and another reading it expects
 * the plain battery value. The finally block restores the shared CoolingMonitor fields and
 * sp_cool_date for later tests in the JVM.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.cooling.PhoneCoolingActivity;
import com.lanrorex.manage.biz.home.activity.cooling.PhoneCoolingResultActivity;
import com.lanrorex.manage.biz.uunotice.UUNoticeService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import app.monitor.CoolingMonitor;
import app.prefs.SpCache;

/**
 * From the app's start the cooling monitor reads the battery: the ongoing notice shows its
 * temperature plus the app's simulated 5-9 °C rise, and after a cooling run the battery's own
 * temperature with "手机温度正常".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class CoolingNoticeTest {

    private static void battery(int tenths) throws InterruptedException {
        ((Application) RuntimeEnvironment.getApplication()).sendBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenths));
        StartAppTest.idle(Duration.ofMillis(100));
    }

    /**
     * A FrameLayout is passed as the parent so the RemoteViews can inflate; the view id selects
     * the title or the text line.
     */
    private static String notice(int id) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        return ((TextView) shadowOf(UUNoticeService.notificationManager).getNotification(1).contentView
                .apply(RuntimeEnvironment.getApplication(), parent).findViewById(id)).getText().toString();
    }

    @Test
    public void noticeShowsTheBatteryTemperatureAndNormalAfterCooling() throws Exception {
        // Any sp_cool_date left by an earlier test is removed first, so the notice starts from a
        // not-yet-cooled state.
        SpCache.getNotify().remove("sp_cool_date");
        Application app = RuntimeEnvironment.getApplication();
        HomeTest.openHome(0);
        // 410 tenths is 41.0 °C.
        battery(410);
        Intent started;
        // Services started before the notice service are skipped; the loop fails on null once the
        // queue runs out without finding it.
        do {
            started = shadowOf(app).getNextStartedService();
            assertNotNull("notice service started", started);
        } while (!UUNoticeService.class.getName().equals(started.getComponent().getClassName()));
        ServiceController<UUNoticeService> controller =
                Robolectric.buildService(UUNoticeService.class, started).create().startCommand(0, 1);
        try {
            String title = notice(R.id.tv_t_title);
            // All non-digits are stripped from the title, e.g. "当前47°C" gives 47; 41 plus a rise
            // of 5 to 9 gives the range 46 to 50.
            int shown = Integer.parseInt(title.replaceAll("\\D", ""));
            assertTrue(title, shown >= 46 && shown <= 50);
            assertEquals("手机急需降温", notice(R.id.tv_t_text));

            Robolectric.buildActivity(PhoneCoolingActivity.class).setup();
            // A second reading at the same 410 is sent after the cooling screen is set up, and the
            // result screen is expected to start from it.
            battery(410);
            assertNotNull("cooling result", StartAppTest.waitForStarted(PhoneCoolingResultActivity.class.getName(), 20));
            assertEquals("当前41°C", notice(R.id.tv_t_title));
            assertEquals("手机温度正常", notice(R.id.tv_t_text));
        } finally {
            // The service is destroyed before the shared state is reset.
            controller.destroy();
            SpCache.getNotify().remove("sp_cool_date");
            CoolingMonitor monitor = CoolingMonitor.getInstance();
            monitor.cooling = false;
            monitor.tempAlert = false;
            monitor.temperature = 0;
            monitor.temperatureState = "type_temperature_error";
        }
    }
}
