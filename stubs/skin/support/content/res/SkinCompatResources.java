// Stand-in for skin-support (skin.support:skin-support) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package skin.support.content.res;

import android.content.Context;
import android.content.res.Resources;

import skin.support.widget.SkinCompatHelper;

/**
 * Maps app resources to the active skin's. No skin package is loaded here, so no resource has a
 * skin counterpart and the skin's resources are the app's own.
 */
public class SkinCompatResources {
    private static volatile SkinCompatResources instance;
    private Resources resources;

    public static SkinCompatResources getInstance() {
        if (instance == null) {
            synchronized (SkinCompatResources.class) {
                if (instance == null) {
                    instance = new SkinCompatResources();
                }
            }
        }
        return instance;
    }

    /** The skin's id for resId; INVALID_ID, as there is no skin. */
    public int getTargetResId(Context context, int resId) {
        if (resources == null) {
            resources = context.getApplicationContext().getResources();
        }
        return SkinCompatHelper.INVALID_ID;
    }

    public Resources getSkinResources() {
        return resources != null ? resources : Resources.getSystem();
    }
}
