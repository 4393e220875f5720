// Stand-in for skin-support (skin.support:skin-support) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package skin.support.utils;

import android.content.Context;

/**
 * The current skin's name, as SkinCompatManager recorded it; "" for the app's own look. Kept in
 * memory only, so init has nothing to read.
 */
public class SkinPreference {
    private static final SkinPreference INSTANCE = new SkinPreference();
    private String skinName = "";

    public static void init(Context context) {
    }

    public static SkinPreference getInstance() {
        return INSTANCE;
    }

    public String getSkinName() {
        return skinName;
    }

    public SkinPreference setSkinName(String skinName) {
        this.skinName = skinName;
        return this;
    }
}
