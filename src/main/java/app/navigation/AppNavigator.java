/*
 * Opens the app's screens from static methods that hand a class or an Intent to ActivityUtils,
 * which launches it from the current top activity. Intents that carry data are built against the
 * application context from AppHelper and filled with string-keyed extras that the target screens
 * read back. Result screens are followed at once by overridePendingTransition on the top activity
 * so they fade in. Home navigation chooses between returning down the stack and starting a new
 * Home. The environment manager is gated behind storage permission and a video ad shown through
 * AdvManager.
 */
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
import com.lanrorex.manage.biz.h5.WebPageActivity;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.base.AppHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Static entry points that open screens through ActivityUtils, so callers never need an
 * Activity reference of their own.
 */
public class AppNavigator {
    public static void openOneClickCleaning() {
        ActivityUtils.startActivity(OneClickCleaningActivity.class);
    }
    public static void openOneClickCleaningResult() {
        ActivityUtils.startActivity(OneClickCleaningResultActivity.class);
        // Runs right after the start call so the R.anim.enteralpha/exitalpha pair replaces the
        // default transition of the launch just made; every overridePendingTransition call in this
        // class uses this same pair.
        ActivityUtils.getTopActivity().overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
    }

    public static void openPhoneAccelerationCom() {
        ActivityUtils.startActivity(PhoneAcceleraComActivity.class);
        ActivityUtils.getTopActivity().overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
    }

    public static void openPhoneCooling() {
        ActivityUtils.startActivity(PhoneCoolingActivity.class);
    }

    public static void openPhoneCoolingResult() {
        ActivityUtils.startActivity(PhoneCoolingResultActivity.class);
        ActivityUtils.getTopActivity().overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
    }

    public static void openUserAgreement() {
        // The page addresses come from ApiUrls, which the app fills from its domain settings at
        // start, as PageNavigator's agreement links do.
        openWebPage(StringUtils.getString(R.string.user_agreement), "", app.api.ApiUrls.policyUrl, "");
    }

    public static void openPrivacyPolicy() {
        openWebPage(StringUtils.getString(R.string.privacy), "", app.api.ApiUrls.privacyUrl, "");
    }

    public static void openSettings() {
        ActivityUtils.startActivity(SettingActivity.class);
    }

    public static void openSoftwareAssociation() {
        ActivityUtils.startActivity(SoftwareAssociationActivity.class);
    }

    public static void openSuperPowerSaving() {
        ActivityUtils.startActivity(SuperPowerSavingActivity.class);
    }

    /**
     * WebPageActivity reads the keys "url", "title", "subtitle" and "suburl"; renaming any key here
     * breaks that screen unless it changes too.
     */
    public static void openWebPage(String title, String subTitle, String url, String subUrl) {
        // Keys and values are only attached here; the URL is not checked, so an empty address
        // still opens the page.
        Intent i = new Intent();
        // Uses the application context, so ActivityUtils.startActivity is what supplies a usable
        // launching context.
        i.setClass(AppHelper.getApp(), WebPageActivity.class);
        i.putExtra("url", url);
        i.putExtra("title", title);
        i.putExtra("subtitle", subTitle);
        i.putExtra("suburl", subUrl);
        ActivityUtils.startActivity(i);
    }

    /**
     * True when a HomeActivity instance is anywhere in the stack ActivityUtils tracks, not only
     * when it is on top; openHome relies on this to decide between finishing back to it and
     * starting it.
     */
    public static boolean isHomeShowing() {
        return ActivityUtils.isActivityExistsInStack(HomeActivity.class);
    }

    public static void openIndexCleanCache() {
        ActivityUtils.startActivity(IndexCleanCacheActivity.class);
    }

    public static void openPhoneAcceleration() {
        ActivityUtils.startActivity(PhoneAccelerationActivity.class);
    }

    public static void openVirusKilling() {
        ActivityUtils.startActivity(VirusKillingActivity.class);
    }

    public static void openAboutUs() {
        ActivityUtils.startActivity(AboutUsActivity.class);
    }

    public static void openAudioEmiManager() {
        ActivityUtils.startActivity(AudioEMIManagerActivity.class);
    }

    public static void openBatteryProtection() {
        ActivityUtils.startActivity(BatteryProtectionActivity.class);
    }

    public static void openBatteryProtectionResult() {
        ActivityUtils.startActivity(BatteryProtectionResultActivity.class);
        ActivityUtils.getTopActivity().overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
    }

    public static void openBindPhone() {
        ActivityUtils.startActivity(BindPhoneActivity.class);
    }

    public static void openCache(ArrayList<CacheItemBean> cacheItemBeans, int backColorId) {
        Intent intent = new Intent(AppHelper.getApp(), CacheActivity.class);
        // ArrayList is Serializable, so this picks the Serializable overload of putExtra and each
        // CacheItemBean is serialized with the list when the Intent is marshalled; backColorId
        // goes as a plain int under "backColorId".
        intent.putExtra("cacheItems", cacheItemBeans);
        intent.putExtra("backColorId", backColorId);
        ActivityUtils.startActivity(intent);
    }

    public static void openCacheComplete(List<CacheItemBean> cacheItemBeans) {
        Intent intent = new Intent(AppHelper.getApp(), CacheCompleteActivity.class);
        // The cast is needed because List itself is not Serializable; a list implementation that
        // is not Serializable fails here with ClassCastException before anything is started.
        intent.putExtra("cacheItems", (Serializable) cacheItemBeans);
        ActivityUtils.startActivity(intent);
    }

    public static void openCalculationWifi() {
        ActivityUtils.startActivity(CalculationWifiComActivity.class);
        ActivityUtils.getTopActivity().overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
    }

    public static void openChargingMode() {
        ActivityUtils.startActivity(ChargingModeActivity.class);
    }

    public static void openCleanCacheResult() {
        ActivityUtils.startActivity(CleanCacheResultActivity.class);
        ActivityUtils.getTopActivity().overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
    }

    public static void openCleanVirus() {
        ActivityUtils.startActivity(CleanVirusActivity.class);
        ActivityUtils.getTopActivity().overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
    }

    public static void openCoinDetail() {
        ActivityUtils.startActivity(CoinDetailActivity.class);
    }

    public static void openEmImageManager() {
        ActivityUtils.startActivity(EMImageManagerActivity.class);
    }

    public static void openEmVideoManager() {
        ActivityUtils.startActivity(EMVideoManagerActivity.class);
    }

    @SuppressLint("WrongConstant")
    public static void openEnvironmentManagerAfterAd() {
        // Both storage permissions must be held; isGranted checks all of them, so one missing
        // permission sends control to the request branch.
        final String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionUtils.isGranted(PERMISSIONS)) {
            // The screen is opened only from showSuccess, after the ad ends normally; showOnError
            // just logs, so the user stays where they are when the video cannot play.
            AdvManager.showVideo(AdvManager.ADV_VIDEO_SELECT_TASK, new AdShowCallback() {
                @Override
                public void showOnError() {
                    LogUtils.e("播放异常");
                }

                @Override
                public void showSuccess() {
                    LogUtils.e("播放正常结束");
                    ActivityUtils.startActivity(EnvironmentManagerActivity.class);
                }
            });
        } else {
            PermissionUtils permission = PermissionUtils.permission(PERMISSIONS);
            // The callback is empty, so granting permission does not go on to the ad or the
            // screen; the caller has to invoke this method again.
            permission.callback((allGranted, granted, deniedForever, denied) -> {});
            permission.request();
            // The toast appears at once, before the user has answered the permission request.
            ToastUtils.showShort("请先开启权限");
        }
    }

    public static void openFileEmiManager() {
        ActivityUtils.startActivity(FileEMIManagerActivity.class);
    }

    public static void openGameAcceleration() {
        ActivityUtils.startActivity(GameAccelerationActivity.class);
    }

    public static void openGreenWifi() {
        ActivityUtils.startActivity(GreenWifiActivity.class);
    }

    public static void openHome() {
        // With Home already in the stack, the activities above it are finished and Home itself is
        // kept (false), using slide-in-left/slide-out-right so it reads as going back; otherwise a
        // new Home starts with the forward slide pair.
        if (isHomeShowing()) {
            ActivityUtils.finishToActivity(HomeActivity.class, false, com.lanrorex.bizlib.R.anim.slide_in_left,
                    com.lanrorex.bizlib.R.anim.slide_out_right);
        } else {
            ActivityUtils.startActivity(HomeActivity.class, com.lanrorex.bizlib.R.anim.slide_in_right,
                    com.lanrorex.bizlib.R.anim.slide_out_left);
        }
    }

    public static void openHomeWithPage(String pageNum) {
        // Unlike openHome, this starts HomeActivity with no stack check and no custom animation.
        Intent intent = new Intent(AppHelper.getApp(), HomeActivity.class);
        // The page is passed as a String under "page_num", so the receiver has to read it with
        // getStringExtra.
        intent.putExtra("page_num", pageNum);
        ActivityUtils.startActivity(intent);
    }

    public static void openCleanCacheDetail(ArrayList<ApplicationInfo> infos) {
        Intent intent = new Intent(AppHelper.getApp(), CleanCacheDetailActivity.class);
        Bundle bundle = new Bundle();
        // The list goes into the Bundle as a Serializable under "applicationInfos", so
        // CleanCacheDetailActivity has to read it back with getSerializable rather than as a
        // Parcelable list.
        bundle.putSerializable("applicationInfos", infos);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    public static void openLogin() {
        ActivityUtils.startActivity(LoginActivity.class);
    }

    public static void openOneKeyLogin() {
        ActivityUtils.startActivity(OneKeyLoginActivity.class);
    }
}
