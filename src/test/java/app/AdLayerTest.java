/*
 * Drives the app's real screens under Robolectric and checks how the ad layer behaves from the
 * user's side. It covers the splash ad over home, result-page banners with their close and no-fill
 * paths, rewarded videos that gate features, and a member account that sees no ads. Ad plans come
 * from the server reached through PhoneMainApplication, and AdNetwork's unfilled set decides which
 * ad units get no fill. Waiting is done by polling StartAppTest.waitFor and idle. hasAd spots a
 * visible TextView reading "AD", and videoAdShowing looks for one inside a shown dialog.
 */
package app;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.shadow.polling.AdvPollingConfigWorker;
import androidx.appcompat.widget.shadow.model.AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.HomeActivity;
import com.lanrorex.manage.biz.home.activity.acceler.PhoneAcceleraComActivity;
import com.lanrorex.manage.biz.home.activity.acceler.PhoneAccelerationActivity;
import com.lanrorex.manage.biz.home.activity.battery.ChargingModeActivity;
import com.lanrorex.manage.biz.home.activity.cooling.PhoneCoolingActivity;
import com.lanrorex.manage.biz.home.activity.cooling.PhoneCoolingResultActivity;
import com.lanrorex.manage.biz.home.activity.environment.EnvironmentManagerActivity;
import com.lanrorex.manage.biz.home.activity.wifi.CalculationWifiComActivity;
import com.lanrorex.manage.biz.home.activity.wifi.GreenWifiActivity;
import com.lanrorex.manage.biz.home.activity.wxclean.WechatCleanActivity;
import com.lanrorex.manage.biz.home.goal.OneClickCleaningActivity;
import com.lanrorex.manage.view.uubanner.UUBannerBntView;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import adnetwork.AdNetwork;
import app.account.AccountManager;
import app.account.api.AccountService;
import app.ad.AdStateManager;
import app.advert.AdConfigDefaults;
import app.config.HomeItemManager;
import app.junk.clean.CacheCleanFragment;
import server.StandInServer;

/**
 * The ad layer with the ad plans of the server stand-in and the filling ad SDK stand-ins, from
 * the screens the user uses: the splash ad, a result page's banner, the features that open once a
 * rewarded video closes, a no-fill answer, and a VIP account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class AdLayerTest {

    @Before
    public void setUp() throws InterruptedException {
        // Clears no-fill marks left by an earlier test, so every ad unit fills unless this test
        // marks it.
        AdNetwork.clearUnfilled();
        Application app = RuntimeEnvironment.getApplication();
        // Grants storage permissions up front so the cleaning screens can read and delete files
        // without asking.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // The app's start polls the ad plans once per run; an earlier test may have replaced them.
        BooleanSupplier plansIn =
                () -> AdvManager.commonAdConfig.getAdvPlans(AdConfigDefaults.splashText) != null;
        // First waits, with a bound of 10, for the plans that the app's start fetched. Only if
        // that wait fails is a fetch forced, with a longer bound of 30.
        if (!StartAppTest.waitFor(plansIn, 10)) {
            AdvPollingConfigWorker.getInstance().fetchConfig();
            assertTrue("ad plans from the stand-in", StartAppTest.waitFor(plansIn, 30));
        }
    }

    @After
    public void tearDown() throws InterruptedException {
        AdNetwork.clearUnfilled();
        // Ad logs and plan fetches still on their way to the stand-in finish here: a request that
        // runs on into the next test's start finds no display for its device info and fails.
        Thread.sleep(1000);
    }

    @Test
    public void splashAdShowsThenClosesToHome() throws Exception {
        HomeActivity home = launchHome();
        // The splash ad must appear inside splashContainer before the splash is closed.
        assertTrue("splash ad shown", StartAppTest.waitFor(() -> hasAd(home.splashContainer), 10));
        StartAppTest.printScreen("home, splash ad over it");
        // Closing is detected by splashFragment being cleared. The container must then be GONE
        // rather than just empty, and home must report itself initialised.
        assertTrue("closed to home", StartAppTest.waitFor(() -> home.splashFragment == null, 30));
        assertEquals(View.GONE, home.splashContainer.getVisibility());
        assertTrue(home.homeInitialized);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void homeTabGatesOpenTheirFeatureAfterTheVideo() throws Exception {
        HomeActivity home = launchHome();
        assertTrue("home initialised", StartAppTest.waitFor(() -> home.homeInitialized, 30));
        StartAppTest.idle(Duration.ofSeconds(1));
        CacheCleanFragment tab = homeTab(home);
        // The deep-clean card is gated, so its screen may start only after a video ad has shown
        // and closed.
        passGate(tab.binding.deepCleanCard::performClick,
                "com.lanrorex.manage.biz.home.activity.environment.EnvironmentManagerActivity");
        // The storage manager's banner loads once the scan has listed the categories. Its plan is
        // drawn at random; only GDT's is left, whose native banner is the taller.
        List<PlanBean> plans = AdvManager.commonAdConfig.getAdvPlans(AdvManager.ADV_BANNER_ENVIRONMENT).getPlan();
        List<PlanBean> served = new ArrayList<>(plans);
        // removeIf edits the plan list held by commonAdConfig, which later banners read. The
        // finally block must therefore put the served copy back, even when an assertion fails.
        plans.removeIf(plan -> !"gdtsdk-sdk".equals(plan.getAdtype()));
        ActivityController<EnvironmentManagerActivity> storagePage;
        try {
            storagePage = Robolectric.buildActivity(EnvironmentManagerActivity.class).setup();
            EnvironmentManagerActivity storage = storagePage.get();
            // Waits for more than four category rows before the banner is checked.
            assertTrue("categories listed", StartAppTest.waitFor(() -> storage.adapter.getData().size() > 4, 20));
            assertShownWhole(storage.binding.bannerAdv);
            assertNotNull("GDT banner", storage.binding.bannerAdv.findViewById(R.id.native_ad_container));
            RecyclerView list = storage.binding.recyclerView;
            // Each category row is scrolled to and given 100 ms to lay out, then must fit wholly
            // on screen. A null holder means the row was never laid out.
            for (int i = 0; i < storage.adapter.getData().size(); i++) {
                list.scrollToPosition(i);
                StartAppTest.idle(Duration.ofMillis(100));
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                assertNotNull("category row " + i, row);
                assertScrollsOnWhole(row.itemView, "category row " + i);
            }
            // The result is compared through toString, so a failure prints whatever unreachable
            // targets were found.
            assertEquals("[]", ClickTargets.unreachable(storage.getWindow().getDecorView()).toString());
        } finally {
            plans.clear();
            plans.addAll(served);
        }
        // Closed, so its scan observer doesn't answer a later test's scan.
        storagePage.pause().stop().destroy();
        passGate(tab.binding.editIcon::performClick,
                "com.lanrorex.manage.biz.home.activity.screen.ScreenTestActivity");
        // The banner strip's pages: one-click clean, and keep cooling.
        UUBannerBntView.BannerItemAdapter strip =
                (UUBannerBntView.BannerItemAdapter) tab.binding.bannerButton.binding.banner.getAdapter();
        // handleItemClick takes the item id, not a position. Each press must pass the video gate
        // before its activity starts.
        passGate(() -> strip.handleItemClick(1001), OneClickCleaningActivity.class.getName());
        passGate(() -> strip.handleItemClick(1003), PhoneCoolingActivity.class.getName());
    }

    @Test
    public void accelerationResultShowsItsBannerWhoseCloseMovesOn() throws Exception {
        PhoneAccelerationActivity page = accelerate();
        assertTrue("banner shown", StartAppTest.waitFor(() -> hasAd(page.binding.adBanner), 20));
        StartAppTest.printScreen("acceleration result");
        // Closing the banner through its back icon must start PhoneAcceleraComActivity and finish
        // the acceleration page.
        page.binding.adBanner.binding.ivAdvBack.performClick();
        assertNotNull("moved on", StartAppTest.waitForStarted(PhoneAcceleraComActivity.class.getName(), 10));
        assertTrue(page.isFinishing());
    }

    /**
     * No ad for the result page's banner: both networks answer no-fill (the CSJ answer too reaches
     * the layer, which logs it and tries its next plan), then the banner's error path moves the
     * page on to the acceleration result screen.
     */
    @Test
    public void noFillEndsInTheBannerErrorPathAndThePageMovesOn() throws Exception {
        // Marks the banner's ad unit unfilled before the page opens, so every load for that unit
        // gets no fill.
        AdNetwork.markUnfilled(AdConfigDefaults.bannerMobilePhoneAnimation);
        PhoneAccelerationActivity page = accelerate();
        assertNotNull("moved on", StartAppTest.waitForStarted(PhoneAcceleraComActivity.class.getName(), 20));
        assertTrue(page.isFinishing());
        // Once the page has moved on, no ad may remain showing in the banner.
        assertFalse(hasAd(page.binding.adBanner));
        // The ad log at /log/ad/collect must include a csj entry of type fail for this tag id.
        // Polling allows for logs still in flight.
        assertTrue("the CSJ no-fill reached the layer", StartAppTest.waitFor(() -> {
            for (JsonObject log : PhoneMainApplication.standIn(page).logsOf("/log/ad/collect")) {
                if ("csj".equals(str(log, "advplatform")) && "fail".equals(str(log, "type"))
                        && AdConfigDefaults.bannerMobilePhoneAnimation.equals(str(log, "tagid"))) {
                    return true;
                }
            }
            return false;
        }, 10));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void screenGatesOpenTheirFeatureAfterTheVideo() throws Exception {
        // WeChat clean: the selected cache is deleted once the video closes.
        File wechatCache = new File(Environment.getExternalStorageDirectory(),
                "Android/data/com.tencent.mm/cache/a.tmp");
        // mkdirs returns false when the directory already exists, so isDirectory covers a second
        // run.
        assertTrue(wechatCache.getParentFile().mkdirs() || wechatCache.getParentFile().isDirectory());
        try (RandomAccessFile f = new RandomAccessFile(wechatCache, "rw")) {
            // 1024 * 1024 bytes gives a 1 MiB cache file for the scan to find.
            f.setLength(1024 * 1024);
        }
        WechatCleanActivity wechat = Robolectric.buildActivity(WechatCleanActivity.class).setup().get();
        TextView clean = wechat.findViewById(R.id.tv_bnt);
        // Waits for the clean button to show its expected label before pressing it.
        assertTrue(StartAppTest.waitFor(() -> "放心清理".contentEquals(clean.getText()), 20));
        assertShownWhole(wechat.findViewById(R.id.badv));
        assertEquals("[]", ClickTargets.unreachable(wechat.getWindow().getDecorView()).toString());
        clean.performClick();
        assertTrue("video ad", StartAppTest.waitFor(AdLayerTest::videoAdShowing, 10));
        // The file disappearing is the proof that the gate passed, and no video may still be
        // showing afterwards.
        assertTrue("cleaned after the video", StartAppTest.waitFor(() -> !wechatCache.exists(), 20));
        assertFalse(videoAdShowing());

        // The Wi-Fi guard, after one no-fill answer to its gate.
        GreenWifiActivity wifi = Robolectric.buildActivity(GreenWifiActivity.class).setup().get();
        assertEquals("[]", ClickTargets.unreachable(wifi.getWindow().getDecorView()).toString());
        // Only the gate's video unit is marked unfilled, so the first press must end in the toast
        // rather than a video.
        AdNetwork.markUnfilled(AdvManager.ADV_VIDEO_REDPACK_RAIN);
        wifi.binding.btnOneKeyGuard.performClick();
        assertTrue("no-fill", StartAppTest.waitFor(() -> toastShows("请稍后再试"), 10));
        // Clearing the mark lets the next press fill. The one-second idle keeps the two presses
        // apart.
        AdNetwork.clearUnfilled();
        StartAppTest.idle(Duration.ofSeconds(1));
        passGate(wifi.binding.btnOneKeyGuard::performClick, CalculationWifiComActivity.class.getName());

        PhoneCoolingResultActivity cooling =
                Robolectric.buildActivity(PhoneCoolingResultActivity.class).setup().get();
        // The result banner sits inside rvList, so hasAd searches that list's children.
        assertTrue("result banner", StartAppTest.waitFor(() -> hasAd(cooling.binding.rvList), 20));
        passGate(cooling.binding.layoutKeepCoolingDown::performClick, PhoneCoolingActivity.class.getName());
        // Passing the gate must also finish the cooling result page.
        assertTrue(cooling.isFinishing());

        // The smart charging mode, a VIP feature that others open with a video; off the charger
        // the video grants it for when the phone is plugged in.
        HomeItemManager items = HomeItemManager.getInstance();
        // Resets the grant first, so the flag turning true can only come from the video.
        items.setPlayAdv(HomeItemManager.batteryKey, false);
        ChargingModeActivity charging = Robolectric.buildActivity(ChargingModeActivity.class).setup().get();
        charging.binding.modeButton.performClick();
        assertTrue("video ad", StartAppTest.waitFor(AdLayerTest::videoAdShowing, 10));
        assertTrue("granted after the video", StartAppTest.waitFor(
                () -> items.isPlayAdv(HomeItemManager.batteryKey), 15));
        // A visible chargerHint confirms the off-charger path was taken.
        assertEquals(View.VISIBLE, charging.binding.chargerHint.getVisibility());
        assertFalse(videoAdShowing());
    }

    /** A member (made so by the stand-in) sees no ad, and the gated features open with no video. */
    @Test
    public void memberSeesNoAdAndGatedFeaturesOpen() throws Exception {
        AccountManager accounts = AccountManager.getInstance();
        // Keeps the current account so the finally block can restore it for later tests.
        AccountInfo before = accounts.getAccountInfo();
        StandInServer server = PhoneMainApplication.standIn(RuntimeEnvironment.getApplication());
        // blockingFirst waits for each call's first result. The visitor login therefore yields a
        // uid before the server grants it membership, and the auto login picks that membership up.
        AccountService.loginVisit().blockingFirst();
        String uid = accounts.getAccountInfo().getUid();
        server.setMember(uid, 30);
        AccountService.loginAuto().blockingFirst();
        // Refreshes the ad state so the layer sees the member before home launches.
        AdStateManager.refresh();
        try {
            HomeActivity home = launchHome();
            boolean[] adSeen = new boolean[1];
            assertTrue("closed to home", StartAppTest.waitFor(() -> {
                // Each poll ORs in whether an ad is visible, so an ad shown even briefly before
                // the splash closes fails the test.
                adSeen[0] |= hasAd(home.splashContainer);
                return home.splashFragment == null;
            }, 30));
            assertFalse("no splash ad", adSeen[0]);
            assertTrue("home initialised", StartAppTest.waitFor(() -> home.homeInitialized, 30));
            CacheCleanFragment tab = homeTab(home);
            // Pressed directly instead of through passGate, since a member must reach the screen
            // with no video in between.
            tab.binding.deepCleanCard.performClick();
            assertNotNull(StartAppTest.waitForStarted(
                    "com.lanrorex.manage.biz.home.activity.environment.EnvironmentManagerActivity", 10));
            StartAppTest.idle(Duration.ofSeconds(1));
            tab.binding.editIcon.performClick();
            assertNotNull(StartAppTest.waitForStarted(
                    "com.lanrorex.manage.biz.home.activity.screen.ScreenTestActivity", 10));
            assertFalse("no video ad", videoAdShowing());
        } finally {
            // Membership is revoked, the saved account restored and the ad state refreshed even on
            // failure, so later tests see ads again.
            server.setMember(uid, 0);
            accounts.saveAccount(before);
            AdStateManager.refresh();
        }
    }

    // --- helpers ---

    static HomeActivity launchHome() {
        HomeTest.storeVisitorAccount();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // Robolectric's setup drives the activity through create, start, resume and visible, so
        // the returned activity is on screen.
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    static CacheCleanFragment homeTab(HomeActivity home) {
        // Searches only the fragments currently added to home. AssertionError fails the test with
        // a clear reason when none is the cache clean tab.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CacheCleanFragment) {
                return (CacheCleanFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * From the home screen, the acceleration of a phone with an app used in the last minute, up
     * to the press on its button; the result banner follows.
     */
    static PhoneAccelerationActivity accelerate() throws InterruptedException {
        HomeActivity home = launchHome();
        assertTrue("home initialised", StartAppTest.waitFor(() -> home.homeInitialized, 30));
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // Installs the package com.example.game and records usage for it from now - 10_000 ms (10
        // s earlier) up to now, giving the scan one recently used app.
        shadowOf(app.getPackageManager()).installPackage(info);
        long now = System.currentTimeMillis();
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(info.packageName)
                        .setFirstTimeStamp(now - 10_000).setLastTimeStamp(now).build());
        PhoneAccelerationActivity page =
                Robolectric.buildActivity(PhoneAccelerationActivity.class).setup().get();
        // The page's back control is pressed only once canExit is true.
        assertTrue("scan done", StartAppTest.waitFor(() -> page.canExit, 20));
        page.binding.rlCleanBack.performClick();
        return page;
    }

    static String str(JsonObject o, String key) {
        // Returns null for both a missing key and a JSON null, so callers can call equals on a
        // constant without extra checks.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** Presses the button; the video ad shows, closes, and then the feature's screen starts. */
    static void passGate(Runnable press, String screen) throws InterruptedException {
        press.run();
        assertTrue("video ad for " + screen, StartAppTest.waitFor(AdLayerTest::videoAdShowing, 10));
        assertNotNull(screen + " opened", StartAppTest.waitForStarted(screen, 15));
        // Checked after the screen has started, so a video still open over the new screen fails.
        assertFalse("the video closed first", videoAdShowing());
    }

    /**
     * Once its ad has loaded, the banner is at the height it asks for, and is on the laid-out
     * screen whole, if need be once its page is scrolled to it.
     */
    static void assertShownWhole(BannerAdv banner) throws InterruptedException {
        assertTrue("banner ad shown", StartAppTest.waitFor(() -> hasAd(banner), 20));
        // 300 ms of idle lets the banner finish layout after its ad appears.
        StartAppTest.idle(Duration.ofMillis(300));
        String where = banner.getWidth() + "x" + banner.getHeight();
        // Remeasures at the current width with unbounded height to get the height the banner asks
        // for. The laid-out height must be at least that; for example, a 360x150 banner asking for
        // 180 fails.
        banner.measure(View.MeasureSpec.makeMeasureSpec(banner.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(where + ", asks " + banner.getMeasuredHeight(), banner.getHeight() >= banner.getMeasuredHeight());
        assertScrollsOnWhole(banner, "banner " + where);
    }

    /** Scrolling the view's page to the view brings all of it on the screen. */
    static void assertScrollsOnWhole(View view, String what) throws InterruptedException {
        // Passing immediate true asks parents to scroll without animation, so the 100 ms idle is
        // enough for the view to settle.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        StartAppTest.idle(Duration.ofMillis(100));
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        // The whole view counts as shown when its visible rect is as tall as the view and its
        // bottom lies within the root's height. For example, a 200 px view at y=1200 in a 1280 px
        // root ends at 1400 and fails.
        assertTrue(what + " " + view.getHeight() + " px at y=" + at[1] + " shows " + shown.toShortString(),
                shown.height() == view.getHeight() && at[1] + view.getHeight() <= view.getRootView().getHeight());
    }

    static boolean toastShows(String text) {
        // Only the latest toast is read, so an earlier toast with the same text no longer counts.
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null && text.contentEquals(message.getText());
    }

    static boolean videoAdShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A video ad is taken to be a shown dialog whose window contains the ad marker. Any
            // other dialog is ignored.
            if (dialog.isShowing() && hasAd(dialog.getWindow().getDecorView())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the stand-in's ad view (a shape with the word "AD") is shown in this view. */
    static boolean hasAd(View view) {
        // A view that is not VISIBLE hides its whole subtree, so the search stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares against any CharSequence, including styled text.
        if (view instanceof TextView && "AD".contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasAd(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
