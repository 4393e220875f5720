// Stand-in for skin-support (skin.support:skin-support) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package skin.support.utils;

import android.content.Context;

/**
 * No skin package is ever loaded here, so there is no stored skin state to initialise.
 */
public class SkinPreference {

    public static void init(Context context) {
    }
}
