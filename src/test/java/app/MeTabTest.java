/*
 * Opens the Me tab with HomeTest.openHome(2) and follows its links against
 * PhoneMainApplication.server. Server data is set up or read through HabityApi with blockingFirst
 * before the screens are compared with it. started waits for each screen's intent and builds that
 * activity, and qqJoinKey drains started intents to pull the group key out of a QQ link. The
 * @After step simply waits, so one test's requests do not reach the next test's app.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.HomeActivity;
import com.lanrorex.manage.biz.home.activity.vip.MyVipActivity;
import com.lanrorex.manage.biz.home.bean.MeInfo;
import com.lanrorex.manage.biz.home.my.CoinDetailActivity;
import com.lanrorex.manage.biz.setting.AboutUsActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.account.AccountManager;
import app.api.ApiUrls;
import app.device.FileSizeUtils;
import app.dialog.PayResultDialog;
import app.my.MeFragment;
import app.promo.LuckyWheelAdHelper;
import cn.torsavex.manage.api.HabityApi;

/** The Me tab against the server stand-in: clean totals, VIP page, about us links, coin detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class MeTabTest {

    /** The screens' last requests end before the next test sets its app up (their interceptor reads the display). */
    @After
    public void letRequestsEnd() throws InterruptedException {
        // The condition never holds, so this always waits out the whole timeout.
        StartAppTest.waitFor(() -> false, 2);
    }

    static MeFragment openMeTab() throws Exception {
        HomeActivity home = HomeTest.openHome(2);
        // The first MeFragment found is returned; none fails the test.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return (MeFragment) f;
            }
        }
        throw new AssertionError("no Me tab");
    }

    static <T extends android.app.Activity> T started(Class<T> type) throws InterruptedException {
        Intent intent = StartAppTest.waitForStarted(type.getName(), 10);
        assertNotNull(type.getSimpleName() + " started", intent);
        // The activity is built from the started intent so it gets the extras the app put there.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void totalsShowOnFirstVisit() throws Exception {
        // The app records a clean of 5 MB and a speed-up, as it does after each.
        HabityApi.addCleanDetailData("1", 5L * 1024 * 1024).blockingFirst();
        HabityApi.addSpeedDetailData().blockingFirst();
        MeInfo totals = HabityApi.getCleanData().blockingFirst().getData();

        // Home opens straight on the Me tab: the home tab never resumes.
        MeFragment me = openMeTab();
        // splitSizeParts gives the number and the unit: the number shows in levelText and the unit
        // after "累计清理/".
        String[] size = FileSizeUtils.splitSizeParts(totals.getTotal());
        assertTrue("total shown", StartAppTest.waitFor(() -> size[0].contentEquals(me.binding.levelText.getText()), 20));
        assertEquals("累计清理/" + size[1], me.binding.versionText.getText().toString());
        assertEquals(String.valueOf(totals.getSpeed_times()), me.binding.inviteText.getText().toString());
        assertEquals(String.valueOf(totals.getContinued_days()), me.binding.coinText.getText().toString());
    }

    @Test
    public void vipPageListsPackagesAndPayEndsUnpaid() throws Exception {
        MeFragment me = openMeTab();
        me.binding.vipIcon.performClick();
        MyVipActivity vip = started(MyVipActivity.class);
        assertTrue("packages listed", StartAppTest.waitFor(() -> vip.packageAdapter != null
                && vip.packageAdapter.getData().size() == 3, 20));
        assertEquals("月度会员", vip.packageAdapter.getData().get(0).getTitle());
        assertTrue(vip.packageAdapter.getData().get(0).isSelect);
        StartAppTest.idle(Duration.ofSeconds(2));
        // After the idle, the pay button shows the selected package's price, 30.
        assertEquals("立即以30元开通", vip.payBinding.btPay.getText().toString());

        vip.payBinding.btPay.performClick();
        // The pay attempt ends in a PayResultDialog titled as a failed purchase.
        assertTrue("pay result shown", StartAppTest.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof PayResultDialog && d.isShowing();
        }, 20));
        PayResultDialog result = (PayResultDialog) ShadowDialog.getLatestDialog();
        assertEquals("优优管家会员购买失败", result.binding.tvTitle.getText().toString());
        assertFalse(AccountManager.getInstance().isVip2());
        // Neither the local account nor the server shows the user as a member.
        assertEquals(0, HabityApi.getMemberInfo().blockingFirst().getData().getIs_member());
    }

    @Test
    public void aboutUsLinksOpenTheAgreementPages() throws Exception {
        MeFragment me = openMeTab();
        me.binding.topLayout.performClick();
        AboutUsActivity about = started(AboutUsActivity.class);
        assertEquals("用户协议", about.userAgreementTv.getText().toString());
        assertEquals("隐私政策", about.privacyPolicyTv.getText().toString());
        assertEquals("版本 1.0", about.versionTv.getText().toString());

        // The web page screen is another issue's: its component is made known so the link's
        // intent is sent and can be read.
        String web = "com.lanrorex.manage.biz.h5.WebPageActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName(RuntimeEnvironment.getApplication(), web));
        StartAppTest.idle(Duration.ofSeconds(2));
        // The aboutusContainer tap opens the agreement at ApiUrls.policyUrl.
        about.aboutusContainer.performClick();
        Intent agreement = StartAppTest.waitForStarted(web, 5);
        assertNotNull("agreement page opened", agreement);
        assertEquals(ApiUrls.policyUrl, agreement.getStringExtra("url"));
        assertTrue(agreement.getStringExtra("url").endsWith("/policyU.html"));

        StartAppTest.idle(Duration.ofSeconds(2));
        // The clearMemoryContainer tap opens the privacy page.
        about.clearMemoryContainer.performClick();
        Intent privacy = StartAppTest.waitForStarted(web, 5);
        assertNotNull("privacy page opened", privacy);
        assertTrue(privacy.getStringExtra("url").endsWith("/privacyU.html"));

        about.wechatQqLayout.performClick();
        // The wechatQqLayout tap opens a QQ join link carrying the server's group key.
        assertEquals(PhoneMainApplication.server.qqGroupKey, qqJoinKey());
    }

    /** The group key in the QQ join link the app last opened (QQ's scheme, the join page as its url). */
    static String qqJoinKey() throws InterruptedException {
        String[] link = new String[1];
        StartAppTest.waitFor(() -> {
            Intent next;
            // Every started intent is drained and the last one with the mqqopensdkapi scheme is
            // kept, so older intents never hide the newest link.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if ("mqqopensdkapi".equals(next.getScheme())) {
                    link[0] = next.getDataString();
                }
            }
            return link[0] != null;
        }, 10);
        assertNotNull("QQ join opened", link[0]);
        // The link's url query value is itself a link, and the key is that inner link's k
        // parameter.
        return Uri.parse(Uri.parse(link[0]).getQueryParameter("url")).getQueryParameter("k");
    }

    @Test
    public void qqGroupDialogShowsTheNumberAndJoins() throws Exception {
        openMeTab().binding.middleLayout.performClick();
        assertTrue("dialog shown", StartAppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc) != null, 20));
        TextView number = ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc);
        // The dialog shows the server's group number, and tapping the number opens the join link.
        assertEquals(PhoneMainApplication.server.qqGroupUin, number.getText().toString());
        number.performClick();
        assertEquals(PhoneMainApplication.server.qqGroupKey, qqJoinKey());
    }

    @Test
    public void coinDetailListsTheServersRecords() throws Exception {
        // A red packet credits coins on the server.
        HabityApi.getHomeRedPack(2).blockingFirst();
        int balance = HabityApi.getWallet().blockingFirst().getData().getBalance();

        // The Me tab is set up first; the coin detail is then opened by calling the helper's
        // listener directly with a null view.
        openMeTab();
        LuckyWheelAdHelper.getInstance().coinDetailListener.onClick(null);
        CoinDetailActivity detail = started(CoinDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recycler);
        assertTrue("records listed", StartAppTest.waitFor(() -> list.getChildCount() > 0, 20));
        assertEquals(String.valueOf(balance), detail.balanceTv.getText().toString());
        View first = list.getChildAt(0);
        assertEquals("红包", ((TextView) first.findViewById(R.id.title_tv)).getText().toString());
        // The newest record is the red packet, shown as "+ 50".
        assertEquals("+ 50", ((TextView) first.findViewById(R.id.sum_tv)).getText().toString());
    }
}
