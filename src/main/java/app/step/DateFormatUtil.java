/*
 * Formats the current time with a per-thread SimpleDateFormat, because that class is not safe for
 * use by several threads at once. Each thread lazily creates its own instance, and formatNow
 * applies the given pattern to it on every call.
 */
package app.step;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
    public static ThreadLocal<SimpleDateFormat> formatterHolder = new ThreadLocal<>();


    public static String formatNow(String pattern) {
        // The pattern stays on this thread's instance, so any later use of getFormatter on the
        // thread inherits it.
        getFormatter().applyPattern(pattern);
        Date curDate = new Date(System.currentTimeMillis());
        return getFormatter().format(curDate);
    }

    public static SimpleDateFormat getFormatter() {
        SimpleDateFormat simpleDateFormat = formatterHolder.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat();
            formatterHolder.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }
}
