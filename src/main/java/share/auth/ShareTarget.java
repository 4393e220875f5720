package share.auth;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;

/**
 * Pairs a platform with its name.
 */
public class ShareTarget {
    public Platform platform;
    public String name;

    public ShareTarget(int platformId, @NonNull Platform platform, String name) {
        // The name is taken from the platform, so a caller's name argument is not stored.
        this.name = platform.getName();
        this.platform = platform;
    }

    public String getName() {
        return name;
    }

    public Platform getPlatform() {
        return platform;
    }
}
