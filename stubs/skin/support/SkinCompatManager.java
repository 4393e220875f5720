// Stand-in for skin-support (skin.support:skin-support) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package skin.support;

import skin.support.utils.SkinPreference;

/**
 * Skin loading. No skin package is parsed or applied to views here: loadSkin records the skin it
 * is asked for as the current skin in SkinPreference and answers the listener with onStart and
 * onSuccess, whatever the loader strategy.
 */
public class SkinCompatManager {
    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores strategy and answers synchronously; skin-support loads in the background.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        SkinPreference.getInstance().setSkinName(skinName);
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
