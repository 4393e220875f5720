/*
 * Robolectric test that writes a 2048-byte mp3 under Music and a 1024-byte pdf under Documents on
 * external storage, then starts the EnvFileScanner singleton. It waits for the scanner's
 * "file_all" LiveEventBus post, then checks the audio list, the text list and the
 * "audio_frequency" category size. It then runs scanAudioAsync, waits for "audio_frequency", and
 * checks that the count and size are unchanged. The waitFor helper drives the main looper, since
 * the posts are delivered there.
 */
package storage.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Storage manager scan: audio and document files on external storage land in their categories
 * ("file_all" for the overview), and the audio manager's rescan posts "audio_frequency" with the
 * list rebuilt, not doubled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvFileScannerTest {

    /**
     * Up to 250 rounds, each idling the Robolectric main looper so pending deliveries run and then
     * sleeping 20 ms, which allows about 5 s before the assertion fails.
     */
    private static void waitFor(AtomicBoolean flag) throws InterruptedException {
        for (int i = 0; i < 250 && !flag.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(flag.get());
    }

    @Test
    public void scanFilesFilesByTypeAndRescanDoesNotDoubleThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        File docs = new File(Environment.getExternalStorageDirectory(), "Documents");
        // mkdirs returns false when the folder already exists, so isDirectory accepts a folder
        // that is already present.
        assertTrue(music.mkdirs() || music.isDirectory());
        assertTrue(docs.mkdirs() || docs.isDirectory());
        // The 2048 zero bytes are the size later expected for the audio category.
        Files.write(new File(music, "song.mp3").toPath(), new byte[2048]);
        Files.write(new File(docs, "notes.pdf").toPath(), new byte[1024]);

        AtomicBoolean overview = new AtomicBoolean();
        // The observer is registered before init so that a post made during the scan reaches it.
        LiveEventBus.get("file_all").observeForever(o -> overview.set(true));
        EnvFileScanner scanner = EnvFileScanner.getInstance();
        scanner.init(app);
        waitFor(overview);

        List<EnvFileBean> audio = scanner.getAudioFiles();
        assertEquals(1, audio.size());
        assertEquals("song.mp3", audio.get(0).title);
        assertEquals(1, scanner.getTextFiles().size());
        // The category size equals the only audio file's 2048 bytes.
        assertEquals(2048L, scanner.getCategory("audio_frequency").size);

        AtomicBoolean audioDone = new AtomicBoolean();
        LiveEventBus.get("audio_frequency").observeForever(o -> audioDone.set(true));
        scanner.scanAudioAsync();
        waitFor(audioDone);
        // After the rescan there is still one file and 2048 bytes, so the list is rebuilt rather
        // than appended to.
        assertEquals(1, scanner.getAudioFiles().size());
        assertEquals(2048L, scanner.getCategory("audio_frequency").size);
    }
}
