/*
 * Singleton that keeps an ext string, read once from the adv_fix_ext preference with "" as the
 * default, and gates fetching when the app comes to the foreground through appLifeCallback.
 */
package androidx.appcompat.widget.shadow.polling;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

import app.prefs.SpCache;

/**
 * 广告请求Ext信息
 */
public class AdvExtPollingWorker {

    public static AdvExtPollingWorker instance;

    public boolean fetching;

    public String ext;

    public static AdvExtPollingWorker getInstance() {
        if (instance == null)
            synchronized (AdvExtPollingWorker.class) {
                if (instance == null) {
                    instance = new AdvExtPollingWorker();
                }
            }
        return instance;
    }

    public Utils.OnAppStatusChangedListener appLifeCallback = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            AdvExtPollingWorker.this.getAdvExt();
        }

        @Override
        public void onBackground(Activity activity) {

        }
    };

    public AdvExtPollingWorker() {
        ext = SpCache.appInfoSp.getString("adv_fix_ext", "");
    }

    /**
     * Returns early while fetching is true, or when the time stored under srcqid_last_get_time is
     * less than 5000 ms old. A missing key reads as 0, so the first call passes the time check.
     */
    public void getAdvExt() {
        if (fetching)
            return;

        long lastTime = SpCache.appInfoSp.getLong("srcqid_last_get_time", 0L);
        if (System.currentTimeMillis() - lastTime < 5000L) {
            return;
        }
        fetching = true;
    }

    public String getExt() {
        return ext;
    }
}
