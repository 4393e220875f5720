package app.home.speedtest;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Download speed test against the given URL, for the Wi-Fi screen; the speed itself is sampled
 * by app.share.TrafficMonitor while the download runs. The download starts on its own thread as
 * soon as the task is made (the screen keeps no reference), into the external cache's "download"
 * folder, which the Wi-Fi result screen clears.
 */
public class SpeedTestTask {
    public Context context;
    public Activity activity;
    public String url;
    public boolean showProgress;

    public SpeedTestTask(Context context, Activity activity, String url, boolean showProgress) {
        this.context = context;
        this.activity = activity;
        this.url = url;
        this.showProgress = showProgress;
        // The thread starts last, so every field is set before download reads it.
        new Thread(this::download, "speed-test").start();
    }

    void download() {
        // When external storage is unavailable getExternalCacheDir is null, and the internal cache
        // is used instead.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // Every run writes over the same file, so at most one test file is kept.
        File target = new File(new File(dir, "download"), "speed_test");
        // The mkdirs result is not checked. If the folder is missing, FileOutputStream throws and
        // the failure is logged below.
        target.getParentFile().mkdirs();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Each limit is 10 s: one for connecting, one between reads. A stalled server ends the
            // test as an IOException.
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(target)) {
                // 16 * 1024 = 16384 bytes per read.
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            // A failure is only logged and the caller is not told. A malformed url lands here too.
            Log.w("SpeedTestTask", "speed test download failed: " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
