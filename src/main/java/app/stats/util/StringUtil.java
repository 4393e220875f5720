/*
 * Two static string helpers: an emptiness check that also rejects the text "null", and a comma
 * join of a list.
 */
package app.stats.util;

import android.text.TextUtils;

import java.util.List;

public class StringUtil {
    /**
     * Treats the literal text "null" the same as an empty string.
     */
    public static boolean isEmptyOrNull(String str) {
        return TextUtils.isEmpty(str) || "null".equals(str);
    }

    /**
     * Null or empty lists give ""; ["a","b"] gives "a,b".
     */
    public static String joinWithComma(List<String> list) {
        StringBuffer sb = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (int i = 0; i <= list.size() - 1; i++) {
                // Every element but the last gets a trailing comma; a null element is written as
                // "null".
                sb.append(i < list.size() - 1? list.get(i) + ",": list.get(i));
            }
        }
        return sb.toString();
    }

}
