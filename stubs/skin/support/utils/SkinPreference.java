// Stand-in for skin-support (skin.support:skin-support) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The current skin's name, as SkinCompatManager recorded it; "" for the app's own look. Kept in
 * the app's SharedPreferences file "skin-support": init reads it, setSkinName writes it.
 */
public class SkinPreference {
    private static final SkinPreference INSTANCE = new SkinPreference();
    private static final String KEY_SKIN_NAME = "skin-name";
    private SharedPreferences preferences;
    private String skinName = "";

    public static void init(Context context) {
        INSTANCE.preferences = context.getApplicationContext().getSharedPreferences("skin-support", Context.MODE_PRIVATE);
        INSTANCE.skinName = INSTANCE.preferences.getString(KEY_SKIN_NAME, "");
    }

    public static SkinPreference getInstance() {
        return INSTANCE;
    }

    public String getSkinName() {
        return skinName;
    }

    public SkinPreference setSkinName(String skinName) {
        this.skinName = skinName;
        if (preferences != null) {
            preferences.edit().putString(KEY_SKIN_NAME, skinName).apply();
        }
        return this;
    }
}
