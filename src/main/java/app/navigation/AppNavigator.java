package app.navigation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.appcompat.widget.shadow.interfaces.AdShowCallback;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.h5.AppWebActivity;
import com.lanrorex.manage.biz.home.HomeActivity;
import com.lanrorex.manage.biz.home.activity.acceler.PhoneAcceleraComActivity;
import com.lanrorex.manage.biz.home.activity.acceler.PhoneAccelerationActivity;
import com.lanrorex.manage.biz.home.activity.battery.BatteryProtectionActivity;
import com.lanrorex.manage.biz.home.activity.battery.BatteryProtectionResultActivity;
import com.lanrorex.manage.biz.home.activity.battery.ChargingModeActivity;
import com.lanrorex.manage.biz.home.activity.battery.SoftwareAssociationActivity;
import com.lanrorex.manage.biz.home.activity.battery.SuperPowerSavingActivity;
import com.lanrorex.manage.biz.home.activity.cache.CleanCacheDetailActivity;
import com.lanrorex.manage.biz.home.activity.cache.CleanCacheResultActivity;
import com.lanrorex.manage.biz.home.activity.cache.IndexCleanCacheActivity;
import com.lanrorex.manage.biz.home.activity.cooling.PhoneCoolingActivity;
import com.lanrorex.manage.biz.home.activity.cooling.PhoneCoolingResultActivity;
import com.lanrorex.manage.biz.home.activity.environment.EnvironmentManagerActivity;
import com.lanrorex.manage.biz.home.activity.environment.audio.AudioEMIManagerActivity;
import com.lanrorex.manage.biz.home.activity.environment.file.FileEMIManagerActivity;
import com.lanrorex.manage.biz.home.activity.environment.image.EMImageManagerActivity;
import com.lanrorex.manage.biz.home.activity.environment.video.EMVideoManagerActivity;
import com.lanrorex.manage.biz.home.activity.game.GameAccelerationActivity;
import com.lanrorex.manage.biz.home.activity.memory.CacheActivity;
import com.lanrorex.manage.biz.home.activity.memory.CacheCompleteActivity;
import com.lanrorex.manage.biz.home.activity.virus.CleanVirusActivity;
import com.lanrorex.manage.biz.home.activity.virus.VirusKillingActivity;
import com.lanrorex.manage.biz.home.activity.wifi.CalculationWifiComActivity;
import com.lanrorex.manage.biz.home.activity.wifi.GreenWifiActivity;
import com.lanrorex.manage.biz.home.goal.OneClickCleaningActivity;
import com.lanrorex.manage.biz.home.goal.OneClickCleaningResultActivity;
import com.lanrorex.manage.biz.home.goal.bean.CacheItemBean;
import com.lanrorex.manage.biz.home.my.CoinDetailActivity;
import com.lanrorex.manage.biz.setting.AboutUsActivity;
import com.lanrorex.manage.biz.setting.SettingActivity;
import com.lanrorex.manage.biz.user.BindPhoneActivity;
import com.lanrorex.manage.biz.user.LoginActivity;
import com.lanrorex.manage.biz.user.OneKeyLoginActivity;

import lib.util.core.common.ActivityContextProvider;
import lib.util.core.common.ToastUtils;
import lib.util.core.common.ResourceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Static entry points that open screens through ActivityContextProvider, so callers never need an
 * Activity reference of their own.
 */
public class AppNavigator {
    public static void openOneClickCleaning() {
        ActivityContextProvider.startActivity(OneClickCleaningActivity.class);
    }
    public static void openOneClickCleaningResult() {
        // The transition override must come right after the start call so the fade applies to this
        // launch. It acts on whatever getTopActivity returns at that moment.
        ActivityContextProvider.startActivity(OneClickCleaningResultActivity.class);
        ActivityContextProvider.getTopActivity().overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
    }

    public static void openPhoneAccelerationCom() {
        ActivityContextProvider.startActivity(PhoneAcceleraComActivity.class);
        ActivityContextProvider.getTopActivity().overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
    }

    public static void openPhoneCooling() {
        ActivityContextProvider.startActivity(PhoneCoolingActivity.class);
    }

    public static void openPhoneCoolingResult() {
        ActivityContextProvider.startActivity(PhoneCoolingResultActivity.class);
        ActivityContextProvider.getTopActivity().overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
    }

    public static void openUserAgreement() {
        // Passes the URL value at call time, so this shows an empty page address if
        // ServerUrls.configure has not run.
        openWebPage(ResourceUtils.getString(R.string.user_agreement), "", app.server.ApiPaths.policyUrl, "");
    }

    public static void openPrivacyPolicy() {
        openWebPage(ResourceUtils.getString(R.string.privacy), "", app.server.ApiPaths.privacyUrl, "");
    }

    public static void openSettings() {
        ActivityContextProvider.startActivity(SettingActivity.class);
    }

    public static void openSoftwareAssociation() {
        ActivityContextProvider.startActivity(SoftwareAssociationActivity.class);
    }

    public static void openSuperPowerSaving() {
        ActivityContextProvider.startActivity(SuperPowerSavingActivity.class);
    }

    /**
     * AppWebActivity reads the keys "url", "title", "subtitle" and "suburl"; renaming any key here
     * breaks that screen unless it changes too.
     */
    public static void openWebPage(String title, String subTitle, String url, String subUrl) {
        Intent i = new Intent();
        // Uses the application context, so starting through startIntent is what supplies a usable
        // launching context.
        i.setClass(app.account.AppContext.getContext(), AppWebActivity.class);
        i.putExtra("url", url);
        i.putExtra("title", title);
        i.putExtra("subtitle", subTitle);
        i.putExtra("suburl", subUrl);
        ActivityContextProvider.startIntent(i);
    }

    public static boolean isHomeShowing() {
        return ActivityContextProvider.isActivityExistsInStack(HomeActivity.class);
    }

    public static void openIndexCleanCache() {
        ActivityContextProvider.startActivity(IndexCleanCacheActivity.class);
    }

    public static void openPhoneAcceleration() {
        ActivityContextProvider.startActivity(PhoneAccelerationActivity.class);
    }

    public static void openVirusKilling() {
        ActivityContextProvider.startActivity(VirusKillingActivity.class);
    }

    public static void openAboutUs() {
        ActivityContextProvider.startActivity(AboutUsActivity.class);
    }

    public static void openAudioEmiManager() {
        ActivityContextProvider.startActivity(AudioEMIManagerActivity.class);
    }

    public static void openBatteryProtection() {
        ActivityContextProvider.startActivity(BatteryProtectionActivity.class);
    }

    public static void openBatteryProtectionResult() {
        ActivityContextProvider.startActivity(BatteryProtectionResultActivity.class);
        ActivityContextProvider.getTopActivity().overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
    }

    public static void openBindPhone() {
        ActivityContextProvider.startActivity(BindPhoneActivity.class);
    }

    /**
     * ArrayList is Serializable, so the list goes in as is; CacheActivity reads it back under
     * "cacheItems".
     */
    public static void openCache(ArrayList<CacheItemBean> cacheItemBeans, int backColorId) {
        Intent intent = new Intent(app.account.AppContext.getContext(), CacheActivity.class);
        intent.putExtra("cacheItems", cacheItemBeans);
        intent.putExtra("backColorId", backColorId);
        ActivityContextProvider.startIntent(intent);
    }

    public static void openCacheComplete(List<CacheItemBean> cacheItemBeans) {
        Intent intent = new Intent(app.account.AppContext.getContext(), CacheCompleteActivity.class);
        // The cast is needed to pick the Serializable overload. It fails at run time if the caller
        // passes a List type that is not Serializable.
        intent.putExtra("cacheItems", (Serializable) cacheItemBeans);
        ActivityContextProvider.startIntent(intent);
    }

    public static void openCalculationWifi() {
        ActivityContextProvider.startActivity(CalculationWifiComActivity.class);
        ActivityContextProvider.getTopActivity().overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
    }

    public static void openChargingMode() {
        ActivityContextProvider.startActivity(ChargingModeActivity.class);
    }

    public static void openCleanCacheResult() {
        ActivityContextProvider.startActivity(CleanCacheResultActivity.class);
        ActivityContextProvider.getTopActivity().overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
    }

    public static void openCleanVirus() {
        ActivityContextProvider.startActivity(CleanVirusActivity.class);
        ActivityContextProvider.getTopActivity().overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
    }

    public static void openCoinDetail() {
        ActivityContextProvider.startActivity(CoinDetailActivity.class);
    }

    public static void openEmImageManager() {
        ActivityContextProvider.startActivity(EMImageManagerActivity.class);
    }

    public static void openEmVideoManager() {
        ActivityContextProvider.startActivity(EMVideoManagerActivity.class);
    }

    /**
     * Shows a rewarded video first and opens the environment manager only after playback ends
     * successfully; a playback error only logs and opens nothing.
     */
    @SuppressLint("WrongConstant")
    public static void openEnvironmentManagerAfterAd() {
        final String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        // Storage read and write permissions are checked before the ad, so the video never plays
        // without them.
        if (PermissionUtils.q(PERMISSIONS)) {
            AdvManager.showVideo(AdvManager.ADV_VIDEO_SELECT_TASK, new AdShowCallback() {
                @Override
                public void showOnError() {
                    LogUtils.m("播放异常");
                }

                @Override
                public void showSuccess() {
                    LogUtils.m("播放正常结束");
                    ActivityContextProvider.startActivity(EnvironmentManagerActivity.class);
                }
            });
        } else {
            // The request callback does nothing, so granting permission does not resume the flow;
            // the user must tap again.
            PermissionUtils permission = PermissionUtils.v(PERMISSIONS);
            permission.l((allGranted, granted, deniedForever, denied) -> {});
            permission.x();
            // The toast is shown right away, while the permission request is still in progress.
            ToastUtils.show("请先开启权限");
        }
    }

    public static void openFileEmiManager() {
        ActivityContextProvider.startActivity(FileEMIManagerActivity.class);
    }

    public static void openGameAcceleration() {
        ActivityContextProvider.startActivity(GameAccelerationActivity.class);
    }

    public static void openGreenWifi() {
        ActivityContextProvider.startActivity(GreenWifiActivity.class);
    }

    /**
     * If HomeActivity is already in the stack, the screens above it are finished and the user goes
     * back to it with a slide-left animation. Otherwise a new HomeActivity is started with the
     * forward slide.
     */
    public static void openHome() {
        if (isHomeShowing()) {
            ActivityContextProvider.finishToActivity(HomeActivity.class, false, com.lanrorex.bizlib.R.anim.slide_in_left,
                    com.lanrorex.bizlib.R.anim.slide_out_right);
        } else {
            ActivityContextProvider.startActivityAnimated(HomeActivity.class, com.lanrorex.bizlib.R.anim.slide_in_right,
                    com.lanrorex.bizlib.R.anim.slide_out_left);
        }
    }

    /**
     * Always starts a new HomeActivity intent, even when one is in the stack. pageNum is passed as
     * a String under "page_num".
     */
    public static void openHomeWithPage(String pageNum) {
        Intent intent = new Intent(app.account.AppContext.getContext(), HomeActivity.class);
        intent.putExtra("page_num", pageNum);
        ActivityContextProvider.startIntent(intent);
    }

    /**
     * ApplicationInfo is Parcelable, but ArrayList is Serializable, so the whole list travels as
     * one Serializable under "applicationInfos".
     */
    public static void openCleanCacheDetail(ArrayList<ApplicationInfo> infos) {
        Intent intent = new Intent(app.account.AppContext.getContext(), CleanCacheDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("applicationInfos", infos);
        intent.putExtras(bundle);
        ActivityContextProvider.startIntent(intent);
    }

    public static void openLogin() {
        ActivityContextProvider.startActivity(LoginActivity.class);
    }

    public static void openOneKeyLogin() {
        ActivityContextProvider.startActivity(OneKeyLoginActivity.class);
    }
}
