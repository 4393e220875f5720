/*
 * Formats timestamps as date or date-time strings in the default time zone and tests whether two
 * timestamps fall on the same calendar day in a given zone.
 */
package app.stats.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateUtil {
    public static String formatDate(long timestamp) {
        // A new SimpleDateFormat per call keeps these methods usable from several threads, since
        // the class holds mutable state.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return  dateFormat.format(new Date(timestamp));
    }

    public static String formatDay(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return  dateFormat.format(timestamp);
    }

    public static String formatDateTime(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return  dateFormat.format(timestamp);
    }
    public static long now() {
        return System.currentTimeMillis();
    }

    public static boolean isSameDay(long ts0, long ts1, TimeZone timeZone) {
        long delta = ts0 - ts1;
        // Pairs 24 hours or more apart are rejected before any day numbers are computed.
        if (delta < 86400000 && delta > -86400000) {
            long i0 = dayIndex(ts0, timeZone);
            long i1 = dayIndex(ts1, timeZone);
            return i0 == i1;
        }
        return false;
    }

    public static long dayIndex(long ts, TimeZone timeZone) {
        // Shifts to local time before dividing by the milliseconds in a day; e.g. with a +8 h
        // offset, ts 57600000 (16:00 UTC on day 0) gives 86400000 / 86400000 = day 1.
        return (ts + timeZone.getOffset(ts)) / 86400000L;
    }
}
