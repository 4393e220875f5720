package app.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The cleaning screens size a folder and show it split into number and unit. */
public class FileSizeUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void sizesNestedFoldersAndSplitsTheUnit() throws Exception {
        File sub = tmp.newFolder("cache", "sub");
        Files.write(new File(sub, "a.bin").toPath(), new byte[1024 * 1024]);
        // One file is nested one level down and one sits directly in the folder, so the sizing
        // must recurse: 1024 KiB + 512 KiB = 1536 KiB.
        Files.write(new File(tmp.getRoot(), "cache/b.bin").toPath(), new byte[512 * 1024]);
        long size = FileSizeUtils.getDirSize(new File(tmp.getRoot(), "cache"));
        assertEquals(1536 * 1024, size);
        // Units step by 1024 and show two decimals: 1536 KiB gives 1.50 MB, and 2048 MiB gives
        // 2.00 GB.
        assertArrayEquals(new String[]{"1.50", "MB"}, FileSizeUtils.splitSizeParts(size));
        assertArrayEquals(new String[]{"2.00", "GB"}, FileSizeUtils.splitSizeParts(2048.0 * 1024 * 1024));
    }
}
