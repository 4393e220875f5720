package androidx.appcompat.widget.shadow.utils;

import android.webkit.WebSettings;

import app.base.AppHelper;

/**
 * The WebView user agent, sent with feed-ad requests.
 */
public class UserAgentUtil {

    public static String getUserAgent() {
        try {
            // This throws when no WebView is available.
            return WebSettings.getDefaultUserAgent(AppHelper.getApp());
        } catch (Exception e) {
            // Falls back to the system HTTP agent, which can be null.
            return System.getProperty("http.agent");
        }
    }
}
