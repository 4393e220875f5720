/*
 * Walks the vault card's flows against the running app. On first use the lock takes a four-digit
 * password, asks for it again to confirm, then asks for a secret question and opens the album; on
 * later use it asks for the password. The secret guard resets a forgotten password after a right
 * answer. The album imports two pictures from a camera folder, restores one and deletes the other,
 * and byte contents are compared at each step. Preferences are emptied before each test and the
 * account signed out after, so tests do not depend on their order. The static helpers here are
 * package visible for other tests.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.HomeActivity;
import com.lanrorex.manage.biz.home.activity.digital.DigitalPasswordActivity;
import com.lanrorex.manage.biz.home.activity.digital.DigitalSecretGuardActivity;
import com.lanrorex.manage.biz.home.activity.digital.PrivacyAlbumDetailsActivity;
import com.lanrorex.manage.biz.home.activity.digital.PrivacyAlbumHomeActivity;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.account.AccountManager;
import app.junk.clean.CacheCleanFragment;
import app.vault.VaultManager;

/** The home tab's vault card: the number lock, its secret guard, and the privacy album. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class PrivacyAlbumTest {

    @Before
    public void noPasswordYet() {
        // Empties VaultManager's privacy preferences so the first-use test sees the set-password
        // hint and other tests set only what they need.
        VaultManager.privacyPrefs.clear();
    }

    /** The app's account lives on in this test JVM: a later test starts as a first start. */
    @After
    public void signOut() {
        AccountManager.getInstance().logout();
    }

    /**
     * Taps the vault card on the home tab and, as a non-member, goes on past the VIP offer. The
     * card's click is debounced app-wide: the time after it lets the next click through.
     */
    static void tapVaultCard(HomeActivity home) throws InterruptedException {
        // Clicks the card on each CacheCleanFragment found; with none, nothing is clicked and the
        // dialog lookup below fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CacheCleanFragment) {
                ((CacheCleanFragment) f).binding.itemGoalLayout.performClick();
            }
        }
        // 1100 ms is the 1 s debounce plus a margin.
        StartAppTest.idle(Duration.ofMillis(1100));
        // The latest dialog is taken to be the VIP offer; if none was shown this is null and the
        // click below throws.
        Dialog vipOffer = ShadowDialog.getLatestDialog();
        vipOffer.findViewById(R.id.bnt_left).performClick();
    }

    static <T extends Activity> T started(Class<T> screen) throws InterruptedException {
        // Each call builds a new activity from the next matching recorded start, so two lock
        // screens in a row are two separate instances.
        Intent intent = StartAppTest.waitForStarted(screen.getName(), 10);
        assertNotNull(screen.getSimpleName() + " started", intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The text of the last toast (the app's toasts show their text in a view of their own). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown yet.
        return toast == null ? null : firstText(toast.getView());
    }

    /**
     * Depth-first in child order: the first TextView found wins, and a tree with none gives null.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    static void type(DigitalPasswordActivity lock, String digits) {
        for (char c : digits.toCharArray()) {
            // A digit maps to its key by c - '0', so '7' presses numberKeys[7]; a non-digit would
            // give an index outside 0..9.
            lock.binding.numLockPanel.numberKeys[c - '0'].performClick();
        }
        // After all digits, the panel's button submits the entry.
        lock.binding.button.performClick();
    }

    @Test
    public void vaultCardSetsAPasswordOnFirstUseThenAsksForIt() throws Exception {
        HomeActivity home = HomeTest.openHome(0);
        tapVaultCard(home);
        DigitalPasswordActivity set = started(DigitalPasswordActivity.class);
        assertEquals("设置密码", set.binding.hintText.getText().toString());
        // Submitting on the set screen starts a second lock screen for confirmation.
        type(set, "1234");
        DigitalPasswordActivity confirm = started(DigitalPasswordActivity.class);
        assertEquals("确认密码", confirm.binding.hintText.getText().toString());
        // 1243 differs from 1234 in two places, so the confirm screen shows the mismatch toast and
        // stays open for a retry.
        type(confirm, "1243");
        assertEquals("两次输入的密码不一致", toast());
        assertFalse(confirm.isFinishing());
        type(confirm, "1234");
        // A matching entry moves on to the secret guard; saving a question and answer there opens
        // the album.
        DigitalSecretGuardActivity guard = started(DigitalSecretGuardActivity.class);
        guard.binding.etQuestion.setText("第一只猫的名字");
        guard.binding.etAnswer.setText("咪咪");
        guard.binding.btnConfirm.performClick();
        assertNotNull(StartAppTest.waitForStarted(PrivacyAlbumHomeActivity.class.getName(), 10));
        assertTrue(VaultManager.getInstance().hasPassword());

        // A password now exists, so the same lock screen comes up with the enter-password hint.
        tapVaultCard(home);
        DigitalPasswordActivity enter = started(DigitalPasswordActivity.class);
        assertEquals("输入密码", enter.binding.hintText.getText().toString());
        type(enter, "4321");
        assertEquals("密码错误，请重新输入", toast());
        // After a wrong password, one second passes with no album start.
        assertNull(StartAppTest.waitForStarted(PrivacyAlbumHomeActivity.class.getName(), 1));
        type(enter, "1234");
        assertNotNull(StartAppTest.waitForStarted(PrivacyAlbumHomeActivity.class.getName(), 10));
    }

    @Test
    public void secretGuardResetsAForgottenPassword() throws Exception {
        // Password and question are set directly, skipping the first-use flow.
        VaultManager.getInstance().setPassword("1111");
        VaultManager.getInstance().setSecurityQuestion("出生的城市", "太原");
        HomeActivity home = HomeTest.openHome(0);
        tapVaultCard(home);
        // The lock screen's title text leads to the secret guard.
        started(DigitalPasswordActivity.class).binding.titleText.performClick();
        DigitalSecretGuardActivity guard = started(DigitalSecretGuardActivity.class);
        // The guard shows the stored question already filled in.
        assertEquals("出生的城市", guard.binding.etQuestion.getText().toString());
        guard.binding.etAnswer.setText("大同");
        guard.binding.btnConfirm.performClick();
        assertEquals("答案错误", toast());
        guard.binding.etAnswer.setText("太原");
        guard.binding.btnConfirm.performClick();
        DigitalPasswordActivity newOne = started(DigitalPasswordActivity.class);
        assertEquals("设置新密码", newOne.binding.hintText.getText().toString());
        type(newOne, "2580");
        // The new password is typed twice: once on the set screen and once on the confirm screen
        // it starts.
        type(started(DigitalPasswordActivity.class), "2580");
        assertNotNull(StartAppTest.waitForStarted(PrivacyAlbumHomeActivity.class.getName(), 10));
        // Only the new password is checked here; the old one is not asserted either way.
        assertTrue(VaultManager.getInstance().checkPassword("2580"));
    }

    @Test
    public void albumImportsPicturesThenRestoresOneAndDeletesTheOther() throws Exception {
        // With a password set, the card tap leads straight to entering it.
        VaultManager.getInstance().setPassword("1234");
        // A phone's storage is mounted. The album's pictures folder is fixed when VaultManager is
        // first loaded in the test run: it is this test's storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The album's pictures folder is pointed at this test's external storage.
        VaultManager.picturesDir = new File(Environment.getExternalStorageDirectory(), "Pictures").getAbsolutePath();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // mkdirs returns false for a folder that already exists, so isDirectory covers a reused
        // one.
        assertTrue(camera.mkdirs() || camera.isDirectory());
        File cat = new File(camera, "cat.jpg");
        File dog = new File(camera, "dog.jpg");
        // Different contents let the byte comparisons below tell the two pictures apart.
        Files.write(cat.toPath(), "a cat".getBytes("UTF-8"));
        Files.write(dog.toPath(), "a dog".getBytes("UTF-8"));

        tapVaultCard(HomeTest.openHome(0));
        type(started(DigitalPasswordActivity.class), "1234");
        Intent albumIntent = StartAppTest.waitForStarted(PrivacyAlbumHomeActivity.class.getName(), 10);
        // Kept as a controller so the album can be paused and resumed around each details screen.
        ActivityController<PrivacyAlbumHomeActivity> albumScreen = Robolectric.buildActivity(PrivacyAlbumHomeActivity.class, albumIntent).setup();
        PrivacyAlbumHomeActivity album = albumScreen.get();
        // The empty album's add button opens the picture selector.
        album.emptyView.findViewById(R.id.tv_add).performClick();
        assertNotNull(StartAppTest.waitForStarted(PictureSelectorActivity.class.getName(), 5));
        // The gallery hands back the two pictures the user picked; the originals stay where they are.
        PictureSelectionConfig.listener.onResult(Arrays.asList(picked(cat), picked(dog)));
        // The wait gives the import dialog time to show; tv_ok confirms the import.
        StartAppTest.idle(Duration.ofMillis(600));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The adapter holds one entry more than the picture count, as the loop below also expects:
        // two pictures give three entries.
        assertTrue(StartAppTest.waitFor(() -> album.mediaAdapter.getData().size() == 3, 10));
        // The counter reads pictures held out of a limit of 10.
        assertEquals("2/10", album.viewBinding.tvPhotoNum.getText().toString());
        assertTrue(cat.exists());

        File pictures = new File(VaultManager.picturesDir);
        String[] names = new String[2];
        for (int i = 0; i < 2; i++) {
            albumScreen.pause();
            StartAppTest.idle(Duration.ofMillis(100));
            // Position 1 is clicked each round, because the remaining picture moves into that slot
            // once the first one leaves.
            album.viewBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
            PrivacyAlbumDetailsActivity details = started(PrivacyAlbumDetailsActivity.class);
            // The original file name finds the camera copy for the byte comparison, so the order
            // in which pictures are listed is not assumed.
            names[i] = details.fileInfo.getOriginFileName();
            assertEquals(names[i], details.binding.tvTitle.getText().toString());
            // The picture shown is the decrypted copy of the original.
            assertTrue(StartAppTest.waitFor(() -> details.fileInfo.getTempPath() != null, 10));
            assertArrayEquals(Files.readAllBytes(new File(camera, names[i]).toPath()),
                    Files.readAllBytes(new File(details.fileInfo.getTempPath()).toPath()));
            // The first round unprotects the picture, and the second deletes the other.
            if (i == 0) {
                details.binding.tvUnprotected.performClick();
            } else {
                details.findViewById(R.id.tv_delete).performClick();
            }
            assertTrue(StartAppTest.waitFor(details::isFinishing, 10));
            albumScreen.resume();
            // Worked through: at i = 0, left is 1, so 2 entries and "1/10" are expected; at i = 1,
            // left is 0, so 0 entries and "0/10" are expected, with no extra entry once the album
            // is empty.
            int left = 1 - i;
            assertTrue(StartAppTest.waitFor(() -> album.mediaAdapter.getData().size() == (left == 0 ? 0 : left + 1), 10));
            assertEquals(left + "/10", album.viewBinding.tvPhotoNum.getText().toString());
        }
        // Unprotected: back in the pictures folder. Deleted: gone, and not restored anywhere.
        assertArrayEquals(Files.readAllBytes(new File(camera, names[0]).toPath()),
                Files.readAllBytes(new File(pictures, names[0]).toPath()));
        // The deleted picture must be gone from both the pictures folder and the vault folder.
        assertFalse(new File(pictures, names[1]).exists());
        assertFalse(new File(VaultManager.vaultDir, names[1]).exists());
    }

    private static LocalMedia picked(File file) {
        // Path and real path both point at the file itself, as the selector's result would.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/jpeg");
        return media;
    }
}
