// Stand-in for Umeng common SDK (com.umeng.umsdk:common) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.umeng.commonsdk;

import android.content.Context;

/** Analytics setup. The stand-in sends nothing anywhere and records nothing. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void setProcessEvent(boolean enable) {
    }
}
