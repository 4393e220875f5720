/*
 * Pairs a ShareSDK Platform with a numeric id. The platform's SDK name goes to TPlatform, and the
 * Platform itself is kept for later calls.
 */
package share.auth;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;

import com.lanrorex.sharelib.bean.TPlatform;

public class ShareTarget extends TPlatform {
    public Platform platform;

    public ShareTarget(int platformId, @NonNull Platform platform, String name) {
        super(platformId, platform.getName());
        this.platform = platform;
    }

    public Platform getPlatform() {
        return platform;
    }
}
