/*
 * Reads and writes single values in the private "step_shared_data" SharedPreferences file. The
 * runtime type of the default or value picks the typed getter or putter: String, Integer, Boolean,
 * Float or Long. On write, any other type is stored as its toString.
 */
package app.step;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    /**
     * A null default, or a type outside the five handled ones, skips every branch and returns
     * null.
     */
    public static Object read(Context context, String key, Object defaultObject) {
        try {
            SharedPreferences settings = context.getSharedPreferences("step_shared_data", Context.MODE_PRIVATE);
            if (defaultObject instanceof String) {
                return settings.getString(key, (String) defaultObject);

            } else if (defaultObject instanceof Integer) {
                return settings.getInt(key, (Integer) defaultObject);

            } else if (defaultObject instanceof Boolean) {
                return settings.getBoolean(key, (Boolean) defaultObject);

            } else if (defaultObject instanceof Float) {
                return settings.getFloat(key, (Float) defaultObject);

            } else if (defaultObject instanceof Long) {
                return settings.getLong(key, (Long) defaultObject);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static void write(Context context, String key, Object object) {
        SharedPreferences settings = context.getSharedPreferences("step_shared_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edt = settings.edit();

        if (object instanceof String) {
            edt.putString(key, (String) object);
        } else if (object instanceof Integer) {
            edt.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            edt.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            edt.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            edt.putLong(key, (Long) object);
        } else {
            // A null object reaches toString here and throws, because instanceof is false for
            // null.
            edt.putString(key, object.toString());
        }
        // apply updates the in-memory map at once and writes to disk in the background, so an
        // immediate read sees the new value.
        edt.apply();
    }
}
