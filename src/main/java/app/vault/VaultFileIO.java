/*
 * Stores files behind a 200-byte random prefix, restores them by dropping that prefix, and picks
 * unused file names. encryptFile writes the prefix and then appends the source bytes. decryptFile
 * skips exactly that prefix and copies the rest, so both methods depend on the same 200-byte
 * length. Both replace any existing target and report success as a boolean, printing exceptions
 * instead of throwing them.
 */
package app.vault;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Random;

public class VaultFileIO {
    /**
     * Chunk size for the copy loops in decryptFile, 512 KiB; it is public and non-final, so a
     * change affects every later call.
     */
    public static int BUFFER_SIZE = 512 * 1024;

    public static String nextAvailablePath(String path) {
        File f = new File(path);
        String ext = FileUtils.getFileExtension(f);
        String nameNoExt = FileUtils.getFileNameNoExtension(f);
        int index = 1;
        // Tries name-1, name-2 and so on, always built from the original base name, so "a.txt"
        // becomes "a-1.txt", then "a-2.txt"; a name without an extension gets no dot.
        while (f.exists()) {
            String fileNameNoExt = nameNoExt + "-" + index;
            if (ObjectUtils.isNotEmpty(ext)) {
                fileNameNoExt += "." + ext;
            }
            f = new File(f.getParentFile(), fileNameNoExt);
            index++;
        }
        // An empty string means the chosen file could not be created.
        return FileUtils.createOrExistsFile(f) ? f.getAbsolutePath() : "";
    }

    public static boolean decryptFile(String oldPath, String newPath, final FileIOUtils.OnProgressUpdateListener listener) {
        // Any existing file at newPath is deleted first; if that fails, false is returned before
        // the source is opened.
        if (!FileUtils.createFileByDeleteOldFile(newPath)) return false;
        boolean ret = false;
        RandomAccessFile raf = null;
        try {
            try (FileOutputStream fos = new FileOutputStream(newPath)) {
                raf = new RandomAccessFile(oldPath, "r");
                // skip the 200-byte random header written by encryptFile
                raf.skipBytes(200);
                if (listener != null) {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int total = 0, len;
                    // Progress is measured against the payload without the header: a 1,200-byte
                    // source gives 1000, so one full read reports 1.0.
                    double totalLen = raf.length() - 200;
                    listener.onProgressUpdate(0);
                    while ((len = raf.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        total += len;
                        listener.onProgressUpdate(total / totalLen);
                    }
                } else {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int len;
                    while ((len = raf.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                }
            }
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    public static boolean encryptFile(String oldPath, String newPath, final FileIOUtils.OnProgressUpdateListener listener) {
        if (!FileUtils.createFileByDeleteOldFile(newPath)) return false;
        boolean ret = false;
        try (FileInputStream fis = new FileInputStream(oldPath); FileOutputStream fos = new FileOutputStream(newPath)) {
            // prepend a 200-byte random header, then append the original content
            byte[] header = new byte[200];
            Random random = new Random();
            for (int i = 0; i < 200; i++) {
                header[i] = (byte) random.nextInt(256);
            }
            fos.write(header);
            fos.flush();
            // Closing the header stream first lets writeFileFromIS, in append mode, add the
            // content after the 200 header bytes.
            fos.close();
            ret = FileIOUtils.writeFileFromIS(newPath, fis, true, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
