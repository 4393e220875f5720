/*
 * Listens to the VIP dialog shown on the cache screen. The confirm button closes the dialog and
 * starts the VIP clean ad, and the cancel button closes it and opens the VIP page. Back clicks and
 * dismissals hand this callback to VipDialogHelper.
 */
package app.memory;

import com.lanrorex.manage.biz.home.activity.memory.CacheActivity;

import app.dialog.VipDialogHelper;
import app.dialog.VipShowDialogBuilder;
import app.route.PageNavigator;

public class CacheDialogCallback implements VipShowDialogBuilder.VipDialogListener {
    public final CacheActivity activity;
    public final VipShowDialogBuilder presenter;

    public CacheDialogCallback( CacheActivity activity, VipShowDialogBuilder presenter) {

        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onConfirm() {
        presenter.dismissDialog();
        CacheActivity.showVipCleanAd(activity);
    }

    @Override
    public void onCancel() {
        presenter.dismissDialog();
        PageNavigator.openMyVip();
    }

    @Override
    public void onBackClick() {

        VipDialogHelper.registerConfirm(this);
    }

    @Override
    public void onDismiss() {
        VipDialogHelper.registerCancel(this);
    }
}
