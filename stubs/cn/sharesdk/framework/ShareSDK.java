// Stand-in for ShareSDK (cn.sharesdk, MobTech) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * It hands out one Platform per name, each with its client and signed-in user.
 */
public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name, idOf(name));
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    // Numbers as the callers use them (both WeChat targets share 4); 0 for any other name.
    private static int idOf(String name) {
        if ("SinaWeibo".equals(name)) {
            return 1;
        } else if ("Wechat".equals(name) || "WechatMoments".equals(name)) {
            return 4;
        } else if ("QQ".equals(name)) {
            return 7;
        }
        return 0;
    }
}
