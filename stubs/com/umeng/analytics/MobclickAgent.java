// Stand-in for Umeng analytics SDK (com.umeng.umsdk:analytics) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/** Page and event statistics. The stand-in records nothing. */
public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
