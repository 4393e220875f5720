/*
 * Holds the statistics channel and an app id as static values that init fills from the "stat"
 * preferences store. On first run init saves AppHelper's channel under clean_qid and builds appQid
 * from that channel plus the install day, and later runs reuse the saved values. init must run
 * before the getters return these stored values.
 */
package app.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.base.AppHelper;
import app.prefs.SpCache;

import com.blankj.utilcode.util.Utils;
import com.lanrorex.bizlib.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 统计信息中的应用渠道
 *
 */
public class AppChannel {

    public static String appQid = "sampleco20200928";
    /**
     * Resource default, used only until init replaces it.
     */
    public static String channel = Utils.getApp().getString(R.string.default_channel);

    public static String getAppQid() {
        return appQid;
    }

    public static String getChannel() {
        return channel;
    }

    public static void init(Context context) {
        String cleanQid = SpCache.statSp.getString("clean_qid", null);
        if (TextUtils.isEmpty(cleanQid)) {
            cleanQid = AppHelper.getChannel();
            SpCache.statSp.put("clean_qid", cleanQid);
        }
        // Once clean_qid is saved, later values of AppHelper.getChannel no longer change the
        // channel.
        channel = cleanQid;

        String appQid = SpCache.statSp.getString("app_qid", null);
        if (TextUtils.isEmpty(appQid)) {
            // 首次记录安装日期，并以渠道加日期作为appQid
            String time = new SimpleDateFormat("yyMMdd").format(new Date());
            SpCache.statSp.put("install_date", time);
            // The id is the channel followed by six yyMMdd digits, the same stamp that
            // install_date keeps.
            appQid = channel + time;
            SpCache.statSp.put("app_qid", appQid);
        }
        AppChannel.appQid = appQid;
    }

    public static boolean isXiaomi() {
        // 获取当前设备的硬件制造商
        try {
            // Lowercasing makes the match case-insensitive, and any exception counts as not that
            // maker.
            return Build.MANUFACTURER.toLowerCase().contains("xiaomi");
        } catch (Exception e) {
            return false;
        }
    }
}
