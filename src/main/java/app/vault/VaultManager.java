/*
 * Keeps a private vault: a password and security answer live in the "privacy" preferences store,
 * and files are encrypted into a hidden internal directory and recorded as EncryptFileInfo rows in
 * PrivateFolderDB. importFiles encrypts the chosen files on an IO thread, saves a PNG thumbnail
 * for each, inserts a row and can delete the original. restoreFileTo decrypts a file back to a
 * public folder and then removes every vault trace of it. prepareTempFile decrypts into tempDir
 * under the row id so that openFile or sharing can pass out a FileProvider Uri. All callers share
 * one static instance and the static directory fields.
 */
package app.vault;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lanrorex.manage.storage.db.PrivateFolderDB;
import com.lanrorex.manage.storage.db.entity.EncryptFileInfo;

import app.base.AppHelper;
import storage.clean.EnvFileScanner;

import java.io.File;
import java.util.List;

public class VaultManager {
    public static VaultManager INSTANCE;
    /**
     * Every credential read and write goes through this one store; an unset key reads as "", so
     * hasPassword is false and the checks compare against "".
     */
    public static SPUtils privacyPrefs = SPUtils.getInstance("privacy");
    public static File vaultDir = new File(PathUtils.getInternalAppFilesPath(), ".vault");
    public static File thumbnailDir = new File(vaultDir, "thumbnail");
    public static File tempDir = new File(vaultDir, "temp");
    /**
     * This is 100 dp converted to pixels once, when the class loads, and used as both the width
     * and height bound for picture thumbnails.
     */
    public static final int THUMBNAIL_SIZE = SizeUtils.dp2px(100);
    public static String picturesDir = new File(PathUtils.getExternalStoragePath(), "Pictures").getAbsolutePath();


    static {
        INSTANCE = new VaultManager();
    }

    public static VaultManager getInstance() {
        return INSTANCE;
    }

    public boolean hasPassword() {
        return ObjectUtils.isNotEmpty(privacyPrefs.getString("pwd", ""));
    }

    public boolean createVaultDir() {
        // Only vaultDir itself is created here, not the thumbnail or temp subfolders under it.
        return FileUtils.createOrExistsDir(vaultDir);
    }

    public void setPassword(String password) {
        privacyPrefs.put("pwd", password);
    }

    /**
     * This is an exact string comparison, so with no password stored only "" matches.
     */
    public boolean checkPassword(String password) {
        return ObjectUtils.equals(privacyPrefs.getString("pwd", ""), password);
    }

    public void setSecurityQuestion(String securityQuestion, String answer) {
        privacyPrefs.put("question", securityQuestion);
        privacyPrefs.put("answer", answer);
    }

    public boolean checkAnswer(String answer) {
        return ObjectUtils.equals(privacyPrefs.getString("answer", ""), answer);
    }

    /**
     * The returned LiveData gets one value after every file has been tried, and it is true only if
     * each encryption succeeded; a null or empty list posts true. The same listener is also passed
     * into encryptFile.
     */
    public LiveData<Boolean> importFiles(final List<String> files, final int fileType, final boolean removeOriginal,
                                         final FileIOUtils.OnProgressUpdateListener listener) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                boolean completeSuccess = true;
                if (ObjectUtils.isNotEmpty(files)) {
                    final int fileCount = files.size();
                    if (listener != null) {
                        listener.onProgressUpdate(0);
                    }
                    for (int fileIdx = 0; fileIdx < fileCount; fileIdx++) {
                        String filePath = files.get(fileIdx);
                        String fileName = FileUtils.getFileName(filePath);
                        EncryptFileInfo encryptFileInfo = new EncryptFileInfo();
                        encryptFileInfo.setOriginPath(filePath);
                        encryptFileInfo.setFileType(fileType);
                        encryptFileInfo.setOriginFileName(fileName);
                        encryptFileInfo.setFileName(fileName);
                        // The thumbnail is built while the original is still readable; the stored
                        // value is "" when no bitmap could be made.
                        String thumbnailPath = createThumbnail(filePath, fileType);
                        encryptFileInfo.setThumb(thumbnailPath);


                        // The candidate path is vaultDir plus the original file name, passed
                        // through VaultFileIO.nextAvailablePath before the file is encrypted.
                        String destPath = VaultFileIO.nextAvailablePath(new File(vaultDir, fileName).getAbsolutePath());
                        boolean success = VaultFileIO.encryptFile(filePath, destPath, listener);
                        // One failure makes the overall result false, but the loop keeps going; a
                        // failed file gets no row and its original is never deleted.
                        completeSuccess &= success;
                        if (success) {
                            encryptFileInfo.setPath(destPath);
                            // A row is inserted only after a successful encryption, so every
                            // stored row has a vault path.
                            PrivateFolderDB.getInstance().encryptFileDao().insert(encryptFileInfo);
                            if (removeOriginal) {
                                deleteAndNotify(filePath);
                            }
                        }
                        if (listener != null) {
                            // Example: with 4 files, finishing the second reports 2 / 4.0 = 0.5;
                            // the double cast prevents integer division from yielding 0.
                            listener.onProgressUpdate((fileIdx + 1) / (double) fileCount);
                        }
                    }
                }
                // postValue is used because this runs on the IO thread, not the main thread.
                result.postValue(completeSuccess);
                return null;
            }

            @Override
            public void onSuccess(Object o) {

            }
        });
        return result;
    }

    // file type 1 = picture, 2 = video
    private String createThumbnail(String file, int fileType) {
        Bitmap bitmap = null;
        switch (fileType) {
            case 1:
                bitmap = ImageUtils.getBitmap(file, THUMBNAIL_SIZE, THUMBNAIL_SIZE);
                break;
            case 2:
                bitmap = EnvFileScanner.getVideoFrame(new File(file));
                break;
        }
        String path = "";
        if (bitmap != null) {
            File file1 = new File(thumbnailDir, FileUtils.getFileName(file));
            ImageUtils.save(bitmap, file1, Bitmap.CompressFormat.PNG);
            path = file1.getAbsolutePath();
        }
        return path;
    }

    public LiveData<List<EncryptFileInfo>> getFilesByType(int type) {
        return PrivateFolderDB.getInstance().encryptFileDao().getByFileType(type);
    }

    public void deleteEncryptedFile(EncryptFileInfo file) {
        // The temp file path is built from the row id, so it is resolved here, before the row is
        // deleted.
        FileUtils.delete(file.getThumb());
        FileUtils.delete(file.getPath());
        FileUtils.delete(getTempFileOf(file));
        PrivateFolderDB.getInstance().encryptFileDao().delete(file);
    }

    /**
     * Decrypts only once: an existing temp file is reused. If decryption fails, the partial output
     * is deleted and tempPath is set to null. In both cases info is delivered through setValue in
     * onSuccess, so callers must check getTempPath.
     */
    public LiveData<EncryptFileInfo> prepareTempFile(final EncryptFileInfo info) {
        final MutableLiveData<EncryptFileInfo> liveData = new MutableLiveData<>();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                File file = getTempFileOf(info);
                if (!file.exists()) {
                    boolean ok = VaultFileIO.decryptFile(info.getPath(), file.getAbsolutePath(), null);
                    if (!ok) {
                        FileUtils.delete(file);
                        info.setTempPath(null);
                        return null;
                    }
                }
                info.setTempPath(file.getAbsolutePath());
                return null;
            }

            @Override
            public void onSuccess(Object o) {
                liveData.setValue(info);
            }
        });
        return liveData;
    }

    private File getTempFileOf(EncryptFileInfo file) {
        // Example: id 7 with an originPath ending in ".jpg" gives tempDir/7.jpg; keeping the
        // extension lets viewers infer the type.
        return new File(tempDir, file.getId() + "." + FileUtils.getFileExtension(file.getOriginPath()));
    }

    public Uri getShareUri(String path) {
        // The authority is the package name plus ".FileProvider"; getUriForFile throws for a path
        // outside that provider's configured roots.
        return FileProvider.getUriForFile(AppHelper.getApp(), AppUtils.getAppPackageName() + ".FileProvider", new File(path));
    }

    // file type 1 = picture, 2 = video
    public void openFile(String path, int fileType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the receiving app open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri shareUri = getInstance().getShareUri(path);
        // For any other fileType the intent is started with no data or type.
        switch (fileType) {
            case 1:
                intent.setDataAndType(shareUri, "image/*");
                break;
            case 2:
                intent.setDataAndType(shareUri, "video/*");
                break;
        }
        ActivityUtils.startActivity(intent);
    }

    public void deleteAndNotify(String file) {
        FileUtils.delete(file);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast lets the media store notice that the file is gone.
        intent.setData(Uri.fromFile(new File(file)));
        AppHelper.getApp().sendBroadcast(intent);
    }

    public String restoreToPictures(EncryptFileInfo info, final FileIOUtils.OnProgressUpdateListener listener) {
        return restoreFileTo(info, picturesDir, listener);
    }

    /**
     * Runs synchronously on the caller's thread. It returns the restored path, or null for a null
     * entry or a failed decryption, and in that case the vault copy is kept.
     */
    public String restoreFileTo(EncryptFileInfo fileInfo, String destDir, final FileIOUtils.OnProgressUpdateListener listener) {
        if (fileInfo == null) {
            return null;
        }
        File outputFile = new File(destDir, fileInfo.getOriginFileName());
        String dest = VaultFileIO.nextAvailablePath(outputFile.getAbsolutePath());
        if (VaultFileIO.decryptFile(fileInfo.getPath(), dest, listener)) {
            // The vault copy, thumbnail, temp copy and row are removed only after decryption
            // succeeds, so a failure never loses the file.
            deleteEncryptedFile(fileInfo);
            Uri fromFile = Uri.fromFile(new File(dest));
            AppHelper.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fromFile));
        } else {
            return null;
        }
        return dest;
    }
}
