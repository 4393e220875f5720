package app.vault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.lanrorex.manage.storage.db.entity.EncryptFileInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Privacy album store: a picked photo is imported into the vault (stored with a random header,
 * recorded in the Room table), listed by type, then restored to a folder byte for byte and
 * removed from the vault list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultManagerTest {

    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        liveData.observeForever(value::set);
        for (int i = 0; i < 200 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return value.get();
    }

    @Test
    public void importEncryptsAndRestoreGivesTheOriginalBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        VaultManager vault = VaultManager.getInstance();
        assertTrue(vault.createVaultDir());

        File picked = new File(app.getCacheDir(), "holiday.jpg");
        byte[] original = "not really a jpeg, but bytes all the same".getBytes("UTF-8");
        Files.write(picked.toPath(), original);

        Boolean imported = await(vault.importFiles(Collections.singletonList(picked.getAbsolutePath()), 1, false, null));
        assertEquals(Boolean.TRUE, imported);

        List<EncryptFileInfo> photos = await(vault.getFilesByType(1));
        assertNotNull(photos);
        assertEquals(1, photos.size());
        EncryptFileInfo stored = photos.get(0);
        File inVault = new File(stored.getPath());
        assertTrue(inVault.exists());
        assertEquals(original.length + 200, inVault.length());
        assertFalse(java.util.Arrays.equals(original, Files.readAllBytes(inVault.toPath())));

        File restoreDir = new File(app.getCacheDir(), "restored");
        assertTrue(restoreDir.mkdirs() || restoreDir.isDirectory());
        String restored = vault.restoreFileTo(stored, restoreDir.getAbsolutePath(), null);
        assertArrayEquals(original, Files.readAllBytes(new File(restored).toPath()));
        shadowOf(Looper.getMainLooper()).idle();
        // The vault row is gone once the file is back out.
        List<EncryptFileInfo> after = null;
        for (int i = 0; i < 50; i++) {
            after = await(vault.getFilesByType(1));
            if (after != null && after.isEmpty()) break;
            Thread.sleep(20);
        }
        assertNotNull(after);
        assertTrue(after.isEmpty());
    }
}
