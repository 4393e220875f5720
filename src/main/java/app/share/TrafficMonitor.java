package app.share;

import android.content.Context;
import android.os.Handler;

import app.features.SpeedTester;

/**
 * Samples the download speed on a timer, like SpeedTester, and posts it to the handler as message
 * what=101010 with the speed text in obj (the Wi-Fi screen's handler listens for that code).
 */
public class TrafficMonitor extends SpeedTester {

    public static class TrafficSampler extends SpeedTester.TrafficSnapshot {
    }

    public TrafficMonitor(Context context, TrafficSampler sampler, Handler handler) {
        super(context, sampler, handler);
        // Set after super, so this code replaces any value the parent constructor sets.
        what = 101010;
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public TrafficMonitor setInitialDelay(long delay) {
        setDelay(delay);
        return this;
    }
}
