/*
 * Starts a batch read of up to ten JSON log rows from BtnClickLogStore on the BackgroundHandlers
 * worker thread and puts them into a params map as one string, guarded by a static isUploading
 * flag.
 */
package app.stats;

import app.base.AppHelper;
import app.log.store.BtnClickLogStore;
import app.stats.util.BackgroundHandlers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class JsonLogUploader {
    public static boolean isUploading = false;

    public static boolean setUploading(boolean flag) {
        isUploading = flag;
        return flag;
    }

    public static void uploadPendingJson() {
        if (isUploading) {
            return;
        }
        // Set before posting, so a second call made before the worker runs returns early.
        isUploading = true;
        BackgroundHandlers.postToWorker(new Runnable() {
            @Override
            public void run() {
                JSONArray logs = BtnClickLogStore.getInstance(AppHelper.getApp()).queryObjects(10);
                // A null or empty result clears the flag so the next call can run.
                if (logs == null || logs.length() == 0) {
                    JsonLogUploader.setUploading(false);
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("params", logs.toString());
            }
        });
    }

}
