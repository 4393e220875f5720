/*
 * Each check compares AppHelper.getDeviceId() exactly and case-sensitively with one fixed
 * lowercase name, so a null or differently cased id yields false.
 */
package app.device;

import app.base.AppHelper;

/**
 * 针对某些特殊渠道包的判断
 *
 */
public class ChannelChecks {

    public static boolean isHuawei() {
        return "huawei".equals(AppHelper.getDeviceId());
    }

    public static boolean isYingyongbao() {
        return "yingyongbao".equals(AppHelper.getDeviceId());
    }

    public static boolean isAlifenfa() {
        return "alifenfa".equals(AppHelper.getDeviceId());
    }
}
