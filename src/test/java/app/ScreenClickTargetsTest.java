/*
 * Walks the phone's Me tab and the screens it taps into, checking each one with
 * ClickTargets.unreachable. Every reported view goes into one shared list instead of failing at
 * the first. Before each check the test waits for that screen's asynchronous content: a banner ad,
 * the dialog's description or the three VIP packages. That way the measured layout is the loaded
 * one. The single assertion at the end prints every entry at once.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.battery.BatteryProtectionActivity;
import com.lanrorex.manage.biz.home.activity.vip.MyVipActivity;
import com.lanrorex.manage.biz.setting.AboutUsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.my.MeFragment;
import app.navigation.AppNavigator;

/**
 * On a 1080x1920 phone every view the code taps on the Me tab, its customer-service QQ dialog,
 * About us, the VIP page and the battery page has a size and shows something, and
 * the VIP page's error placeholder stays hidden once it has loaded. The banners show their ad, as
 * they do on a phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class ScreenClickTargetsTest {

    @After
    public void letRequestsEnd() throws InterruptedException {
        // The condition never holds, so this drives the main looper for the full 2 s. That gives
        // requests the test started time to post their results back before the next test's
        // application replaces this one.
        StartAppTest.waitFor(() -> false, 2);
    }

    /** Waits for the banner's ad, which makes the screen taller than the phone's. */
    private static void adShown(View banner) throws InterruptedException {
        // Polls for up to 20 s; checking the screen before the ad arrives would measure a shorter
        // layout than a phone shows.
        assertTrue("banner ad shown", StartAppTest.waitFor(() -> AdLayerTest.hasAd(banner), 20));
    }

    private static void check(String screen, View root, List<String> found) throws InterruptedException {
        // The short idle lets layout and drawing that follow the last tap or load run first. The
        // screen-name prefix lets the final report say where each view was found.
        StartAppTest.idle(Duration.ofMillis(300));
        for (String view : ClickTargets.unreachable(root)) {
            found.add(screen + ": " + view);
        }
    }

    @Test
    public void tappedViewsHaveASizeAndShowSomething() throws Exception {
        List<String> found = new ArrayList<>();
        MeFragment me = MeTabTest.openMeTab();
        adShown(me.binding.bannerAdv);
        check("Me tab", me.getView(), found);

        me.binding.middleLayout.performClick();
        // Both conditions are needed: a latest dialog alone may be an earlier one, while finding
        // tv_desc in it ties it to this dialog's layout.
        assertTrue("QQ dialog shown", StartAppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc) != null, 20));
        Dialog qq = ShadowDialog.getLatestDialog();
        check("QQ dialog", qq.getWindow().getDecorView(), found);
        // Dismissed so later screens are checked without this dialog still showing.
        qq.dismiss();

        me.binding.topLayout.performClick();
        AboutUsActivity about = MeTabTest.started(AboutUsActivity.class);
        check("About us", about.getWindow().getDecorView(), found);

        StartAppTest.idle(Duration.ofSeconds(2)); // the taps' debounce
        me.binding.vipIcon.performClick();
        MyVipActivity vip = MeTabTest.started(MyVipActivity.class);
        // packageAdapter is checked for null first because the page sets it only once loading
        // starts; the count must then be exactly 3.
        assertTrue("packages listed", StartAppTest.waitFor(() -> vip.packageAdapter != null
                && vip.packageAdapter.getData().size() == 3, 20));
        check("VIP page", vip.getWindow().getDecorView(), found);
        // isShown is true only when the view and every ancestor are visible, so a placeholder
        // inside a hidden container is not reported.
        if (vip.binding.errorView.binding.errorContainer.isShown()) {
            found.add("VIP page: error placeholder shown after it loaded");
        }

        AppNavigator.openBatteryProtection();
        BatteryProtectionActivity battery = MeTabTest.started(BatteryProtectionActivity.class);
        adShown(battery.binding.advView);
        check("battery page", battery.getWindow().getDecorView(), found);

        // Comparing with an empty list makes the failure message list every collected entry.
        assertEquals("views tapped but not seen", new ArrayList<String>(), found);
    }
}
