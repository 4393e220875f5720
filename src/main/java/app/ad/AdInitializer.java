package app.ad;

import android.content.Context;

import androidx.appcompat.widget.shadow.xmanager.ADConstants;
import androidx.appcompat.widget.shadow.xmanager.TtAdManager;
import androidx.appcompat.widget.shadow.xmanager.platform.CsjAdManager;
import androidx.appcompat.widget.shadow.xmanager.platform.GdtADManager;

import com.blankj.utilcode.util.LogUtils;

/**
 * Starts the ad SDKs once at app start (AppStartup): CSJ with ADConstants.CSJ_APPID and GDT with
 * ADConstants.GDT_APPID, and gives the older static ad path (AdvManager's AdShowCallback entry
 * points, through TtAdManager) its TTAdNative.
 */
public class AdInitializer {

    private static boolean initialized;

    public static synchronized void init(Context context) {
        // Later calls return at once, whatever the context.
        if (initialized) {
            return;
        }
        // Set before the SDKs start, so a failure in them is not retried by another call.
        initialized = true;
        LogUtils.dTag("adinit", "csj " + ADConstants.CSJ_APPID + ", gdt " + ADConstants.GDT_APPID);
        // CSJ is started before TtAdManager gets its handle, and GDT last.
        CsjAdManager.init(context);
        TtAdManager.init(context);
        new GdtADManager().init();
    }
}
