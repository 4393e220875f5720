package shared.core.base.rom;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

/**
 * Opens this app's permission page in the phone maker's own settings (MIUI, Flyme, EMUI). A
 * phone without that page gets the system's app details page instead.
 */
public class BrandSettings {

    /**
     * Each opener falls back to the system details page, through open, when the maker's page does
     * not start.
     */
    public static void openXiaomiSettings() {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        intent.putExtra("extra_pkgname", AppUtils.getAppPackageName());
        open(intent);
    }

    public static void openMeizuSettings() {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", AppUtils.getAppPackageName());
        open(intent);
    }

    public static void openHuaweiSettings() {
        Intent intent = new Intent();
        // No package is passed, so this page is not tied to this app.
        intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
        open(intent);
    }

    public static Intent getDefaultIntent() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's entry. The flag is set here too because callers may
        // start the intent themselves from a non-activity context.
        intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private static void open(Intent intent) {
        // NEW_TASK lets the start go through from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity answers false when no activity takes the intent.
        if (!ActivityUtils.startActivity(intent)) {
            // The result of this start is not checked; if it fails too, nothing else is tried.
            ActivityUtils.startActivity(getDefaultIntent());
        }
    }
}
