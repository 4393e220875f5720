/*
 * Drives four cleaning tools of the home tab end to end under Robolectric. Each test first plants
 * real files in the host's external-storage folder. It then opens the tool from the home tab (a
 * card, the scan button or a row of the tool list), follows the Intent that the click starts into
 * a freshly built Activity, and checks both the screen and the file system. The static helpers at
 * the bottom are shared: grantStorage and appCache must run before a tool scans, homeTab and
 * toolRow find the entry to click, and rowWithText lays out a RecyclerView so its rows exist to be
 * searched. The Wi-Fi test puts PhoneTrafficStats in place so that received-byte counts come from
 * the server's speed-test counter.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Parcel;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.TrafficStats;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.cache.IndexCleanCacheActivity;
import com.lanrorex.manage.biz.home.activity.memory.CacheActivity;
import com.lanrorex.manage.biz.home.activity.memory.CacheCompleteActivity;
import com.lanrorex.manage.biz.home.activity.shortvideo.ShortVideoActivity;
import com.lanrorex.manage.biz.home.activity.wifi.GreenWifiActivity;
import com.lanrorex.manage.biz.home.goal.bean.CBean;
import com.lanrorex.manage.biz.home.goal.bean.CacheBean;
import com.lanrorex.manage.biz.home.goal.bean.CacheItemBean;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowTrafficStats;

import app.config.HomeItemManager;
import app.navigation.AppNavigator;
import app.junk.clean.CacheCleanFragment;

/** The home tab's cleaning tools: the scan's junk page, short-video clean, Wi-Fi speed test, cache clean. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class CleaningToolsTest {

    @Test
    public void homeScanJunkIsListedCleanedAndSized() throws Exception {
        // Permissions and files are set up before the tab is opened, so the scan started by the
        // click can find them.
        grantStorage();
        // This cache holds 3 MB under a newly installed package, which is why the completion page
        // must later report more than 3 MB cleaned.
        File cache = appCache("com.example.junk", 3 * 1024 * 1024);
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/game.apk");
        // mkdirs returns false when the folder already exists, for example from an earlier test,
        // so isDirectory accepts that case too.
        assertTrue(apk.getParentFile().mkdirs() || apk.getParentFile().isDirectory());
        // REPLACE_EXISTING lets the test run again over a copy left by an earlier run.
        Files.copy(resourceApk(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);

        CacheCleanFragment tab = homeTab();
        tab.binding.itemTaskLayout.performClick();
        // Robolectric does not launch started activities by itself, so the Intent the click
        // started is picked up here and built into the page on the next lines.
        Intent opened = StartAppTest.waitForStarted(CacheActivity.class.getName(), 60);
        assertNotNull("the scan opens the junk page", opened);
        CacheActivity page = Robolectric.buildActivity(CacheActivity.class, opened).setup().get();
        // An empty list is expected; its toString gives "[]".
        assertEquals("[]", ClickTargets.unreachable(page.getWindow().getDecorView()).toString());
        CBean cacheEntry = null, apkEntry = null;
        // Every path of every item group is compared with the two planted files, so either file
        // may be found in any group.
        for (CacheItemBean item : page.items) {
            for (CBean c : item.cacheBean.paths) {
                if (cache.getPath().equals(c.path)) cacheEntry = c;
                if (apk.getPath().equals(c.path)) apkEntry = c;
            }
        }
        assertNotNull("the app cache is listed", cacheEntry);
        assertNotNull("the APK is listed", apkEntry);
        // "0.00" would mean the page totalled nothing; any other text passes.
        assertNotEquals("0.00", page.binding.tvCacheSize.getText().toString());

        page.binding.btnClean.performClick();
        // The cache file is polled because deletion may finish later than the click. The APK is
        // checked once, right after, on the assumption that it is gone by then.
        assertTrue("cache files deleted", StartAppTest.waitFor(() -> !new File(cache, "junk.tmp").exists(), 30));
        assertFalse("APK deleted", apk.exists());
        // After its count-down the page shows the ADV_FIX_IT_NOW banner; closing it (or its
        // no-fill answer) opens the completion page with the page's items.
        assertTrue("count-down ends on the banner", StartAppTest.waitFor(
                () -> page.binding.advView.getVisibility() == View.VISIBLE, 30));
        assertTrue("banner's ad shown", StartAppTest.waitFor(() -> AdLayerTest.hasAd(page.binding.advView), 10));
        // The same reachability check is repeated now that the banner is visible.
        assertEquals("[]", ClickTargets.unreachable(page.getWindow().getDecorView()).toString());
        page.binding.advView.findViewById(com.lanrorex.manage.R.id.iv_adv_back).performClick();
        Intent done = StartAppTest.waitForStarted(CacheCompleteActivity.class.getName(), 5);
        // A phone hands the page a copy of the items as they were when it was opened.
        Parcel parcel = Parcel.obtain();
        // Writing the Intent to a Parcel and reading it back turns its Parcelable extras into new
        // objects. The completion page therefore cannot see later changes to the page's own item
        // objects.
        done.writeToParcel(parcel, 0);
        // Reading would start where writing ended unless the parcel is rewound to 0 first.
        parcel.setDataPosition(0);
        done = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        CacheCompleteActivity complete = Robolectric.buildActivity(CacheCompleteActivity.class, done).setup().get();
        // The text must be a number, then MB or GB, then the fixed suffix, and GB is converted to
        // MB before the > 3 check. For example, "1.20GB …" gives 1.20 × 1024 = 1228.8 and passes,
        // while "2.90MB …" fails.
        String cleaned = complete.binding.tvCleanedSize.getText().toString();
        // The items count the JVM's heap too, so the unit (MB or GB) depends on the machine.
        assertTrue(cleaned, cleaned.matches("[0-9.]+[MG]B 成功清理")
                && Float.parseFloat(cleaned.split("[MG]B")[0]) * (cleaned.contains("GB") ? 1024 : 1) > 3);

        // A group with only some of its paths ticked counts only those.
        CBean kept = new CBean("b", "", "/b", 2 * 1024 * 1024);
        // With /b unticked, only /a is selected. The group's own size says 3 MB, but the expected
        // text is 1.00MB, the 1 MB of /a alone.
        kept.isSelector = false;
        ArrayList<CBean> paths = new ArrayList<>(Arrays.asList(new CBean("a", "", "/a", 1024 * 1024), kept));
        // The completion page is opened directly with that single group, without running a clean.
        AppNavigator.openCacheComplete(new ArrayList<>(Collections.singletonList(
                new CacheItemBean(0, new CacheBean("junk", 3 * 1024 * 1024, paths), true))));
        done = StartAppTest.waitForStarted(CacheCompleteActivity.class.getName(), 5);
        complete = Robolectric.buildActivity(CacheCompleteActivity.class, done).setup().get();
        assertEquals("1.00MB 成功清理", complete.binding.tvCleanedSize.getText().toString());
    }

    @Test
    public void shortVideoCardListsFoldersAndDeletesTheTickedOnes() throws Exception {
        grantStorage();
        // These are two app caches of 2 MB and 1 MB; the test expects the short-video page to list
        // both folders as its two rows.
        File douyin = appCache("com.ss.android.ugc.aweme", 2 * 1024 * 1024);
        File kuaishou = appCache("com.smile.gifmaker", 1024 * 1024);

        homeTab().binding.cardSeven.performClick();
        Intent opened = StartAppTest.waitForStarted(ShortVideoActivity.class.getName(), 10);
        assertNotNull("the card opens the short-video clean", opened);
        ShortVideoActivity page = Robolectric.buildActivity(ShortVideoActivity.class, opened).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_list);
        // The list fills after the page opens, so its count is polled until exactly the two
        // folders are there.
        assertTrue("folders listed", StartAppTest.waitFor(() -> list.getAdapter().getItemCount() == 2, 10));
        // Both folders start ticked: 2 MB + 1 MB gives 3.00MB.
        assertEquals("3.00MB", ((TextView) page.findViewById(R.id.tv_number)).getText().toString());

        // Clicking the 1 MB folder's row unticks it, so the total drops to the 2 MB folder alone.
        rowWithText(list, "快手").performClick(); // untick it
        assertEquals("2.00MB", ((TextView) page.findViewById(R.id.tv_number)).getText().toString());
        // tv_bnt starts the clean; the hint text changing to the success text marks its end.
        page.findViewById(R.id.tv_bnt).performClick();
        assertTrue("cleaned", StartAppTest.waitFor(() -> "成功清理".contentEquals(
                ((TextView) page.findViewById(R.id.tv_hint)).getText()), 10));
        // The whole ticked cache folder is gone, while the unticked one keeps even its file.
        assertFalse("ticked folder deleted", douyin.exists());
        assertTrue("unticked folder kept", new File(kuaishou, "junk.tmp").exists());
    }

    @Test
    @Config(shadows = PhoneTrafficStats.class)
    public void wifiSpeedTestDownloadsFromTheStandInAndShowsASpeed() throws Exception {
        // This is the byte count before the click, so the final check sees only this test's
        // download.
        long before = PhoneMainApplication.server.speedTestBytesSent();
        toolRow(homeTab(), R.string.greenwifi).performClick();
        Intent opened = StartAppTest.waitForStarted(GreenWifiActivity.class.getName(), 10);
        assertNotNull("the tool list opens the Wi-Fi screen", opened);
        GreenWifiActivity page = Robolectric.buildActivity(GreenWifiActivity.class, opened).setup().get();

        // The monitor samples on a real-time timer: let the looper's clock follow real time (and
        // keep the looping animation's frames from running the clock ahead).
        ShadowChoreographer.setPaused(true);
        page.binding.btnOneKeyConnectionWifi.performClick();
        boolean shown = false;
        // The loop runs up to 45 rounds of 100 ms, about 4.5 s in all, and stops early once the
        // text is a positive whole number. "0" and "" fail the pattern; "12" passes.
        for (int i = 0; i < 45 && !shown; i++) {
            Thread.sleep(100);
            // The sleep lets real time pass for the download, and idleFor advances the main looper
            // by the same 100 ms so the screen's timer work due in that span runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String speed = page.binding.tvNetworkSpeed.getText().toString();
            shown = speed.matches("[1-9][0-9]*");
        }
        assertTrue("speed shown: " + page.binding.tvNetworkSpeed.getText(), shown);
        // A rise in the counter shows that the screen's download reached the server during this
        // test.
        assertTrue("downloaded from the stand-in",
                PhoneMainApplication.server.speedTestBytesSent() > before);
    }

    @Test
    public void cacheCleanFindsAndDeletesAnAppCache() throws Exception {
        // This must run before appCache, so the cache folders land under /storage/emulated/0 and
        // the page, which reports /sdcard paths, reaches them through the link.
        setUpSdcardAsOnAPhone();
        grantStorage();
        File cache = appCache("com.example.cached", 64 * 1024);
        File small = appCache("com.example.small", 4 * 1024); // 10 KB or less is not counted
        HomeItemManager.instance = null; // a fresh start: the clean is not done yet

        toolRow(homeTab(), R.string.clearcache).performClick();
        Intent opened = StartAppTest.waitForStarted(IndexCleanCacheActivity.class.getName(), 10);
        assertNotNull("the tool list opens the cache clean", opened);
        IndexCleanCacheActivity page = Robolectric.buildActivity(IndexCleanCacheActivity.class, opened).setup().get();
        // The scan finishes later, so scanFinished is polled.
        assertTrue("scanned", StartAppTest.waitFor(() -> page.scanFinished, 20));
        // The path is expected in its /sdcard form, not the resolved /storage/emulated/0 form.
        assertTrue(page.cachePaths.contains("/sdcard/Android/data/com.example.cached/cache"));
        assertFalse(page.cachePaths.contains("/sdcard/Android/data/com.example.small/cache"));
        // The check is "at least" rather than exact, because any other cache left on the shared
        // storage above the threshold also adds to the total.
        assertTrue(page.cacheTotalSize >= 64 * 1024);

        // accelerateButton starts the clean, which is expected to end on the result page.
        page.accelerateButton.performClick();
        assertNotNull("result page after the clean",
                StartAppTest.waitForStarted("com.lanrorex.manage.biz.home.activity.cache.CleanCacheResultActivity", 30));
        assertFalse("app cache deleted", cache.exists());
        assertTrue("small cache kept", new File(small, "junk.tmp").exists());
        // Leave the host's shared storage as it was.
        assertTrue(FileUtils.delete(small.getParentFile()) && FileUtils.delete(cache.getParentFile()));
    }

    /** Traffic counters as a phone keeps them: what came in over the network (the stand-in's downloads). */
    @Implements(TrafficStats.class)
    public static class PhoneTrafficStats extends ShadowTrafficStats {
        /**
         * Whatever uid is asked for, its received count is the server's speed-test counter.
         */
        @Implementation
        protected static long getUidRxBytes(int uid) {
            return PhoneMainApplication.server.speedTestBytesSent();
        }

        @Implementation
        protected static long getTotalRxBytes() {
            // The device total is the same counter, so the total and per-uid figures agree and
            // grow only with the speed-test download.
            return getUidRxBytes(0);
        }
    }

    /** As on a phone, /sdcard leads to the emulated external storage, /storage/emulated/0. */
    static void setUpSdcardAsOnAPhone() throws Exception {
        // The folder is created on the host's own file system; createDirectories does nothing if
        // it already exists.
        Path emulated = Files.createDirectories(Paths.get("/storage/emulated/0"));
        Path sdcard = Paths.get("/sdcard");
        // With NOFOLLOW_LINKS, an existing link counts as existing even if its target is gone. A
        // link from an earlier run is therefore left alone, which matters because
        // createSymbolicLink throws on an existing path.
        if (!Files.exists(sdcard, java.nio.file.LinkOption.NOFOLLOW_LINKS)) {
            Files.createSymbolicLink(sdcard, emulated);
        }
        // The link must resolve to the emulated folder. A /sdcard that is a plain folder, or that
        // points elsewhere, fails here.
        assertEquals(emulated.toRealPath(), sdcard.toRealPath());
        // From here on, Environment.getExternalStorageDirectory() gives the emulated folder, which
        // appCache builds its paths on.
        ShadowEnvironment.setExternalStorageDirectory(emulated);
    }

    static void grantStorage() {
        // Both read and write external-storage permissions are granted to the application through
        // its shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Installs the package and puts size bytes in its cache folder on the external storage. */
    static File appCache(String packageName, int size) throws Exception {
        // A PackageInfo with a matching ApplicationInfo is installed, so the shadow package
        // manager reports the package as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // The folder is Android/data/<package>/cache under the current external-storage folder, so
        // its place depends on whether setUpSdcardAsOnAPhone ran first.
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName + "/cache");
        assertTrue(cache.mkdirs() || cache.isDirectory());
        // setLength makes junk.tmp exactly size bytes without writing them; an existing file is
        // resized to size.
        try (RandomAccessFile f = new RandomAccessFile(new File(cache, "junk.tmp"), "rw")) {
            f.setLength(size);
        }
        return cache;
    }

    /** The build's resource APK (a real APK) as test input. */
    static Path resourceApk() throws Exception {
        Properties config = new Properties();
        // The properties file is read from the test classpath. If it is absent,
        // getResourceAsStream gives null and load throws.
        try (InputStream in = CleaningToolsTest.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        // The path under android_resource_apk is returned as given. A missing key gives null, and
        // Paths.get then throws.
        return Paths.get(config.getProperty("android_resource_apk"));
    }

    static CacheCleanFragment homeTab() throws Exception {
        // The home screen is opened on page 0, and the first CacheCleanFragment its fragment
        // manager holds is returned; if there is none, the test fails.
        for (Fragment f : HomeTest.openHome(0).getSupportFragmentManager().getFragments()) {
            if (f instanceof CacheCleanFragment) {
                return (CacheCleanFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The home tab's tool-list entry with this name. */
    static View toolRow(CacheCleanFragment tab, int nameRes) {
        // The row is found in the tab's buttonList by the name read from the string resource, and
        // the clickable layout_item inside that row is returned.
        RecyclerView list = tab.binding.buttonList.binding.recyclerList;
        View row = rowWithText(list, tab.getString(nameRes));
        // findViewById gives null if the row has no layout_item, and the caller's click would then
        // throw.
        return row.findViewById(R.id.layout_item);
    }

    static View rowWithText(RecyclerView list, String text) {
        // A RecyclerView creates child rows only when laid out. It is therefore measured 1080 px
        // wide and at most 4000 px tall, then laid out to that height; rows past that height are
        // never created and cannot be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Only the attached children are searched, in order, and the first row that holds the text
        // anywhere inside it wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    static boolean hasText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches its
        // plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The search goes depth first through every child, and the first match returns true.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
