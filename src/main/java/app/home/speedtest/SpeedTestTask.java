package app.home.speedtest;

import android.app.Activity;
import android.content.Context;

/**
 * Download speed test against the given URL, for the Wi-Fi screen; the speed itself is sampled
 * by app.share.TrafficMonitor while the download runs.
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
    }
}
