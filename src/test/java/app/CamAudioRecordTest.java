/*
 * Follows the camera and microphone records from the home tab down to their list. The home tab's
 * cardSix opens CamAudioRecordActivity, and a tap on its switch first asks to draw over other
 * apps. Only after a granted result is privacy_switch stored as true, the switch relabelled and
 * UUNoticeService started. The test then installs another app with camera and microphone
 * permissions and a minute of recent usage, and registers a back camera with both camera APIs. It
 * runs the service with the kept start intent, makes camera and microphone use come and go, and
 * expects a single row naming that app under each tab.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.lanrorex.manage.biz.home.HomeActivity;
import com.lanrorex.manage.biz.home.activity.camaudio.CamAudioRecordActivity;
import com.lanrorex.manage.biz.uunotice.UUNoticeService;
import com.lanrorex.manage.storage.db.entity.CamAudioRecordInfo;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.account.AccountManager;
import app.junk.clean.CacheCleanFragment;
import app.prefs.SpCache;

/** The home tab's camera and microphone records: the switch, and what PrivacyIndicator records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class CamAudioRecordTest {

    /**
     * The only package that is installed, given usage and named as a recorder; onlyRow checks
     * every row against it.
     */
    private static final String OTHER_APP = "com.example.vlog";

    /** The app's account and settings live on in this test JVM: a later test starts as a first start. */
    @After
    public void signOutAndSwitchOff() {
        AccountManager.getInstance().logout();
        SpCache.appInfoSp.put("privacy_switch", false);
    }

    @Test
    public void switchTurnsRecordingOnThenAnotherAppsCameraAndMicrophoneShowUnderTheirTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The switch starts off, so the tap below turns it on rather than off.
        SpCache.appInfoSp.put("privacy_switch", false);
        // Usage access is allowed for the app's own uid and package while overlays are refused, so
        // the overlay settings screen is what the tap is expected to open.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(false);

        HomeActivity home = HomeTest.openHome(0);
        // Every CacheCleanFragment found gets its cardSix clicked; that click is expected to start
        // the records screen.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CacheCleanFragment) {
                ((CacheCleanFragment) f).binding.cardSix.performClick();
            }
        }
        CamAudioRecordActivity records = PrivacyAlbumTest.started(CamAudioRecordActivity.class);
        records.binding.textSwitch.performClick();
        // Drawing over other apps is asked for first; the switch turns on once it is granted.
        ShadowActivity.IntentForResult ask = shadowOf(records).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        // Before the permission result comes back, the stored switch is still off.
        assertFalse(SpCache.appInfoSp.getBoolean("privacy_switch", false));
        ShadowSettings.setCanDrawOverlays(true);
        // Overlays are reported as allowed before the result is delivered, so the result handler
        // sees the permission granted.
        shadowOf(records).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertTrue(SpCache.appInfoSp.getBoolean("privacy_switch", false));
        assertEquals("记录已开启", records.binding.textSwitch.getText().toString());
        // The service intent is kept and used again further down to build and start
        // UUNoticeService.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UUNoticeService.class.getName(), service.getComponent().getClassName());

        // Another app with camera and microphone permissions, in use just now; a back camera.
        PackageInfo other = new PackageInfo();
        other.packageName = OTHER_APP;
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = OTHER_APP;
        other.requestedPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        shadowOf(app.getPackageManager()).installPackage(other);
        long now = System.currentTimeMillis();
        // Usage runs from now minus 60,000 ms to now, and last-used is set to now, so the app
        // counts as recently used.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(OTHER_APP)
                        .setFirstTimeStamp(now - 60_000).setLastTimeStamp(now).setLastTimeUsed(now).build());
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is registered in both APIs: ShadowCamera reports it as back-facing for the
        // old Camera API, and the camera2 manager gets id "0".
        ShadowCamera.addCameraInfo(0, back);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        CameraCharacteristics backCamera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cameras).addCamera("0", backCamera);

        // The notification service starts the recording, then the other app uses the back camera
        // and the microphone, and lets them go.
        Robolectric.buildService(UUNoticeService.class, service).create().startCommand(0, 1);
        // Taking camera "0" away and adding it back is the unavailable-then-available change that
        // stands for the other app taking and releasing it.
        shadowOf(cameras).removeCamera("0");
        shadowOf(cameras).addCamera("0", backCamera);
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The true flag notifies registered recording callbacks: first one active MIC recording
        // from OTHER_APP, then an empty list for its end.
        shadowOf(audio).setActiveRecordingConfigurations(Collections.singletonList(
                shadowOf(audio).createActiveRecordingConfiguration(1, MediaRecorder.AudioSource.MIC, OTHER_APP)), true);
        shadowOf(audio).setActiveRecordingConfigurations(Collections.emptyList(), true);
        StartAppTest.idle(Duration.ofMillis(500));

        // The camera tab is checked first; its single row must name the back camera.
        assertEquals("后摄像头", onlyRow(records, true).getTypeName());
        // Tapping textMic switches the list to microphone rows, so onlyRow now waits for a row
        // with isCam false.
        records.binding.textMic.performClick();
        assertEquals("录音", onlyRow(records, false).getTypeName());
    }

    private static CamAudioRecordInfo onlyRow(CamAudioRecordActivity records, boolean cam) throws InterruptedException {
        // The return value of waitFor is ignored; if the row never shows up, the size and package
        // asserts below fail with the actual contents.
        StartAppTest.waitFor(() -> records.adapter.getData().size() == 1 && records.adapter.getData().get(0).isCam() == cam, 10);
        List<CamAudioRecordInfo> rows = records.adapter.getData();
        assertEquals(1, rows.size());
        assertEquals(OTHER_APP, rows.get(0).getPackageName());
        return rows.get(0);
    }
}
