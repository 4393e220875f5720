package androidx.appcompat.widget.shadow.polling;

import androidx.appcompat.widget.shadow.xmanager.AdvManager;

import app.common.base.lifecycle.AppLifecycle;

public class PollingManager {

    public static AppLifecycle.Callback appLifeCallback = new AppLifecycle.Callback() {
        @Override
        public void onAppForeground() {
            onAppForeground2();
        }

        @Override
        public void onAppBackground() {

        }
    };

    public static void onAppForeground2() {
        refreshPollingWorkers();
    }

    /**
     * On each foreground both workers fetch again if their interval has lapsed.
     */
    public static void refreshPollingWorkers() {
        PollingConfigWorker.getInstance().checkPollingTimeValid();
        AdvPollingConfigWorker.getInstance().checkPollingTimeValid();
    }

    /**
     * Only the advert worker starts a timer; the other worker relies on foreground checks.
     */
    public static void pollStart() {
        AdvPollingConfigWorker.getInstance().pollStart();
        AdvManager.initAdv();
    }
}
