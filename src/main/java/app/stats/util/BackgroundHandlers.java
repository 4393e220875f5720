/*
 * Lazily starts one shared worker HandlerThread and hands out a Handler bound to it, along with a
 * Handler on the main looper.
 */
package app.stats.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class BackgroundHandlers {
    public static final HandlerThread workerThread = new HandlerThread("app_background_thread");
    public static Handler workerHandler = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Handler getWorkerHandler() {
        // The second null check under the lock lets only the first caller start the thread;
        // calling start() twice would throw IllegalThreadStateException.
        if (workerHandler == null) {
            synchronized(BackgroundHandlers.class) {
                if (workerHandler == null) {
                    workerThread.start();
                    workerHandler = new Handler(workerThread.getLooper());
                }
            }
        }
        return workerHandler;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static void postToWorker(Runnable r) {
        // Tasks run one at a time, in posting order, on the worker thread.
        getWorkerHandler().post(r);
    }
}
