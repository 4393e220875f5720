/*
 * Stores two settings in SpCache.configPrefs under fixed keys: a boolean save-task flag and a
 * rookie award date string.
 */
package app.settings;

import app.prefs.SpCache;

public class AppSettings {

    public static void setSaveTaskEnabled(boolean enable) {
        SpCache.configPrefs.put("is_save_task", enable);
    }

    public static void setRookieAwardDate(String val) {
        SpCache.configPrefs.put("key_rookie_award_date", val);
    }
}
