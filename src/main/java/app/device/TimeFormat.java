/*
 * Formatting helpers for timestamps, durations, counts, network types and URL query strings. Dates
 * go through two shared static formatters that the static block fixes to GMT+8, so output does not
 * follow the device time zone. The duration helpers build on splitDuration and twoDigits.
 */
package app.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间格式化相关功能
 *
 */
public class TimeFormat {

    public static TimeZone beijingZone = TimeZone.getTimeZone("GMT+8");

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    static {
        dateFormat.setTimeZone(beijingZone);
        dateTimeFormat.setTimeZone(beijingZone);
    }

    /**
     * 给url地址附加请求参数
     */
    public static String appendParams(String url, String... params) {
        // A null or empty url is returned as is. Otherwise the first parameter follows "?" unless
        // the url already has one, and the rest follow "&", so "a" with "x=1","y=2" gives
        // "a?x=1&y=2".
        if (!TextUtils.isEmpty(url)) {
            for (int i = 0; i < params.length; i++) {
                if (url.contains("?")) {
                    url += "&" + params[i];
                } else {
                    url += "?" + params[i];
                }
            }
        }
        return url;
    }


    /**
     * 把总共秒数转换为天、小时、分、秒数组
     */
    @NonNull
    public static String[] splitDuration(long totalSeconds) {
        // For example, 90061 s is 1 day with 3661 s left, which is 1 hour with 61 s left, which is
        // 1 minute and 1 s, giving {"01","01","01","01"}.
        int days = (int) (totalSeconds / 86400);
        long remainSeconds = totalSeconds - 86400 * days;

        int hours = (int) (remainSeconds / 3600);
        remainSeconds = remainSeconds - hours * 3600;

        int minutes = (int) (remainSeconds / 60);
        remainSeconds = remainSeconds - minutes * 60;
        return new String[] {twoDigits(days),twoDigits(hours),twoDigits(minutes),twoDigits((int)remainSeconds)};
    }


    /**
     * 格式化成“分:秒”的形式 (补齐两位)
     *
     * @param totalSeconds 总秒数
     */
    public static String formatMinuteSecond(int totalSeconds) {
        // Days and hours are dropped, so 3661 seconds gives "01:01", not 61 minutes.
        String[] parts = splitDuration(totalSeconds);
        return String.format("%1$s:%2$s", parts[2], parts[3]);
    }

    public static String formatTenThousand(long value) {
        // Shows the value in units of ten thousand with two decimals, so 12345 gives "1.23". The
        // English locale keeps the decimal separator a dot.
        return String.format(Locale.ENGLISH, "%.2f", value / 10000f);
    }

    public static String formatDateTime(long milliseconds) {
        return TimeUtils.millis2String(milliseconds, dateTimeFormat);
    }

    public static String formatDateTimeFromString(String date) {
        // The text must hold epoch milliseconds, and a non-numeric string makes parseLong throw
        // NumberFormatException.
        return formatDateTime(Long.parseLong(date));
    }

    public static String networkTypeName(NetworkUtils.NetworkType networkType) {
        String name;
        switch (networkType) {
            case NETWORK_2G:
                name = "2g";
                break;
            case NETWORK_3G:
                name = "3g";
                break;
            case NETWORK_4G:
                name = "4g";
                break;
            case NETWORK_5G:
                name = "5g";
                break;
            case NETWORK_NO:
                name = "no";
                break;
            case NETWORK_WIFI:
                name = "wifi";
                break;
            default:
                name = "other";
        }
        return name;
    }

    // 1->01, 15->15
    public static String twoDigits(int value) {
        // Values of 100 or more keep all their digits, so 120 stays "120".
        return String.format("%02d", value);
    }

}
