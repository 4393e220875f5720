/*
 * Runs the harassment-interception settings screen, which has a call switch and a spam-SMS switch
 * whose states are stored in SpCache.appInfoSp under "harass_phone" and "harass_sms". Turning a
 * switch on first checks the runtime permissions it needs. If any is missing, a
 * HarassInterceptDialogBuilder dialog shows buttons for just the missing ones; otherwise the flag
 * is written at once. Each resume re-reads permissions, clears any flag whose permissions are gone
 * and sets both switches from the stored flags. The promiseChecked field lets a return to the page
 * after the SMS permission flow close the dialog and enable SMS interception.
 */
package com.lanrorex.manage.biz.home.activity.harass;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.advert.AdConfigDefaults;
import app.base2.BaseActivity;
import app.config.PermissionHelper;
import app.databinding2.SettingsBaseBinding2;
import app.dialog.HarassInterceptDialogBuilder;
import app.harass.HarassPromisCallback;
import app.harass.HarassSmsCallback;
import app.home.ToolItemBinder;
import app.prefs.SpCache;
import app.stats.AppActUploader;
import androidx.appcompat.widget.shadow.view.BannerAdv;

/**
 * 文件描述：骚扰拦截
 */
public class HarassInterceptPromisActivity extends BaseActivity {

    public SettingsBaseBinding2 binding;
    /**
     * Holds only the SMS dialog so that onResume can dismiss or update it; the phone dialog lives
     * in a local variable.
     */
    public HarassInterceptDialogBuilder permissionDialog;
    /** 返回页面时是否重新检查短信权限 */
    public boolean promiseChecked = false;

    /**
     * These static helpers let code holding only an activity reference set the recheck flag,
     * resync the switches or reach the SMS dialog. setPromiseChecked returns the value it stored.
     */
    public static boolean setPromiseChecked(HarassInterceptPromisActivity activity, boolean promiseChecked) {
        activity.promiseChecked = promiseChecked;
        return promiseChecked;
    }

    public static void refreshSwitches(HarassInterceptPromisActivity activity) {
        activity.syncSwitches();
    }

    public static HarassInterceptDialogBuilder getPermissionDialog(HarassInterceptPromisActivity activity) {
        return activity.permissionDialog;
    }

    @Override
    public String resolvePageName() {
        return "骚扰拦截";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_harass_intercept_promis);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_harass_intercept_promis);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // SMS interception is turned on only if the notification permission is also granted. Otherwise
        // the dialog stays and only its notification button state updates.
        if (promiseChecked) {
            // If SMS is granted but notifications are off, the dialog is still dismissed and
            // harass_sms is not written, so syncSwitches below clears it and the switch shows off.
            if (PermissionHelper.isSmsGranted()) {
                if (permissionDialog != null) {
                    permissionDialog.dismissDialog();
                }
                if (PermissionHelper.areNotificationsEnabled()) {
                    SpCache.appInfoSp.put("harass_sms", true);
                }
            } else {
                if (permissionDialog != null) {
                    permissionDialog.setBottomButtonHidden(PermissionHelper.areNotificationsEnabled());
                }
            }
        }
        // Switches are synced before listeners are bound, so on the first resume setting the
        // stored state does not run the click handlers or log clicks.
        syncSwitches();
        bindListeners();
    }

    public final void bindListeners() {
        // 电话拦截开关
        binding.swPhone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppActUploader.logMaterialEvent(this.pageName, "骚扰电话拦截", "click", false);
            // The dialog opens if any of the three permissions is missing, and each button is
            // hidden when its permission is already held. For example, with phone state granted
            // and the other two missing, only the call-log and overlay buttons show. Turning the
            // switch off skips the check and writes false directly.
            if (isChecked && (!PermissionHelper.isPhoneStateGranted()
                    || !PermissionHelper.isCallLogGranted()
                    || !PermissionHelper.canDrawOverlays(this))) {

                HarassInterceptDialogBuilder hiDialog = new HarassInterceptDialogBuilder().build(HarassInterceptPromisActivity.this)
                        .setThreeButtonTexts("电话权限", "通话记录权限", "悬浮窗权限")
                        .setTopButtonHidden(PermissionHelper.isPhoneStateGranted())
                        .setCenterButtonHidden(PermissionHelper.isCallLogGranted())
                        .setBottomButtonHidden(PermissionHelper.canDrawOverlays(this));

                hiDialog.setListener(new HarassPromisCallback(this,hiDialog,isChecked)).show();
            } else {
                SpCache.appInfoSp.put("harass_phone", isChecked);
            }
        });

        // 垃圾短信拦截开关
        binding.swSms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppActUploader.logMaterialEvent(this.pageName, "垃圾短信拦截", "click", false);
            // This follows the same rule with two permissions, but the dialog is kept in
            // permissionDialog so a later onResume can react to what the user granted.
            if (isChecked && (!PermissionHelper.isSmsGranted()
                    || !PermissionHelper.areNotificationsEnabled())) {
                (permissionDialog = new HarassInterceptDialogBuilder().build(HarassInterceptPromisActivity.this)
                        .setTwoButtonTexts("短信权限", "通知权限")
                        .setTopButtonHidden(PermissionHelper.isSmsGranted())
                        .setBottomButtonHidden(PermissionHelper.areNotificationsEnabled()))
                        .setListener(new HarassSmsCallback(this,isChecked)).show();
            } else {
                SpCache.appInfoSp.put("harass_sms", isChecked);
            }
        });

        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    public final void syncSwitches() {
        // Permission loss overrides the stored choice: a flag saved while its permissions were
        // held is reset to false once any of them is revoked. As a result, a switch here is never
        // set on while its permissions are missing.
        if (!PermissionHelper.isPhoneStateGranted() || !PermissionHelper.isCallLogGranted() || !PermissionHelper.canDrawOverlays(this)) {
            SpCache.appInfoSp.put("harass_phone", false);
        }
        if (!PermissionHelper.isSmsGranted() || !PermissionHelper.areNotificationsEnabled()) {
            SpCache.appInfoSp.put("harass_sms", false);
        }
        boolean phone = SpCache.appInfoSp.getBoolean("harass_phone", false);
        boolean sms = SpCache.appInfoSp.getBoolean("harass_sms", false);
        binding.swPhone.setChecked(phone);
        binding.swSms.setChecked(sms);
    }

    public final void initView() {
        // The same page id is reused by the click and close events through pageName.
        this.pageName = "20000030";
        AppActUploader.logMaterialEvent("20000030", "", "show", false);
        binding.badv.initAdv(AdConfigDefaults.screenHarassIntercept, new BannerAdv.OnAdvBannerListener() {
            @Override
            public boolean onShowAdvFun() {
                return false;
            }

            @Override
            public void onDfFun(TextView title, ImageView imageView) {
                // When the banner falls back, its title and image are filled from ToolItemBinder's
                // clean-tool entry.
                title.setText(ToolItemBinder.getInstance().cleanDescription);
                ToolItemBinder.getInstance().bindItem(imageView, ToolItemBinder.INDEX_CLEAN);
            }

            @Override
            public void onLogFun() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The close event is logged after the default back handling, using the page id set in
        // initView.
        AppActUploader.logMaterialEvent(pageName, "", "close", false);
        finish();
    }
}
