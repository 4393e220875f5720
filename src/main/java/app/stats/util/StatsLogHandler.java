/*
 * Lazily starts a single HandlerThread and posts work to it, so tasks posted here run one after
 * another on that thread; the uploaders use it for log inserts and store counts.
 */
package app.stats.util;

import android.os.Handler;
import android.os.HandlerThread;

public class StatsLogHandler {
    public static final HandlerThread handlerThread = new HandlerThread("saveAppStatisticsLog");
    public static Handler handler = null;

    public static Handler getHandler() {
        if (handler == null) {
            // The second null check under the lock lets only the first caller start the thread,
            // since a second start() would throw IllegalThreadStateException.
            synchronized(StatsLogHandler.class) {
                if (handler == null) {
                    handlerThread.start();
                    handler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return handler;
    }

    public static void postToHandler(Runnable r) {
        getHandler().post(r);
    }
}
