/*
 * Opens HomeActivity the way other tests in this package need it. storeVisitorAccount saves a
 * visitor account only when none is stored, and openHome builds the activity with an optional
 * page_num extra, then waits for homeInitialized. One test checks that an int or a tab name in
 * page_num selects the pager item, and that names with no matching tab fall back to
 * getDefaultPage. The other places a 3 MB file in an installed package's external cache folder and
 * starts the home tab's scan. It waits for the scan's finished text and for the cache page, then
 * looks for that folder in HomeItemManager's shared cacheItems.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.lanrorex.manage.biz.home.HomeActivity;
import com.lanrorex.manage.biz.home.goal.bean.CBean;
import com.lanrorex.manage.biz.home.goal.bean.CacheItemBean;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.account.AccountManager;
import app.config.HomeItemManager;
import com.lanrorex.basebiz.account.bean.AccountInfo;
import app.junk.clean.CacheCleanFragment;

/** HomeActivity's page_num extra, and the scan on the home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class HomeTest {

    /** The start's visitor login has stored an account by the time the home screen opens. */
    static void storeVisitorAccount() {
        // An account left by an earlier test in this JVM is kept rather than overwritten.
        if (AccountManager.getInstance().getAccountInfo() == null) {
            AccountInfo visitor = new AccountInfo();
            visitor.setLogin_token("visitor-token");
            // create_time is in seconds: the millisecond clock divided by 1000.
            visitor.create_time = System.currentTimeMillis() / 1000;
            AccountManager.getInstance().saveAccount(visitor);
        }
    }

    static HomeActivity openHome(Object pageNum) throws InterruptedException {
        storeVisitorAccount();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // An Integer becomes an int extra and a String a string extra; null adds no extra, and any
        // other type fails the String cast.
        if (pageNum instanceof Integer) {
            intent.putExtra("page_num", (Integer) pageNum);
        } else if (pageNum != null) {
            intent.putExtra("page_num", (String) pageNum);
        }
        // setup takes the activity through create, start and resume; the wait below then allows up
        // to 30 for the tabs to be built.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // The splash over the home ends (after its ad), then HOME_INIT builds the tabs.
        assertTrue("home initialised", StartAppTest.waitFor(() -> home.homeInitialized, 30));
        return home;
    }

    @Test
    public void pageNumAsIntOrNameOpensItsTab() throws Exception {
        assertEquals(2, openHome(2).viewPager.getCurrentItem());
        assertEquals(1, openHome(1).viewPager.getCurrentItem());
        // With no extra at all, the default page is selected.
        assertEquals(HomeActivity.getDefaultPage(), openHome(null).viewPager.getCurrentItem());
        // The names "me" and "home" select the same tabs as 2 and 0.
        assertEquals(2, openHome("me").viewPager.getCurrentItem());
        assertEquals(0, openHome("home").viewPager.getCurrentItem());
        // No task or sign-in tab: these open the default page.
        assertEquals(HomeActivity.getDefaultPage(), openHome("activity").viewPager.getCurrentItem());
        assertEquals(HomeActivity.getDefaultPage(), openHome("signin").viewPager.getCurrentItem());
    }

    @Test
    public void homeTabScanFindsCacheFilesOnStorage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An installed app with 3 MB in its cache folder on the device storage.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.video";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The folder sits at Android/data/<package>/cache under external storage, named after the
        // installed package.
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.video/cache");
        assertTrue(cache.mkdirs() || cache.isDirectory());
        try (RandomAccessFile f = new RandomAccessFile(new File(cache, "video.tmp"), "rw")) {
            // setLength sizes the file to 3 × 1024 × 1024 = 3,145,728 bytes without writing any
            // content; this size is checked at the end.
            f.setLength(3 * 1024 * 1024);
        }

        HomeActivity home = openHome(0);
        CacheCleanFragment tab = null;
        // If more than one CacheCleanFragment is present, the last one found is used.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CacheCleanFragment) {
                tab = (CacheCleanFragment) f;
            }
        }
        assertNotNull("home tab", tab);
        // Clicking itemTaskLayout starts the scan.
        tab.binding.itemTaskLayout.performClick();

        // The total also counts the JVM's heap, so its unit (MB or GB) depends on the machine.
        boolean[] shownSize = new boolean[1];
        CacheCleanFragment homeTab = tab;
        StartAppTest.waitFor(() -> {
            // The unit check is collected with |= on every poll, so seeing it once is enough even
            // if the text changes by the time the scan finishes.
            shownSize[0] |= homeTab.binding.timeText.getText().toString().matches("[MG]B");
            return "扫描完成".contentEquals(homeTab.binding.unitText.getText());
        }, 30);
        assertTrue("size shown in MB or GB", shownSize[0]);
        assertNotNull("scan result opens the cache page", StartAppTest.waitForStarted(
                "com.lanrorex.manage.biz.home.activity.memory.CacheActivity", 5));
        // Earlier home screens of this run may rescan into the same shared list: find the entry.
        CBean found = null;
        // The shared list is copied before iterating, since earlier home screens may still be
        // rescanning into it.
        for (CacheItemBean item : new ArrayList<>(HomeItemManager.getInstance().cacheItems)) {
            for (CBean c : item.cacheBean.paths) {
                // If the folder is listed more than once, the last match is the one checked.
                if (cache.getPath().equals(c.path)) found = c;
            }
        }
        assertNotNull("the cache folder is listed", found);
        assertEquals(3 * 1024 * 1024, found.size);
    }
}
