/*
 * Static entry points that tie the app lifecycle to polling. The foreground event of
 * appLifeCallback refreshes both config workers, and pollStart starts the ad config worker's
 * timer.
 */
package androidx.appcompat.widget.shadow.polling;

import androidx.appcompat.widget.shadow.xmanager.AdvManager;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

public class PollingManager {

    public static Utils.OnAppStatusChangedListener appLifeCallback = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            onAppForeground();
        }

        @Override
        public void onBackground(Activity activity) {

        }
    };

    public static void onAppForeground() {
        refreshPollingWorkers();
    }

    public static void refreshPollingWorkers() {
        // Each worker fetches only if its own interval has passed since its last request.
        PollingConfigWorker.getInstance().checkPollingTimeValid();
        AdvPollingConfigWorker.getInstance().checkPollingTimeValid();
    }

    public static void pollStart() {
        AdvPollingConfigWorker.getInstance().pollStart();
        // Runs on every call, even when polling had already started.
        AdvManager.initAdv();
    }
}
