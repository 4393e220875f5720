package app.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.lanrorex.manage.biz.home.activity.digital.PrivacyAlbumHomeActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.PhoneMainApplication;
import app.StartAppTest;
import app.route.PageNavigator;
import app.vault.VaultManager;

/**
 * With three videos in the vault (the limit without VIP), the privacy album opens, and its add
 * tile on the video tab shows the limit dialog instead of the picker; confirm closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class PrivacyAlbumLimitTest {

    /**
     * Every wait in this test has the same bound, 4, and fails the test if it runs out.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(StartAppTest.waitFor(done, 4));
    }

    @Test
    public void addTileAtTheVideoLimitShowsTheLimitDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VaultManager vault = VaultManager.getInstance();
        // The vault folder has to exist before files can be imported into it.
        vault.createVaultDir();
        List<String> clips = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            File clip = new File(app.getCacheDir(), "clip" + i + ".mp4");
            Files.write(clip.toPath(), ("clip " + i).getBytes("UTF-8"));
            clips.add(clip.getAbsolutePath());
        }
        // The import runs in the background. observeForever needs no lifecycle owner, and any
        // emitted value, true or false, ends the wait.
        LiveData<Boolean> imported = vault.importFiles(clips, 2, false, null);
        AtomicReference<Boolean> done = new AtomicReference<>();
        imported.observeForever(done::set);
        waitFor(() -> done.get() != null);

        PrivacyAlbumHomeActivity album = Screens.open(PageNavigator::openPrivacyAlbumHome, PrivacyAlbumHomeActivity.class);
        // Four entries are the three clips plus the add tile.
        waitFor(() -> album.videoList.size() == 4);
        // Shows the count against the limit: 3 of 3.
        assertEquals("3/3", album.viewBinding.tvVideoNum.getText().toString());

        album.viewBinding.layoutVideo.performClick();
        // The add tile is the first child, so the click goes to position 0.
        waitFor(() -> album.viewBinding.recyclerView.getChildCount() == 4);
        album.viewBinding.recyclerView.getChildAt(0).performClick();

        // The dialog that opens must be the album's own limit dialog, not a picker.
        assertSame(album.upperLimitDialog, ShadowDialog.getLatestDialog());
        assertTrue(album.upperLimitDialog.isShowing());
        assertEquals(app.getString(com.lanrorex.manage.R.string.privacy_album_upper_limit),
                album.upperLimitDialog.contentText.getText().toString());
        album.upperLimitDialog.confirmText.performClick();
        assertFalse(album.upperLimitDialog.isShowing());
        Screens.settle();
    }
}
