package androidx.appcompat.widget.shadow.xmanager.platform;

import android.content.Context;

import androidx.appcompat.widget.shadow.xmanager.ADConstants;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the CSJ SDK: init starts it once with the app id from ADConstants, get returns its
 * TTAdManager.
 */
public class TTAdManagerHolder {

    /**
     * Read and written only inside the synchronized init.
     */
    private static boolean sInit;

    public static synchronized void init(Context context) {
        // Only the first call starts the SDK; later contexts are ignored.
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder().appId(ADConstants.CSJ_APPID).build());
            // Set after a successful init, so an init that throws is tried again on the next call.
            sInit = true;
        }
    }

    public static TTAdManager get() {
        // Not guarded by sInit; it should follow init.
        return TTAdSdk.getAdManager();
    }
}
