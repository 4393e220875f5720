// Stand-in for Facebook Stetho (com.facebook.stetho:stetho) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.facebook.stetho.common;

import android.util.Log;

/** Logging helper; writes to logcat under the tag "stetho". */
public class LogUtil {
    public static void i(String message) {
        Log.i("stetho", message);
    }
}
