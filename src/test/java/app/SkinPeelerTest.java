/*
 * Opens the skin peeler from the Me tab and waits until the three server skins are both in the
 * adapter and laid out as rows. It then acts on each row through its state label. One test taps
 * the first skin and follows it through download, use and a restart with the in-memory skin name
 * cleared. The other points the second skin at a file the server lacks and checks that nothing
 * changes.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.setting.SkinPeelerActivity;
import com.lanrorex.manage.biz.setting.bean.SkinPeelerBean;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import skin.support.utils.SkinPreference;

/** The skin peeler from the Me tab's bottom row: the server's skins, download and use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class SkinPeelerTest {

    @After
    public void letRequestsEnd() throws InterruptedException {
        StartAppTest.waitFor(() -> false, 2);
    }

    static SkinPeelerActivity openSkinPeeler() throws Exception {
        MeTabTest.openMeTab().binding.bottomLayout.performClick();
        SkinPeelerActivity peeler = MeTabTest.started(SkinPeelerActivity.class);
        // Both counts are needed: state() reads rows from the recycler's attached children, which
        // exist only after layout, not from the adapter.
        assertTrue("skins listed", StartAppTest.waitFor(() -> peeler.adapter.getData().size() == 3
                && peeler.binding.recycler.getChildCount() == 3, 20));
        return peeler;
    }

    static TextView state(SkinPeelerActivity peeler, int row) {
        // getChildAt counts attached children, so row numbers match list positions here only
        // because all three rows are laid out.
        return peeler.binding.recycler.getChildAt(row).findViewById(R.id.skin_state_tv);
    }

    @Test
    public void listsDownloadsAndUsesASkin() throws Exception {
        SkinPeelerActivity peeler = openSkinPeeler();
        SkinPeelerBean night = peeler.adapter.getData().get(0);
        assertEquals("夜间", night.name);
        assertEquals("下载", state(peeler, 0).getText().toString());

        state(peeler, 0).performClick();
        // The one tap both downloads and applies the skin; the wait ends when the preference names
        // it.
        assertTrue("skin used", StartAppTest.waitFor(() -> "night.skin".equals(SkinPreference.getInstance().getSkinName()), 20));
        // The downloaded file must hold exactly 64 KiB.
        assertEquals(64 * 1024, new File(night.getLocalPath(peeler)).length());
        // Gives the adapter time to redraw the row labels after the skin is applied.
        StartAppTest.idle(java.time.Duration.ofMillis(500));
        assertEquals("使用中", state(peeler, 0).getText().toString());
        assertEquals("下载", state(peeler, 1).getText().toString());

        // A new process starts with no skin in memory; the app's start reads the chosen one back.
        Field name = SkinPreference.class.getDeclaredField("skinName");
        name.setAccessible(true);
        name.set(SkinPreference.getInstance(), "");
        // A fresh Me tab and peeler must read the chosen skin back and mark row 0 again.
        assertEquals("使用中", state(openSkinPeeler(), 0).getText().toString());
    }

    @Test
    public void failedDownloadUsesNoSkin() throws Exception {
        SkinPeelerActivity peeler = openSkinPeeler();
        String before = SkinPreference.getInstance().getSkinName();
        // A skin whose file the server does not have.
        SkinPeelerBean ocean = peeler.adapter.getData().get(1);
        ocean.url = ocean.url.replace("ocean.skin", "missing.skin");

        state(peeler, 1).performClick();
        // Waiting on both the label and the downloader's running state keeps the checks below from
        // racing a download still in progress.
        assertTrue("download ends", StartAppTest.waitFor(() -> "下载".contentEquals(state(peeler, 1).getText())
                && !com.download.library.DownloadImpl.getInstance().isRunning(ocean.url), 20));
        // The extra second lets any late callback of the failed download run before the checks.
        StartAppTest.idle(java.time.Duration.ofSeconds(1));
        assertEquals(before, SkinPreference.getInstance().getSkinName());
        assertFalse(new File(ocean.getLocalPath(peeler)).exists());
        assertEquals("下载", state(peeler, 1).getText().toString());
    }
}
