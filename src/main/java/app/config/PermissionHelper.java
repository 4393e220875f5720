/*
 * Checks and requests the app's runtime permissions and special accesses, and passes the results
 * back to callers. The checks wrap PermissionUtils, ContextCompat, AppOpsManager or Settings.
 * Request methods either use PermissionUtils callbacks or open a settings screen for result, with
 * code 1101 for usage access and 1102 for overlay; onSettingsResult reacts to code 30566. Results
 * arrive only when the hosting Activity forwards onActivityResult to the matching handler, which
 * runs the callback stored in a static field and may finish the page or open a helper page. Stored
 * callbacks stay until replaced, so a later result can run an earlier caller's callback again.
 */
package app.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.base.AppHelper;
import app.route.PageNavigator;
import app.base2.BaseActivity;

public class PermissionHelper {

    /**
     * Set by the request methods and read by the matching result handler; nothing here clears
     * them.
     */
    public static Runnable usageCallback;
    public static View.OnClickListener overlayCallback;
    public static Runnable settingsCallback;

    /**
     * Checks notifications, then usage access, then overlay, and stops at the first false.
     */
    public static boolean isAllPermissionsGranted(Context context) {
        return areNotificationsEnabled() && hasUsageStatsPermission(context) && canDrawOverlays(context);
    }

    /**
     * Before API 23, overlay access is granted at install and Settings.canDrawOverlays does not
     * exist, so true is returned without calling it. From API 23 on, a null context counts as not
     * granted.
     */
    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (context == null) {
            return false;
        }
        return Settings.canDrawOverlays(context);
    }

    public static boolean isCoarseLocationGranted() {
        return PermissionUtils.isGranted(new String[]{"android.permission.ACCESS_COARSE_LOCATION"});
    }

    public static boolean isOverlayAndNotificationEnabled(Activity activity) {
        return canDrawOverlays(activity) && areNotificationsEnabled();
    }

    public static boolean isStorageGranted() {
        // True only when both storage permissions are granted.
        return PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * The context must be non-null; it is used without a check, unlike in canDrawOverlays.
     */
    public static boolean hasUsageStatsPermission(Context context) {
        int mode = ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.getPackageName());
        // The default mode falls back to the permission itself
        if (mode != AppOpsManager.MODE_DEFAULT) {
            // Any non-default mode other than allowed means denied.
            return mode == AppOpsManager.MODE_ALLOWED;
        }
        return context.checkCallingOrSelfPermission("android.permission.PACKAGE_USAGE_STATS") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isCallLogGranted() {
        return PermissionUtils.isGranted(new String[]{"android.permission.READ_CALL_LOG"});
    }

    public static boolean areNotificationsEnabled() {
        // Uses the application object from AppHelper, so the caller needs no context.
        return NotificationManagerCompat.from(AppHelper.getApp()).areNotificationsEnabled();
    }

    public static boolean isPhoneStateGranted() {
        return ContextCompat.checkSelfPermission(AppHelper.getApp(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isSmsGranted() {
        return PermissionUtils.isGranted(new String[]{"android.permission.RECEIVE_SMS"});
    }

    /**
     * Call this from onActivityResult with the request code; any code other than 1102 is ignored.
     * The stored overlay callback runs first, with a null View, whether or not access was granted.
     * On the alert window page, the page closes once overlay is allowed. On any other page, a
     * result that is still denied opens the alert window, but only while HomeItemManager.ready is
     * true.
     */
    public static void onOverlayResult(Activity activity, int requestCode) {
        if (requestCode == 1102) {
            if (overlayCallback != null) {
                overlayCallback.onClick(null);
            }
            if (activity.getClass().getName().equals("com.lanrorex.manage.biz.home.goal.vm.AletWindowActivity")) {
                if (canDrawOverlays(activity)) {
                    activity.finish();
                }
            } else if (!canDrawOverlays(activity)) {
                // Builds the card manager on first use before its static ready flag is read.
                HomeItemManager.getInstance();
                if (HomeItemManager.ready) {
                    PageNavigator.openAletWindow();
                }
            }
        }
    }

    /**
     * Runs settingsCallback only for code 30566, and does not clear it afterwards.
     */
    public static void onSettingsResult(int requestCode) {
        if (requestCode == 30566 && settingsCallback != null) {
            settingsCallback.run();
        }
    }

    /**
     * Follows the pattern of onOverlayResult for code 1101, and the usage callback runs first. On
     * the usage task page, the page closes when access is granted and otherwise stays open. On
     * other pages, a denial reopens that page only while a scan is running, and a grant posts null
     * on the "phone_acceleration" event.
     */
    public static void onUsageResult(Activity activity, int requestCode) {
        if (requestCode == 1101) {
            if (usageCallback != null) {
                usageCallback.run();
            }
            if (activity.getClass().getName().equals("com.lanrorex.manage.biz.home.goal.vm.ReadUserTaskActivity")) {
                if (hasUsageStatsPermission(activity)) {
                    activity.finish();
                    return;
                }
                return;
            }
            if (!hasUsageStatsPermission(activity)) {
                if (HomeItemManager.getInstance().scanning) {
                    PageNavigator.openReadUserTask();
                }
            } else {
                LiveEventBus.get("phone_acceleration").post(null);
            }
        }
    }

    /**
     * Does nothing below API 23, when access is already granted, or when no Activity is on top.
     * Otherwise the result comes back to the top Activity as code 1102.
     */
    public static void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(AppHelper.getApp())) {
            Activity top = ActivityUtils.getTopActivity();
            if (top != null) {
                Intent intent = new Intent();
                intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
                ActivityUtils.startActivityForResult(ActivityUtils.getTopActivity(), intent, 1102);
            }
        }
    }

    /**
     * On API 23 and above the callback is stored even when access is already granted; in that case
     * no screen opens and the callback is not run here. Below API 23 the callback is neither
     * stored nor run.
     */
    public static void requestOverlayPermissionWithCallback(View.OnClickListener callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            overlayCallback = callback;
            if (!Settings.canDrawOverlays(AppHelper.getApp())) {
                Activity top = ActivityUtils.getTopActivity();
                if (top != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
                    ActivityUtils.startActivityForResult(ActivityUtils.getTopActivity(), intent, 1102);
                }
            }
        }
    }

    /**
     * The callback runs, with a null View, only when every requested permission is granted; a
     * denial triggers no call.
     */
    @SuppressLint({"WrongConstant"})
    public static void requestCallLogPermission(View.OnClickListener callback) {
        PermissionUtils.permission("android.permission.READ_CALL_LOG").callback((isAllGranted, granted, deniedForever, denied) -> {
            if (isAllGranted && callback != null) {
                callback.onClick(null);
            }
        }).request();
    }

    /**
     * Chooses the intent by API level. From 26 it opens the app details page. From 21 to 25 it
     * opens the app's notification settings through the app_package and app_uid extras. At 19 it
     * opens app details with the default category. Every other level below 21 takes the last
     * branch: app details from 9 up, or a legacy settings component at 8 and below.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.setAction("android.intent.action.VIEW");
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }
        }
        context.startActivity(intent);
    }

    /**
     * Opens notification settings by API level. From 26 the package is passed through the platform
     * extra, and from 21 to 25 through app_package and app_uid. At 19 the app details page opens
     * instead, and at 15 to 18 or 20 app details opens in a new task.
     */
    @SuppressLint({"WrongConstant"})
    public static void openNotificationSettings(BaseActivity activity) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    /**
     * Follows the same callback rule as requestCallLogPermission.
     */
    public static void requestPhoneStatePermission(View.OnClickListener callback) {
        PermissionUtils.permission("android.permission.READ_PHONE_STATE").callback((isAllGranted, granted, deniedForever, denied) -> {
            if (isAllGranted && callback != null) {
                callback.onClick(null);
            }
        }).request();
    }

    @SuppressLint({"WrongConstant"})
    public static void requestSmsPermission(View.OnClickListener callback) {
        PermissionUtils.permission("android.permission.RECEIVE_SMS").callback((isAllGranted, granted, deniedForever, denied) -> {
            if (isAllGranted && callback != null) {
                callback.onClick(null);
            }
        }).request();
    }

    /**
     * The result comes back as code 1101, so the Activity must forward it to onUsageResult.
     */
    public static void requestUsageAccess(Activity activity) {
        ActivityUtils.startActivityForResult(activity, new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 1101);
    }

    /**
     * Stores the callback so that onUsageResult runs it when the settings page returns, whether or
     * not access was granted.
     */
    public static void requestUsageAccessWithCallback(Activity activity, Runnable callback) {
        usageCallback = callback;
        ActivityUtils.startActivityForResult(activity, new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 1101);
    }
}
