/*
 * Walks external storage recursively, sorts recognised files into named categories by extension,
 * and keeps running per-category file lists and byte totals in the shared categories map. init
 * must run first: it creates the seven category entries that scanDirectory and classify look up
 * with requireNonNull, then starts an asynchronous scan. scanStorage walks from the storage root
 * and posts the "file_all" bus event when it finishes. rescanCategoryAsync first empties every
 * category and afterwards also posts a key chosen by the caller. classify also files each matched
 * bean under the big-file and recent-file categories, so one bean can sit in up to three lists.
 */
package storage.clean;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvManagerBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 扫描外部存储中的文件并按类别归类
 */
public class EnvFileScanner {
    public static EnvFileScanner instance;
    /**
     * Insertion-ordered map from tag to category; the order set in init is the iteration order
     * that callers of getCategories see.
     */
    public LinkedHashMap<String, EnvManagerBean> categories = new LinkedHashMap<>();
    /**
     * isScannable matches these as substrings of a directory's absolute path, not as exact folder
     * names.
     */
    public static final List<String> excludedDirs = Arrays.asList("Android", "tencent", "DCIM", "com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.lite", "com.ss.android.ugc.live", "com.ss.android.article.video", "com.smile.gifmaker", "com.kuaishou.nebula", "com.tencent.weishi", "com.yixia.videoeditor");
    /**
     * scanDirectory checks this list before every other one, so extensions also listed under audio
     * (mkv, 3gp) never reach the audio branch.
     */
    public static final List<String> videoExtensions = Arrays.asList("rm", "rmvb", "3gp", "mp4", "avi", "flv", "f4v", "mpg", "vob", "wmv", "asf", "mkv", "dv", "mov", "mts", "webm");
    public static final List<String> imageExtensions = Arrays.asList("svg", "png", "webp", "jpeg", "jpg", "gif", "bmp");// 照片文件后缀名
    public static final List<String> audioExtensions = Arrays.asList("mp3", "wav", "mkv", "oog", "imy", "3gp", "flac"); // 音频文件后缀名
    public static final List<String> documentExtensions = Arrays.asList("pdf", "doc", "ppt", "pptx", "docx", "xls", "xlsx", "txt"); // 文档文件后缀名
    public static final List<String> archiveExtensions = Arrays.asList("rar", "zip", "jar", "7z", "cab", "iso"); // 压缩包文件后缀名
    public static boolean scanning = false;
    /**
     * Drawable resources indexed by position; init uses indices 1 to 4 and 6 to 8.
     */
    public int[] icons = new int[]{R.drawable.icon_em_short_video, R.drawable.icon_em_photo, R.drawable.icon_em_video, R.drawable.icon_em_audio, R.drawable.icon_em_file, R.drawable.icon_em_other, R.drawable.icon_em_zj, R.drawable.icon_em_big, R.drawable.icon_em_zip};

    /**
     * Static bridge that the background task in scanAsync uses to run a full scan on the given
     * scanner.
     */
    public static void rescan(EnvFileScanner scanner, Context context) {
        scanner.scanStorage(context);
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from each creating a scanner.
     */
    public static EnvFileScanner getInstance() {
        if (instance == null) {
            synchronized (EnvFileScanner.class) {
                if (instance == null) {
                    instance = new EnvFileScanner();
                }
            }
        }
        return instance;

    }

    /**
     * Returns null for a missing file. The retriever is released in finally even when
     * setDataSource throws, and that exception still reaches the caller.
     */
    public static Bitmap getVideoFrame(File videoFile) {
        if (!videoFile.exists()) {
            LogUtils.e("PhoneFileHelper", "视频文件不存在");
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getAbsolutePath());
            // 获取1毫秒处的帧（单位：微秒）
            return retriever.getFrameAtTime(1000);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Deletes from disk each file in the named category whose path appears in paths, and removes
     * it from that category's list and total; the big_sf and lately_sf lists are not touched here.
     */
    public void deleteFiles(String category, List<String> paths) {
        EnvManagerBean env = categories.get(category);
        if (env == null) {
            return;
        }
        // Walks backwards so that removing index i does not shift entries not yet visited.
        for (int i = env.files.size() - 1; i >= 0; i--) {
            EnvFileBean fileBean = env.files.get(i);
            int index = paths.indexOf(fileBean.path);
            if (index != -1) {
                FileUtils.delete(fileBean.path);
                long size = categories.get(category).size;
                // Subtracts only while the total is positive; for example, a total of 5,000 minus
                // a 2,000-byte file leaves 3,000.
                if (size > 0) {
                    categories.get(category).size = size - categories.get(category).files.get(i).size;
                }
                categories.get(category).files.remove(i);
            }
        }
    }

    /**
     * Recurses depth-first into every subdirectory that isScannable accepts and appends matches
     * without clearing the categories first, so fresh results need the lists emptied beforehand,
     * as rescanCategoryAsync does.
     */
    public final void scanDirectory(String directoryPath, String... tags) {
        File directory = new File(directoryPath);
        List<String> tagList = Arrays.asList(tags);
        if (!directory.exists() || !directory.isDirectory()) {
            return;
        }
        File[] children = directory.listFiles();
        // listFiles returns null on an I/O error or when access is denied; the directory is then
        // skipped silently.
        if (children == null) {
            return;
        }

        for (File file : children) {
            if (file.isDirectory()) {
                if (isScannable(file)) {
                    scanDirectory(file.getPath(), tags);
                }
            } else {
                // 近7天内修改的文件视为近期文件
                Calendar calendar = Calendar.getInstance();
                // Recomputed for each file from the current time: if the scan runs at time T, the
                // cut-off is T minus seven calendar days, so a file modified three days earlier
                // qualifies and one modified eight days earlier does not.
                calendar.setTime(new Date());
                calendar.add(Calendar.DAY_OF_MONTH, -7);
                long timeThreshold = calendar.getTimeInMillis();
                // Videos need readable metadata: a missing duration makes Long.valueOf throw, and
                // that or any retriever error drops the file from every category.
                if (videoExtensions.contains(FileUtils.getFileExtension(file))) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(file.getPath());  // 设置视频路径
                        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        String name = file.getName();
                        Long lastModified = file.lastModified();
                        Long videoDuration = Long.valueOf(duration);  // 转换为时长
                        Date createTime = new Date(lastModified);
                        Bitmap frame = retriever.getFrameAtTime(1000); // 捕获视频第一帧图像
                        EnvFileBean fileBean = new EnvFileBean(name, file.getAbsolutePath(), frame, createTime.getTime(), videoDuration, file.length());
                        fileBean.tag = "long_video";
                        classify(file, timeThreshold, createTime.getTime(), fileBean);
                        // requireNonNull throws if init has not created the category; inside this
                        // try that exception is swallowed and the video is skipped.
                        Objects.requireNonNull(categories.get("long_video")).size += file.length();
                        Objects.requireNonNull(categories.get("long_video")).files.add(fileBean);
                    } catch (Exception ignore) {
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception ignore) {
                        }
                    }
                    continue;
                }
                EnvFileBean fileBean;
                Date createTime;
                String tag;
                String extension = FileUtils.getFileExtension(file);
                // An image whose full path contains "com." is not a photo, and because the later
                // branches test other extensions, such a file is skipped entirely.
                if (!file.getPath().contains("com.") && imageExtensions.contains(extension)) {
                    String name = file.getName();
                    fileBean = new EnvFileBean(name, file.getAbsolutePath(), null, file.lastModified(), -1L, file.length());
                    tag = fileBean.tag = "photo";
                    createTime = new Date(file.lastModified());
                } else if (audioExtensions.contains(extension)) {
                    fileBean = new EnvFileBean(file.getName(), file.getAbsolutePath(), null, file.lastModified(), -1L, file.length());
                    tag = fileBean.tag = "audio_frequency";
                    createTime = new Date(file.lastModified());
                } else if (documentExtensions.contains(extension)) {
                    fileBean = new EnvFileBean(file.getName(), file.getAbsolutePath(), null, file.lastModified(), -1L, file.length());
                    tag = fileBean.tag = "text_file";
                    createTime = new Date(file.lastModified());
                } else if (archiveExtensions.contains(extension)) {
                    fileBean = new EnvFileBean(file.getName(), file.getAbsolutePath(), null, file.lastModified(), -1L, file.length());
                    // Archives are filed under the wechat_file tag.
                    tag = fileBean.tag = "wechat_file";
                    createTime = new Date(file.lastModified());
                } else {
                    // Files whose extension matches none of the lists are ignored.
                    continue;
                }
                classify(file, timeThreshold, createTime.getTime(), fileBean);
                // This sits outside any try, so a missing category throws out of scanDirectory,
                // ends the whole walk and lands in scanStorage's catch.
                Objects.requireNonNull(categories.get(tag)).size += file.length();
                Objects.requireNonNull(categories.get(tag)).files.add(fileBean);
            }
        }
    }

    public EnvManagerBean getAudioCategory() {
        EnvManagerBean category = categories.get("audio_frequency");
        if (category != null) {
            return category;
        }
        return null;
    }

    /**
     * These getters return the live list that scans append to and deleteFiles removes from, or
     * null when init has not created the category.
     */
    public List<EnvFileBean> getAudioFiles() {
        EnvManagerBean category = categories.get("audio_frequency");
        if (category != null) {
            return category.files;
        }
        return null;
    }

    public EnvManagerBean getCategory(String category) {
        EnvManagerBean category1 = categories.get(category);
        if (category1 != null) {
            return category1;
        }
        return null;
    }

    public List<EnvFileBean> getBigFiles() {
        EnvManagerBean category = categories.get("big_sf");
        if (category != null) {
            return category.files;
        }
        return null;
    }

    public List<EnvFileBean> getTextFiles() {
        EnvManagerBean category = categories.get("text_file");
        if (category != null) {
            return category.files;
        }
        return null;
    }

    public Map<String, EnvManagerBean> getCategories() {
        return categories;
    }

    public List<EnvFileBean> getPhotoFiles() {
        EnvManagerBean category = categories.get("photo");
        if (category != null) {
            return category.files;
        }
        return null;
    }

    public List<EnvFileBean> getLatelyFiles() {
        EnvManagerBean category = categories.get("lately_sf");
        if (category != null) {
            return category.files;
        }
        return null;
    }

    /**
     * Generic form of the fixed-tag getters; any tag that init registered works.
     */
    public List<EnvFileBean> getFiles(String tag) {
        EnvManagerBean category = categories.get(tag);
        if (category != null) {
            return category.files;
        }
        return null;
    }

    public List<EnvFileBean> getVideoFiles() {
        EnvManagerBean category = categories.get("long_video");
        if (category != null) {
            return category.files;
        }
        return null;
    }

    public List<EnvFileBean> getWechatFiles() {
        EnvManagerBean category = categories.get("wechat_file");
        if (category != null) {
            return category.files;
        }
        return null;
    }

    /**
     * Adds the bean's own tag to its tags, then adds that same bean object to big_sf and/or
     * lately_sf and raises their totals; the caller adds it to its primary category afterwards.
     */
    public final void classify(File file, long lateTime, Long lastModTime, EnvFileBean fileBean) {
        fileBean.tags.add(fileBean.tag);
        // The threshold is 10 × 1024 × 1024 = 10,485,760 bytes: a 12 MB file (12,582,912 bytes)
        // qualifies, but a file of exactly 10 MB does not.
        if (file.length() > 10 * 1024 * 1024) {
            fileBean.tags.add("big_sf");
            Objects.requireNonNull(categories.get("big_sf")).size += file.length();
            Objects.requireNonNull(categories.get("big_sf")).files.add(fileBean);
        }
        // Inclusive: a file modified exactly at the cut-off counts as recent.
        if (lastModTime >= lateTime) {
            fileBean.tags.add("lately_sf");
            Objects.requireNonNull(categories.get("lately_sf")).size += file.length();
            Objects.requireNonNull(categories.get("lately_sf")).files.add(fileBean);
        }
    }

    /**
     * Rejects a directory when its absolute path contains any excluded name as a substring, so
     * both /storage/emulated/0/Android/data and a folder named MyAndroidNotes are skipped.
     */
    public final boolean isScannable(File file) {
        for (String dir : excludedDirs) {

            String name = file.getAbsolutePath();
            if (name.contains(dir)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Synchronized on the instance, which is the same lock rescanCategoryAsync holds while
     * clearing, so a clear never interleaves with a walk.
     */
    public final synchronized void scanStorage(Context context) {
        try {
            scanning = true;
            LogUtils.e(Environment.getExternalStorageDirectory().toString() + File.separator, "long_video", "photo");
            scanDirectory(Environment.getExternalStorageDirectory().toString() + File.separator, "long_video", "photo", "audio_frequency", "text_file");

        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            // Runs in finally, so the file_all event fires after the walk whether it finished or
            // threw.
            LiveEventBus.get("file_all").post(null);
        }
    }

    /**
     * Does not clear the categories, so results are appended to what is already there; onSuccess
     * is empty, so completion is known only from the file_all event.
     */
    public final void scanAsync(Context context) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                EnvFileScanner.rescan(EnvFileScanner.this, context);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * Scans storage again from emptied categories, then posts the given category's key (the
     * manager screens listen for their own key). Categories must have been set up by init.
     */
    public final void rescanCategoryAsync(String tag) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                // Holds the instance lock across the clear and the rescan so that no other
                // scanStorage call can add entries between them; scanStorage re-enters the same
                // lock.
                synchronized (EnvFileScanner.this) {
                    for (EnvManagerBean category : categories.values()) {
                        category.size = 0L;
                        category.files.clear();
                    }
                    scanStorage(null);
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // Runs after the rescan returns, by which point scanStorage has already posted
                // file_all, so listeners on both keys are notified.
                LiveEventBus.get(tag).post(null);
            }
        });
    }

    /**
     * Each of these four wrappers only picks which key is posted at the end; every one of them
     * rescans all categories.
     */
    public void scanAudioAsync() {
        rescanCategoryAsync("audio_frequency");
    }

    public void scanTextAsync() {
        rescanCategoryAsync("text_file");
    }

    public void scanPhotoAsync() {
        rescanCategoryAsync("photo");
    }

    public void scanVideoAsync() {
        rescanCategoryAsync("long_video");
    }

    /**
     * Replaces every category with a fresh entry with a zero total and an empty list; the put
     * order below fixes the iteration order of getCategories.
     */
    public void init(Context context) {
        categories.clear();
        EnvManagerBean latelyFileCategory=new EnvManagerBean("个近期收录文件待清理", instance.icons[6], 0L, "lately_sf", new ArrayList<>());
        EnvManagerBean bigFileCategory=new EnvManagerBean("个大文件待清理", instance.icons[7], 0L, "big_sf", new ArrayList<>());
        EnvManagerBean photoCategory=new EnvManagerBean("张照片待处理", icons[1], 0L, "photo", new ArrayList<>());
        EnvManagerBean videoCategory=new EnvManagerBean("个视频待清理", icons[2], 0L, "long_video", new ArrayList<>());
        EnvManagerBean audioCategory=new EnvManagerBean("个音频待清理", icons[3], 0L,"audio_frequency", new ArrayList<>());
        EnvManagerBean textCategory=new EnvManagerBean("个文件待清理", icons[4], 0L, "text_file", new ArrayList<>());
        EnvManagerBean wechatCategory=new EnvManagerBean("个压缩包待清理", instance.icons[8], 0L, "wechat_file", new ArrayList<>());
        categories.put("lately_sf",latelyFileCategory);
        categories.put("big_sf",bigFileCategory);
        categories.put("photo",photoCategory);
        categories.put("long_video",videoCategory);
        categories.put("audio_frequency",audioCategory);
        categories.put("text_file",textCategory);
        categories.put("wechat_file",wechatCategory);

        // The scan starts only after all seven keys exist, which the requireNonNull lookups in
        // scanDirectory and classify depend on.
        scanAsync(context);
    }
}
