/*
 * Extends app.device.DeviceInfo with boot time and lock-screen checks, plus a JSON string for app
 * info. The static block runs the lock-screen check and formats the boot date once when the class
 * loads, so AppHelper.getApp() must already return a context by then.
 */
package app.stats.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import org.json.JSONObject;

import java.lang.reflect.Method;

import app.base.AppHelper;

public class DeviceInfo extends app.device.DeviceInfo {

    static {
        isKeyguardSecure(AppHelper.getApp());
        DateUtil.formatDate(getBootTimeMillis());
    }

    public static long getBootTimeMillis() {
        // Wall-clock time minus time since boot, e.g. now 1,000,000 and elapsed 400,000 give
        // 600,000; the result shifts if the clock is changed.
        long now = System.currentTimeMillis();
        long elapsed = SystemClock.elapsedRealtime();
        return now - elapsed;
    }

    public static boolean isKeyguardSecure(Context context) {
        boolean isSecure = false;
        // API 16 and later ask KeyguardManager; older releases fall back to reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            KeyguardManager km =(KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
            isSecure = km.isKeyguardSecure();
        } else {
            isSecure = isSecureByLockPattern(context);
        }
        return isSecure;
    }

    public static String getAppInfoJson() {
        JSONObject json = new JSONObject();
        return json.toString();
    }

    public static boolean isSecureByLockPattern(Context context) {
        boolean retbool = false;
        try {
            // Reflects into the hidden LockPatternUtils class; any failure, such as a missing
            // class or method, yields false.
            Class<?> lockPatternUtilsCls = Class.forName("com.android.internal.widget.LockPatternUtils");
            Object lockPatternUtils = lockPatternUtilsCls.getConstructor(Context.class).newInstance(context.getApplicationContext());
            Method method = lockPatternUtilsCls.getMethod("isSecure");
            // A null result from invoke would throw NullPointerException on unboxing, which is
            // also caught and gives false.
            return (Boolean) method.invoke(lockPatternUtils);
        } catch (Exception e) {}
        return retbool;
    }

}
