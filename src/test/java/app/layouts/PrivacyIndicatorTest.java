package app.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.shadow.view.LequAdContainer;

import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.uunotice.UUNoticeService;
import com.lanrorex.manage.storage.db.PrivateFolderDB;
import com.lanrorex.manage.storage.db.entity.CamAudioRecordInfo;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import app.PhoneMainApplication;
import app.monitor.CoolingMonitor;
import app.prefs.SpCache;

/**
 * With the privacy switch on and its permissions granted, the notice service starts the privacy
 * indicator: its floating view goes up, and when the host reports the back camera taken, a back
 * camera use is recorded for the app used last and the view says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class PrivacyIndicatorTest {

    @Test
    public void noticeServiceStartsTheIndicatorWhichRecordsACameraUse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The indicator only starts with this switch on, the overlay right and usage-stats access
        // all in place.
        SpCache.appInfoSp.put("privacy_switch", true);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions("android.permission.PACKAGE_USAGE_STATS");
        long now = System.currentTimeMillis();
        // The last-used stamp, one second ago, makes this package the app the recorded use is
        // assigned to.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.example.camera")
                        .setFirstTimeStamp(now - 60_000).setLastTimeStamp(now - 1_000).setLastTimeUsed(now - 1_000).build());
        // The back camera is registered twice: with the old Camera API at index 0 and with camera2
        // as "0".
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());

        CoolingMonitor.getInstance().startNotifyService();
        Intent started;
        // Robolectric only queues start intents. The queue is drained until the notice service's
        // intent appears, and the test fails if the queue empties first.
        do {
            started = shadowOf(app).getNextStartedService();
            assertNotNull("notice service started", started);
        } while (!UUNoticeService.class.getName().equals(started.getComponent().getClassName()));
        ServiceController<UUNoticeService> controller =
                Robolectric.buildService(UUNoticeService.class, started).create().startCommand(0, 1);
        UUNoticeService service = controller.get();
        assertNotNull(service.protectionMonitor);
        LequAdContainer floating = null;
        // The floating view is found among the views added to the window manager. If there are
        // several, the last one wins.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (view instanceof LequAdContainer) floating = (LequAdContainer) view;
        }
        assertNotNull("floating view shown", floating);

        // Another app takes the back camera: the host's availability callback reports it.
        shadowOf(cameras).removeCamera("0");
        Screens.idle(Duration.ofMillis(100));

        AtomicReference<List<CamAudioRecordInfo>> rows = new AtomicReference<>();
        PrivateFolderDB.getInstance().camAudioRecordDao().getByTypes(CamAudioRecordInfo.TYPE_CAMERA_BACK).observeForever(rows::set);
        // Polls at most 100 rounds of 20 ms sleep plus 50 ms of looper time, about 7 s, until the
        // query emits.
        for (int i = 0; i < 100 && rows.get() == null; i++) {
            Thread.sleep(20);
            Screens.idle(Duration.ofMillis(50));
        }
        // The app's database outlives a test: count this app's use alone.
        assertEquals(1, rows.get().stream().filter(r -> "com.example.camera".equals(r.packageName)).count());
        assertTrue(((TextView) floating.findViewById(R.id.text_float_privacy)).getText().toString().contains("正在使用后置摄像头"));
        // The service is destroyed before settling, so its monitor stops at the end of this test.
        controller.destroy();
        Screens.settle();
    }
}
