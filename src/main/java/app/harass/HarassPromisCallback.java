/*
 * Handles the buttons of the harassment-intercept permission dialog for the phone switch. Each
 * button asks for one permission: the confirm button for overlay drawing, the cancel button for
 * phone state, the other button for the call log. After each result the callback checks the
 * remaining two permissions. Once they hold, it closes the dialog and writes the chosen switch
 * value under "harass_phone". If any is still missing, it hides that button when its own
 * permission is now granted. Closing the dialog makes the activity refresh its switches.
 */
package app.harass;

import com.lanrorex.manage.biz.home.activity.harass.HarassInterceptPromisActivity;

import app.config.HomeItemManager;
import app.config.PermissionHelper;
import app.dialog.HarassInterceptDialogBuilder;
import app.prefs.SpCache;

public class HarassPromisCallback implements HarassInterceptDialogBuilder.HarassInterceptListener {

    public final HarassInterceptPromisActivity activity;
    public final HarassInterceptDialogBuilder dialog;
    public final boolean checked;

    public HarassPromisCallback(HarassInterceptPromisActivity activity,
                                  HarassInterceptDialogBuilder dialog, boolean checked) {
        this.activity = activity;
        this.dialog = dialog;
        this.checked = checked;
    }

    @Override
    public void onConfirm() {
        HomeItemManager.getInstance().ready = true;
        PermissionHelper.requestOverlayPermissionWithCallback(v -> {
            if (PermissionHelper.isPhoneStateGranted() && PermissionHelper.isCallLogGranted()) {
                // This branch tests only the other two permissions. The dialog closes once they
                // hold, but the preference is written only if overlay drawing has been granted as
                // well.
                if (activity != null && dialog != null) dialog.dismissDialog();
                if (PermissionHelper.canDrawOverlays(activity)) {
                    SpCache.appInfoSp.put("harass_phone", checked);
                }
            } else {
                // Hiding the bottom button once overlay drawing is allowed leaves visible only the
                // buttons whose permissions are still missing.
                dialog.setBottomButtonHidden(PermissionHelper.canDrawOverlays(activity));
            }
        });
    }

    @Override
    public void onCancel() {
        PermissionHelper.requestPhoneStatePermission(v -> {
            // Mirrors the confirm path with phone state as the requested permission. Success here
            // needs overlay drawing plus the call log, and the top button is hidden once phone
            // state is granted.
            if (PermissionHelper.canDrawOverlays(activity) && PermissionHelper.isCallLogGranted()) {
                dialog.dismissDialog();
                SpCache.appInfoSp.put("harass_phone", checked);
            } else {
                dialog.setTopButtonHidden(PermissionHelper.isPhoneStateGranted());
            }
        });
    }

    @Override
    public void onOther() {
        PermissionHelper.requestCallLogPermission(v -> {
            if (PermissionHelper.canDrawOverlays(activity) && PermissionHelper.isPhoneStateGranted()) {
                dialog.dismissDialog();
                SpCache.appInfoSp.put("harass_phone", checked);
            } else {
                dialog.setCenterButtonHidden(PermissionHelper.isCallLogGranted());
            }
        });
    }

    @Override
    public void onDismiss() {
        HarassInterceptPromisActivity.refreshSwitches(activity);
    }
}
