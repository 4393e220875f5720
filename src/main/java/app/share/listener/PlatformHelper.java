package app.share.listener;

import cn.sharesdk.framework.Platform;

import com.lanrorex.sharelib.bean.TPlatform;

/**
 * ShareSDK platform helpers for the auth listener.
 */
public class PlatformHelper {

    /**
     * Log label of a ShareSDK action code.
     */
    public static String getActionName(int action) {
        // Only ACTION_USER_INFOR has a name; any other code prints as its number, e.g. 8 gives
        // "8".
        return action == Platform.ACTION_USER_INFOR ? "ACTION_USER_INFOR" : String.valueOf(action);
    }

    /**
     * The TPlatform with the platform's id (see PlatformConstants); null for any other platform.
     */
    public static TPlatform toTPlatform(Platform platform) {
        // A null platform throws here. Only ids 1, 4 and 7 map to a TPlatform.
        switch (platform.getId()) {
            case 1:
                return PlatformConstants.SINA_WEIBO;
            case 4:
                return PlatformConstants.WECHAT;
            case 7:
                return PlatformConstants.QQ;
        }
        return null;
    }
}
