/*
 * Handles the harassment-intercept dialog for the SMS switch. The confirm button opens the
 * notification settings and marks the activity's promise as checked. The cancel button requests
 * SMS permission. If notifications are enabled, it closes the activity's permission dialog and
 * stores the switch value under "harass_sms". Otherwise it hides the top button once SMS is
 * granted. Dismissal refreshes the activity's switches.
 */
package app.harass;

import com.lanrorex.manage.biz.home.activity.harass.HarassInterceptPromisActivity;

import app.config.HomeItemManager;
import app.config.PermissionHelper;
import app.dialog.HarassDialogHelper;
import app.dialog.HarassInterceptDialogBuilder;
import app.prefs.SpCache;

public class HarassSmsCallback implements HarassInterceptDialogBuilder.HarassInterceptListener {

    public final HarassInterceptPromisActivity activity;
    public final boolean checked;

    public HarassSmsCallback(HarassInterceptPromisActivity activity, boolean checked) {
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public void onConfirm() {
        HomeItemManager.getInstance().ready = true;
        PermissionHelper.openNotificationSettings(activity);
        HarassInterceptPromisActivity.setPromiseChecked(activity, true);
    }

    @Override
    public void onCancel() {
        // The constructor's flag is copied into a local, so the permission callback stores the
        // value this callback was built with.
        boolean c = checked;
        PermissionHelper.requestSmsPermission(v -> {
            if (PermissionHelper.areNotificationsEnabled()) {
                HarassInterceptPromisActivity.getPermissionDialog(activity).dismissDialog();
                SpCache.appInfoSp.put("harass_sms", c);
            } else {
                HarassInterceptPromisActivity.getPermissionDialog(activity).setTopButtonHidden(PermissionHelper.isSmsGranted());
            }
        });
    }

    @Override
    public void onOther() {
        HarassDialogHelper.attachListener(this);
    }

    @Override
    public void onDismiss() {
        HarassInterceptPromisActivity.refreshSwitches(activity);
    }
}
