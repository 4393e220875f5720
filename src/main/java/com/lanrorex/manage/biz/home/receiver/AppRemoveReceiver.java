/*
 * Reacts to package added, removed and replaced broadcasts by showing a cleanup prompt built with
 * ResidualFileDialogBuilder, but only when overlay drawing is allowed. For an install it reloads
 * AppCache's user-app list and prompts only if the new package is in it. For a removal it checks
 * the list AppCache already holds, without reloading. Confirming either prompt opens the home page
 * at HomeActivity.defaultPage, sets HomeItemManager's state to 1 and posts on the fixItNowKey
 * channel. Replacements are only logged.
 */
package com.lanrorex.manage.biz.home.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.biz.home.HomeActivity;

import app.databinding.NotifyKeys;
import storage.clean.AppCache;
import app.config.HomeItemManager;
import app.config.PermissionHelper;
import app.route.PageNavigator;
import app.dialog.ResidualFileDialogBuilder;

import java.util.Random;

public class AppRemoveReceiver extends BroadcastReceiver {

    public ResidualFileDialogBuilder cleanDialog = new ResidualFileDialogBuilder();

    @Override
    public void onReceive(Context context, Intent intent) {
        // This returns before anything else, so without the permission nothing is built, shown or
        // logged, not even for replacements.
        if (!PermissionHelper.canDrawOverlays(context)) {
            return;
        }

        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            cleanDialog.build(context);
            AppCache cache = AppCache.getInstance();
            // The list is reloaded before the lookup so it reflects the package that was just
            // installed.
            cache.loadUserApps(context);
            // For package broadcasts the data URI has the form package:name, so the
            // scheme-specific part is the package name.
            final String packageName = intent.getData().getSchemeSpecificPart();
            // build() has already run by this point, yet packages outside the user-app list get no
            // dialog.
            if (cache.getUserApp(packageName) == null) {
                return;
            }

            // An install shows secondTab, while a removal shows firstTab.
            cleanDialog.switchTab(cleanDialog.secondTab);
            cleanDialog.setMessage("检测到有新的应用安装，一键清除安装包和残留？");
            cleanDialog.setConfirmText("一键清除");
            cleanDialog.setListener(new ResidualFileDialogBuilder.ConfirmListener() {
                @Override
                public void onConfirm() {
                    PageNavigator.openHomeWithPageNum(HomeActivity.defaultPage);
                    HomeItemManager.getInstance().state = 1;
                    LiveEventBus.get(NotifyKeys.fixItNowKey).post(null);
                }
            });
            cleanDialog.show();
            LogUtils.e("安装成功" + packageName);
        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
            cleanDialog.build(context);
            final String packageName = intent.getData().getSchemeSpecificPart();
            LogUtils.e("卸载成功" + packageName);
            // There is no reload here, so the lookup runs against whatever list AppCache already
            // holds.
            if (AppCache.getInstance().getUserApp(packageName) == null) {
                return;
            }
            cleanDialog.switchTab(cleanDialog.firstTab);

            // The size is random, not measured. nextInt(100) gives 0 to 99, so num is 50 to 149
            // and the text shows 5.0 to 14.9 MB. For example, num 73 gives 73f/10, which prints as
            // 7.3.
            int num = new Random().nextInt(100) + 50;
            cleanDialog.setMessage("检测到" + (num * 1f) / 10 + "MB安装包文件，现在清理节省更多空间");
            cleanDialog.setConfirmText("立即清理");
            cleanDialog.setListener(new ResidualFileDialogBuilder.ConfirmListener() {
                @Override
                public void onConfirm() {
                    PageNavigator.openHomeWithPageNum(HomeActivity.defaultPage);
                    HomeItemManager.getInstance().state = 1;
                    // The bus event is posted with a null payload, so subscribers receive null.
                    LiveEventBus.get(NotifyKeys.fixItNowKey).post(null);
                }
            });
            cleanDialog.show();

        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED)) {
            String packageName = intent.getData().getSchemeSpecificPart();
            LogUtils.e("替换成功" + packageName);
        }

    }
}
