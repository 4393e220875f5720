package androidx.appcompat.widget.shadow.polling;

import app.common.base.lifecycle.AppLifecycle;
import app.storage.StoreRegistry;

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

    public AppLifecycle.Callback appLifeCallback = new AppLifecycle.Callback() {
        @Override
        public void onAppForeground() {
            AdvExtPollingWorker.this.getAdvExt();
        }

        @Override
        public void onAppBackground() {

        }
    };

    public AdvExtPollingWorker() {
        // Restores the last stored ext value, or an empty string on first run.
        ext = StoreRegistry.prefs.getString("adv_fix_ext", "");
    }

    public void getAdvExt() {
        if (fetching)
            return;

        long lastTime = StoreRegistry.prefs.getLong("srcqid_last_get_time", 0L);
        // Calls within 5 seconds of the stored time are dropped; fetching is set here and only
        // cleared elsewhere, so later calls return early.
        if (System.currentTimeMillis() - lastTime < 5000L) {
            return;
        }
        fetching = true;
    }

    public String getExt() {
        return ext;
    }
}
