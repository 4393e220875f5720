/*
 * Ties uploads to app visibility: going to the foreground schedules an app-start report 200 ms
 * later on the main thread, and going to the background flushes the pending online-time, JSON and
 * activity batches.
 */
package app.stats.util;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

import app.stats.AppActUploader;
import app.stats.AppStartUploader;
import app.stats.JsonLogUploader;
import app.stats.OnlineTimeUploader;

public class AppStatusListener {
    public static Utils.OnAppStatusChangedListener appStatusCallback = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            BackgroundHandlers.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppStartUploader.uploadAppStart();
                }
            }, 200);
        }

        @Override
        public void onBackground(Activity activity) {
            // Each call returns at once if its uploader already has a batch out, and each reads
            // its store off the calling thread.
            OnlineTimeUploader.uploadPendingOnlineTime();
            JsonLogUploader.uploadPendingJson();
            AppActUploader.uploadPendingActs();
        }
    };
}
