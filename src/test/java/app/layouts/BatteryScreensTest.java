package app.layouts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.blankj.utilcode.util.SizeUtils;
import com.lanrorex.manage.biz.home.activity.battery.BatteryProtectionActivity;
import com.lanrorex.manage.biz.home.activity.battery.ChargingModeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.PhoneMainApplication;
import app.navigation.AppNavigator;

/**
 * A battery broadcast reaches the battery screen (level, status, health and the bar on its 150dp
 * track) and the charging screen it opens (level and the bar on its 181dp track).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class BatteryScreensTest {

    /**
     * With a scale of 50, the screens show level × 100 / 50, so 45 shows as 90 and 10 as 20.
     */
    private static void battery(int level, int status, int health) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_HEALTH, health);
        ((Application) RuntimeEnvironment.getApplication()).sendBroadcast(intent);
        // Lets the main looper deliver the broadcast to the screen's receiver before the asserts
        // read the views.
        Screens.idle(Duration.ofMillis(100));
    }

    @Test
    public void batteryBroadcastShowsLevelStatusAndHealth() throws Exception {
        BatteryProtectionActivity screen =
                Screens.open(AppNavigator::openBatteryProtection, BatteryProtectionActivity.class);

        battery(45, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
        assertEquals("90", screen.binding.tvBatteryLevel.getText().toString());
        assertEquals("充电中", screen.binding.tvChargeStatus.getText().toString());
        assertEquals("状态良好", screen.binding.tvBatteryHealth.getText().toString());
        // The bar is the level's fraction of the 150 dp track: 0.9 × dp2px(150). The result is
        // truncated to int.
        assertEquals((int) (0.9f * SizeUtils.dp2px(150)), screen.binding.batteryProgress.getLayoutParams().width);

        // A later broadcast reuses the bar's params: unplugged and low, overheated.
        battery(10, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_OVERHEAT);
        assertEquals("20", screen.binding.tvBatteryLevel.getText().toString());
        // At 20 while discharging, the status shows the low-battery wording.
        assertEquals("电量低", screen.binding.tvChargeStatus.getText().toString());
        assertEquals("电池过热", screen.binding.tvBatteryHealth.getText().toString());
        assertEquals((int) (0.2f * SizeUtils.dp2px(150)), screen.binding.batteryProgress.getLayoutParams().width);

        ChargingModeActivity charging =
                Screens.open(screen.binding.chargingModeLayout::performClick, ChargingModeActivity.class);
        battery(45, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
        assertEquals("90", charging.binding.tvBatteryLevel.getText().toString());
        // The charging screen keeps the raw BatteryManager status it last received.
        assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, charging.chargeStatus);
        // The charging track is 181 dp. This multiplies in the same order as the screen does, so
        // the float rounding matches.
        assertEquals((int) (SizeUtils.dp2px(181f) * 0.9f), charging.binding.batteryProgress.getLayoutParams().width);
        assertEquals("开启智能选择模式", charging.binding.tvModeSwitch.getText().toString());
        // The tap on the charging entry blocks taps app-wide until its debounce time has passed.
        Screens.idle(Duration.ofSeconds(2));
        Screens.settle();
    }
}
