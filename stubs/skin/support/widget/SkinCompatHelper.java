// Stand-in for skin-support (skin.support:skin-support) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package skin.support.widget;

/** Resource-id checks shared by the skinnable views. */
public class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    /** Returns the id itself, or INVALID_ID when it is 0 or a framework (android:) id. */
    public static int checkResourceId(int resId) {
        if (resId == 0 || (resId >>> 24) == 0x01) {
            return INVALID_ID;
        }
        return resId;
    }
}
