/*
 * Stores objects as Gson JSON in the app's internal cache directory, one file per key. Each file
 * is named by the MD5 hex of its key, so any string can be used as a key.
 */
package app.account.api;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.lang.reflect.Type;

public class DiskCache {

    public static final DiskCache instance = new DiskCache();
    public static final File cacheDir = new File(PathUtils.getInternalAppCachePath());

    public static DiskCache getInstance() {
        return instance;
    }

    /**
     * The same key always maps to the same file, which is how readCache finds what writeCache
     * stored.
     */
    public final File getCacheFile(String key) {
        String md5 = EncryptUtils.encryptMD5ToString(key);
        return new File(cacheDir, md5);
    }

    /**
     * Returns false without touching disk for an empty key or an object ObjectUtils treats as
     * empty, such as an empty list, so any earlier entry for that key is kept.
     */
    public boolean writeCache(String key, Object object) {
        if (ObjectUtils.isEmpty(key) || ObjectUtils.isEmpty(object)) return false;

        final File file = getCacheFile(key);

        FileUtils.delete(file);

        return FileIOUtils.writeFileFromString(file, GsonUtils.toJson(object), false);
    }

    /**
     * Returns null when no file exists or when reading or parsing throws. listType must describe
     * the shape of the stored JSON.
     */
    public <T> T readCache(String listKey, Type listType) {
        try {
            File cacheFile = getCacheFile(listKey);

            if (FileUtils.isFileExists(cacheFile)) {
                return GsonUtils.fromJson(FileIOUtils.readFile2String(cacheFile), listType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
