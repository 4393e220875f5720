package app.skin;

import android.content.Context;

import java.io.File;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinPreference;

/**
 * The app's skins: the folder the downloaded skin files are kept in, the skin in use and loading
 * a downloaded one through the skin library.
 */
public class SkinManager {

    /** Loader strategy of the skin files kept in getSkinDirectory. */
    public static final int SKIN_LOADER_STRATEGY_SDCARD = Integer.MAX_VALUE;

    /**
     * volatile so a thread passing the unlocked check never sees a half-built instance.
     */
    public static volatile SkinManager instance;

    public static SkinManager getInstance() {
        if (null == instance) {
            synchronized (SkinManager.class) {
                // Checked again under the lock so two threads that both saw null build only one
                // instance.
                if (null == instance) {
                    instance = new SkinManager();
                }
            }
        }
        return instance;
    }

    public String getSkinDirectory(Context context) {
        // The skins folder under the app's private files dir. Nothing here creates it.
        return context.getFilesDir().getPath() + File.separator + "skins";
    }

    /** The file name of the skin in use, "" while the app's own look is on. */
    public String getCurrentSkin() {
        return SkinPreference.getInstance().getSkinName();
    }

    public void loadSkin(String skinName, SkinCompatManager.SkinLoaderListener listener) {
        // The strategy value chooses which registered loader reads skinName, so it must match the
        // key that loader was added under.
        SkinCompatManager.getInstance().loadSkin(skinName, listener, SKIN_LOADER_STRATEGY_SDCARD);
    }
}
