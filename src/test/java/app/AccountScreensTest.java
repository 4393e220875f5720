/*
 * Drives the account screens from the Me tab through Robolectric against
 * PhoneMainApplication.server. Tests read SMS codes back from that server, stop and restart it,
 * and plant a stored login token. Each test opens screens by waiting for the intent the app
 * started and then building that activity from it. The helpers find the Me tab, open the login
 * page from a logged-out state, read SettingItemView rows and make a fresh phone number.
 * StartAppTest supplies the waits and the main-looper idling.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.HomeActivity;
import com.lanrorex.manage.biz.home.my.MeInfoActivity;
import com.lanrorex.manage.biz.user.BindPhoneActivity;
import com.lanrorex.manage.biz.user.LoginActivity;
import com.lanrorex.manage.biz.user.OneKeyLoginActivity;
import com.lanrorex.manage.view.SettingItemView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.account.AccountManager;
import app.account.api.AccountService;
import app.dialog.PrivacyDialog;
import app.my.MeFragment;
import app.prefs.SpCache;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * The account from the Me tab against the server stand-in: the Me info page (phone and WeChat
 * binding, logout), WeChat login from the login page, a second try after a failed one, and the
 * forced logout on a login token that the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class AccountScreensTest {

    @Test
    public void meInfoShowsAccountBindsPhoneAndWechatAndLogsOut() throws Exception {
        // A signed-in user with no phone and no WeChat: a one-key account of its own.
        AccountService.loginOneKey("key-" + System.nanoTime(), "0", "0").blockingFirst();
        // The nickname is read now so the info page's name row can be compared with it.
        String nickname = AccountManager.getInstance().getAccountInfo().getNickName();
        // openHome(2) opens the home on tab index 2, where meTab finds the MeFragment.
        MeFragment me = meTab(HomeTest.openHome(2));
        // While logged in, tapping the name opens MeInfoActivity, which open waits for and builds.
        me.binding.nameText.performClick();
        MeInfoActivity info = open(MeInfoActivity.class);
        assertEquals(nickname, rowValue(info, R.id.sv_name));
        // "去绑定" is the row text while nothing is bound.
        assertEquals("去绑定", rowValue(info, R.id.sv_phone));
        assertEquals("去绑定", rowValue(info, R.id.sv_wx));

        info.findViewById(R.id.sv_phone).performClick();
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        // A new number each run keeps the bind from hitting a phone already used by an earlier
        // run.
        String phone = newPhone();
        bind.codeTextView.setText(phone);
        bind.codeTextView2.performClick();
        // The send tap is done once the server has recorded a code for this phone; that recorded
        // code is then typed in.
        assertTrue(StartAppTest.waitFor(() -> PhoneMainApplication.server.lastSmsCode(phone) != null, 10));
        bind.codeEditText.setText(PhoneMainApplication.server.lastSmsCode(phone));
        bind.bindButton.performClick();
        // The bind page finishing marks success, and the info page's phone row is then expected to
        // refresh to the number.
        assertTrue(StartAppTest.waitFor(bind::isFinishing, 10));
        assertTrue(StartAppTest.waitFor(() -> phone.equals(rowValue(info, R.id.sv_phone)), 5));

        info.findViewById(R.id.sv_wx).performClick();
        // The WeChat tap completes without further input. The row leaves "去绑定" and shows the user
        // name stored in the WeChat platform's db.
        assertTrue(StartAppTest.waitFor(() -> !"去绑定".equals(rowValue(info, R.id.sv_wx)), 10));
        assertEquals(ShareSDK.getPlatform(Wechat.NAME).getDb().getUserName(), rowValue(info, R.id.sv_wx));

        info.findViewById(R.id.logout).performClick();
        // Idling lets the logout's posted work run before its effects are checked.
        StartAppTest.idle(Duration.ofMillis(100));
        assertNull(AccountManager.getInstance().getAccountInfo());
        // After logout the stored account is an empty string, not a missing key.
        assertEquals("", SpCache.accountSp.getString("account", null));
        assertTrue(info.isFinishing());
        // The Me tab, still alive, has switched to its logged-out text "请登录".
        assertEquals("请登录", me.binding.nameText.getText().toString());
    }

    @Test
    public void wechatLoginFromLoginPageEndsACancelledTryAndLogsIn() throws Exception {
        LoginActivity login = loginPageFromMeTab();
        ((CheckBox) login.findViewById(R.id.check_private_cb)).setChecked(true);
        // Only the next authorization is cancelled, so the later tap in this test goes through.
        ShareSDK.getPlatform(Wechat.NAME).cancelNext();
        login.findViewById(R.id.login_wechat_iv).performClick();
        StartAppTest.idle(Duration.ofMillis(100));
        // The cancelled try ends as a failure the user sees.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message);
        // The toast's own layout is searched for tv_message to read the shown text.
        assertEquals(login.getString(R.string.login_fail), toast.getText().toString());
        assertFalse(AccountManager.getInstance().isLogin());

        // The second tap succeeds: the login page finishes and the account's platform entry found
        // by 2 carries the WeChat user id as openid.
        login.findViewById(R.id.login_wechat_iv).performClick();
        assertTrue(StartAppTest.waitFor(login::isFinishing, 10));
        AccountInfo account = AccountManager.getInstance().getAccountInfo();
        assertEquals(ShareSDK.getPlatform(Wechat.NAME).getDb().getUserId(), account.findPlatformInfo(2).openid);
    }

    @Test
    public void smsCodeIsSentAgainAfterAFailedSend() throws Exception {
        LoginActivity login = loginPageFromMeTab();
        String phone = newPhone();
        ((EditText) login.findViewById(R.id.phone_Et)).setText(phone);
        TextView phoneError = login.findViewById(R.id.phone_error_info_tv);
        // The failure is detected by the phone error view showing the notice_phone_empty string.
        String sendFailed = login.getString(R.string.notice_phone_empty);
        // The port is kept so the server comes back where the app already sends requests.
        int port = PhoneMainApplication.server.getPort();
        PhoneMainApplication.server.stop();
        try {
            login.findViewById(R.id.get_code_tv).performClick();
            // The failed send ends (the page shows its error) before the server is back.
            assertTrue(StartAppTest.waitFor(() -> sendFailed.contentEquals(phoneError.getText()), 10));
        } finally {
            // The restart sits in finally, so later tests still have a server even if the
            // assertion fails.
            PhoneMainApplication.server.start(port);
        }
        login.findViewById(R.id.get_code_tv).performClick();
        // A second tap after the failure gets a code recorded, so the failed send left the button
        // usable.
        assertTrue(StartAppTest.waitFor(() -> PhoneMainApplication.server.lastSmsCode(phone) != null, 10));
    }

    @Test
    public void refusedStoredTokenLogsOutAndOpensOneKeyThenSmsLogin() throws Exception {
        // The consent given here stays in the shared preferences' cache: give it back afterwards.
        String consent = SpCache.appInfoSp.getString("PRIVATE");
        try {
            // The stored account carries only a unique token and a creation time in seconds.
            AccountInfo stored = new AccountInfo();
            stored.setLogin_token("refused-" + System.nanoTime());
            stored.create_time = System.currentTimeMillis() / 1000;
            AccountManager.getInstance().saveAccount(stored);

            Application app = RuntimeEnvironment.getApplication();
            // The app is started through its launcher intent, so the normal start path runs with
            // the planted account.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup();
            StartAppTest.idle(Duration.ofMillis(100));
            // The privacy dialog appears only when consent is not already stored, so it is
            // accepted only if showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof PrivacyDialog && dialog.isShowing()) {
                ((PrivacyDialog) dialog).yesView.performClick();
            }
            // Past the 3 s wait the auto login sends the stored token; the stand-in answers -10001.
            Intent oneKey = StartAppTest.waitForStarted(OneKeyLoginActivity.class.getName(), 40);
            assertNotNull("one-key login opened", oneKey);
            // By the time one-key login opens, the refused token has already cleared the account.
            assertNull(AccountManager.getInstance().getAccountInfo());
            // Building the one-key page from its intent leads on to LoginActivity within the wait.
            Robolectric.buildActivity(OneKeyLoginActivity.class, oneKey).setup();
            assertNotNull("SMS login after one-key", StartAppTest.waitForStarted(LoginActivity.class.getName(), 5));

            // The Me tab, made after the event, shows the logged-out text.
            Intent intent = new Intent(app, HomeActivity.class).putExtra("page_num", 2);
            // A fresh HomeActivity opened on page 2 shows the Me tab built after the logout.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
            assertTrue(StartAppTest.waitFor(() -> home.homeInitialized, 30));
            StartAppTest.idle(Duration.ofMillis(100));
            assertEquals("请登录", meTab(home).binding.nameText.getText().toString());
        } finally {
            // The saved consent is written back even when an assertion fails, so later tests start
            // in the same state.
            SpCache.appInfoSp.put("PRIVATE", consent);
        }
    }

    private static LoginActivity loginPageFromMeTab() throws Exception {
        MeFragment me = meTab(HomeTest.openHome(2));
        // Logging out first makes the name tap open the login page instead of the info page.
        AccountManager.getInstance().logout();
        // Idling lets the tab react to the logout before the tap.
        StartAppTest.idle(Duration.ofMillis(100));
        me.binding.nameText.performClick();
        return open(LoginActivity.class);
    }

    private static MeFragment meTab(HomeActivity home) {
        // The first MeFragment among the home's fragments is returned; none is a test failure.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return (MeFragment) f;
            }
        }
        throw new AssertionError("no Me tab");
    }

    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        // The screen must be started within the wait. It is built from that intent so its extras
        // reach it, and it idles so its first requests can answer.
        Intent started = StartAppTest.waitForStarted(screen.getName(), 5);
        assertNotNull(screen.getSimpleName() + " started", started);
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        StartAppTest.idle(Duration.ofMillis(100));
        return activity;
    }

    private static String rowValue(Activity screen, int id) {
        // SettingItemView shows its value in titleText, which is what these assertions compare.
        return ((SettingItemView) screen.findViewById(id)).binding.titleText.getText().toString();
    }

    private static String newPhone() {
        // "139" plus eight zero-padded digits from nanoTime: 1234 gives "13900001234".
        return String.format("139%08d", System.nanoTime() % 100000000L);
    }
}
