/*
 * Reports whether the app may post notifications and records the answer in the static pushStatus
 * as "1" (allowed), "0" (blocked) or "-1" (unknown). API 24 and later ask NotificationManager. API
 * 19 to 23 call AppOpsManager.checkOpNoThrow through reflection. Earlier releases and reflection
 * failures set "-1" and return true. Callers read pushStatus after calling isNotificationEnabled,
 * as AppStartUploader does.
 */
package app.stats.util;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationPermission {
    /**
     * Null until isNotificationEnabled has run once.
     */
    public static String pushStatus;

    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            boolean set = manager.areNotificationsEnabled();
            pushStatus = set? "1": "0";
            return set;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            try {
                Class appOpsCls = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsCls.getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
                Field opPostNotificationValue = appOpsCls.getDeclaredField("OP_POST_NOTIFICATION");

                // Reads the static OP_POST_NOTIFICATION field; for a static field the argument to
                // get is ignored.
                int value = (int) opPostNotificationValue.get(Integer.class);
                // 0 matches AppOpsManager.MODE_ALLOWED; any other mode counts as blocked.
                boolean set = ((int) (checkOpNoThrowMethod.invoke(manager, value, uid, pkg)) == 0);
                pushStatus = set? "1": "0";
                return set;
            } catch (NoSuchMethodException
                    | NoSuchFieldException
                    | InvocationTargetException
                    | IllegalAccessException
                    | RuntimeException
                    | ClassNotFoundException e) {
                // An unknown state is returned as enabled, so callers see true with pushStatus
                // "-1".
                pushStatus = "-1";
                return true;
            }
        }
        pushStatus = "-1";
        return true;
    }
}
