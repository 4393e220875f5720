/*
 * Holds three public static string keys that are not final, so any caller can reassign them.
 */
package app.binding;

public class EventKeys {
    public static String notifiHomeNumberKey = "notifi_home_number";
    public static String oneClickCleanKey = "one_click_clean";
    public static String getCleanDataKey = "get_clean_data";
}
