/*
 * Opens the app's screens through static helpers. Each helper builds an Intent, attaches the
 * extras the target page reads, and passes it to ActivityUtils. Some helpers first return without
 * launching if the target is already in the activity stack. Others gate the launch on storage or
 * location permission, request it when missing, and launch from the permission callback. Result
 * pages also ask the top activity for a fade transition and ignore any failure, and the
 * environment manager path chains a loading overlay, a video ad and then the page.
 */
package app.route;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;

import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.bizlib.R;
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
import com.lanrorex.manage.biz.home.activity.camaudio.CamAudioRecordActivity;
import com.lanrorex.manage.biz.home.activity.cooling.PhoneCoolingActivity;
import com.lanrorex.manage.biz.home.activity.cooling.PhoneCoolingResultActivity;
import com.lanrorex.manage.biz.home.activity.digital.DigitalPasswordActivity;
import com.lanrorex.manage.biz.home.activity.digital.DigitalSecretGuardActivity;
import com.lanrorex.manage.biz.home.activity.digital.PrivacyAlbumDetailsActivity;
import com.lanrorex.manage.biz.home.activity.digital.PrivacyAlbumHomeActivity;
import com.lanrorex.manage.biz.home.activity.environment.EnvironmentManagerActivity;
import com.lanrorex.manage.biz.home.activity.environment.audio.AudioEMIManagerActivity;
import com.lanrorex.manage.biz.home.activity.environment.file.FileEMIManagerActivity;
import com.lanrorex.manage.biz.home.activity.environment.image.EMImageManagerActivity;
import com.lanrorex.manage.biz.home.activity.environment.video.EMVideoManagerActivity;
import com.lanrorex.manage.biz.home.activity.game.GameAccelerationActivity;
import com.lanrorex.manage.biz.home.activity.harass.HarassInterceptPromisActivity;
import com.lanrorex.manage.biz.home.activity.memory.CacheActivity;
import com.lanrorex.manage.biz.home.activity.memory.CacheCompleteActivity;
import com.lanrorex.manage.biz.home.activity.screen.ColorBarTestActivity;
import com.lanrorex.manage.biz.home.activity.screen.GrayScaleTestActivity;
import com.lanrorex.manage.biz.home.activity.screen.MultiPointTouchActivity;
import com.lanrorex.manage.biz.home.activity.screen.ScreenBadPointsActivity;
import com.lanrorex.manage.biz.home.activity.screen.ScreenTestActivity;
import com.lanrorex.manage.biz.home.activity.screen.TouchSlideActivity;
import com.lanrorex.manage.biz.home.activity.shortvideo.ShortVideoActivity;
import com.lanrorex.manage.biz.home.activity.vip.MyVipActivity;
import com.lanrorex.manage.biz.home.activity.virus.CleanVirusActivity;
import com.lanrorex.manage.biz.home.activity.virus.VirusKillingActivity;
import com.lanrorex.manage.biz.home.activity.wifi.CalculationWifiComActivity;
import com.lanrorex.manage.biz.home.activity.wifi.GreenWifiActivity;
import com.lanrorex.manage.biz.home.activity.wxclean.WechatCleanActivity;
import com.lanrorex.manage.biz.home.goal.OneClickCleaningActivity;
import com.lanrorex.manage.biz.home.goal.OneClickCleaningResultActivity;
import com.lanrorex.manage.biz.home.goal.vm.AletWindowActivity;
import com.lanrorex.manage.biz.home.goal.vm.ReadUserTaskActivity;
import com.lanrorex.manage.biz.home.my.MeInfoActivity;
import com.lanrorex.manage.biz.home.trace.AddAddressActivity;
import com.lanrorex.manage.biz.home.trace.AddFriendActivity;
import com.lanrorex.manage.biz.home.trace.HistoricalTrackActivity;
import com.lanrorex.manage.biz.home.trace.InAndOutReminderActivity;
import com.lanrorex.manage.biz.home.trace.MapSelectLoactionActivity;
import com.lanrorex.manage.biz.home.trace.MsgActivity;
import com.lanrorex.manage.biz.home.trace.SampleTrackActivity;
import com.lanrorex.manage.biz.home.trace.bean.FriendsListBean;
import com.lanrorex.manage.biz.home.trace.bean.InAndOutAddressBean;
import com.lanrorex.manage.biz.permission.MainPermissionActivity;
import com.lanrorex.manage.biz.setting.AboutUsActivity;
import com.lanrorex.manage.biz.setting.SettingActivity;
import com.lanrorex.manage.biz.setting.SkinPeelerActivity;
import com.lanrorex.manage.biz.splash.ADActivity;
import com.lanrorex.manage.biz.user.BindPhoneActivity;
import com.lanrorex.manage.biz.user.LoginActivity;
import com.lanrorex.manage.biz.user.OneKeyLoginActivity;
import com.lanrorex.manage.storage.db.entity.EncryptFileInfo;

import app.advert.AdConfigDefaults;
import app.account.AccountManager;
import app.api.ApiUrls;
import app.base.AppHelper;
import app.base2.AccountEventHandler;
import app.base2.BaseActivity;
import storage.clean.EnvFileScanner;

import java.util.ArrayList;

/**
 * 页面跳转
 */
public class PageNavigator {

    public static void openFileEmiManager() {
        ActivityUtils.startActivity(FileEMIManagerActivity.class);
    }

    /**
     * The int is passed under the key "type". openFileEmiManager starts the same page with no
     * extra at all, so the page falls back to whatever it uses for a missing type.
     */
    public static void openFileEmiManagerWithType(int type) {
        Intent intent = new Intent(AppHelper.getApp(),FileEMIManagerActivity.class);
        intent.putExtra("type",type);
        ActivityUtils.startActivity(intent);
    }

    public static void openGameAcceleration(){
        ActivityUtils.startActivity(GameAccelerationActivity.class);
    }

    public static void openGrayScaleTest(){
        ActivityUtils.startActivity(GrayScaleTestActivity.class);
    }

    public static void openGreenWifi(){
        // Returning early when the page is already in the back stack keeps repeated calls from
        // stacking a second copy on top of the first.
        if (ActivityUtils.isActivityExistsInStack(GreenWifiActivity.class)){
            return;
        }
        // Coarse location is checked first. If it is missing, it is requested, and the callback
        // starts the page whatever the grant result. The storage-gated helpers below differ: they
        // require isAllGranted before launching.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ActivityUtils.startActivity(GreenWifiActivity.class);
        } else {
            PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .callback((isAllGranted, granted, deniedForever, denied) -> ActivityUtils.startActivity(GreenWifiActivity.class))
                    .request();
        }
    }

    public static void openHarassIntercept(){
        ActivityUtils.startActivity(HarassInterceptPromisActivity.class);
    }

    /**
     * The friend bean goes under the key "bean", the same key openInAndOutReminder and
     * openAddAddress use for the same type.
     */
    public static void openHistoricalTrack(FriendsListBean.ListBean bean){
        Intent intent = new Intent(AppHelper.getApp(), HistoricalTrackActivity.class);
        intent.putExtra("bean",bean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * When HomeActivity is already in the stack, every activity above it is finished with a
     * slide-back animation. The false flag keeps Home itself, so the user returns to the existing
     * instance instead of getting a new one. Otherwise a new Home starts with a forward slide.
     */
    public static void openHome() {
        if (isHomeOpen()) {
            ActivityUtils.finishToActivity(HomeActivity.class,false, R.anim.slide_in_left, R.anim.slide_out_right);
        }else {
            ActivityUtils.startActivity(HomeActivity.class,R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * The page index is sent as an int extra under "page_num".
     */
    public static void openHomeWithPageNum(int pageNum) {
        Intent intent = new Intent(AppHelper.getApp(), HomeActivity.class);
        intent.putExtra("page_num", pageNum);
        ActivityUtils.startActivity(intent);
    }

    /**
     * This stores a String under the same "page_num" key that openHomeWithPageNum fills with an
     * int. The receiver therefore has to read it with the getter that matches the type actually
     * sent.
     */
    public static void openHomeWithPageName(String pageNum) {
        Intent intent = new Intent(AppHelper.getApp(), HomeActivity.class);
        intent.putExtra("page_num", pageNum);
        ActivityUtils.startActivity(intent);
    }

    public static void openInAndOutReminder(FriendsListBean.ListBean bean){
        Intent intent = new Intent(AppHelper.getApp(), InAndOutReminderActivity.class);
        intent.putExtra("bean",bean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The list is put into a Bundle as a single Serializable under "applicationInfos", and the
     * Bundle is then merged into the intent's extras.
     */
    public static void openCleanCacheDetail(ArrayList<ApplicationInfo> cacheApps){
        Intent intent = new Intent(AppHelper.getApp(), CleanCacheDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("applicationInfos", cacheApps);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
        // The fade is requested on whatever getTopActivity returns right after the launch call.
        // The empty catch swallows any exception here, including one from a null top activity, so
        // this step never undoes or blocks the launch above it.
        try {
            ActivityUtils.getTopActivity().overridePendingTransition(com.lanrorex.manage.R.anim.enteralpha, com.lanrorex.manage.R.anim.exitalpha);
        } catch (Exception e) {
        }
    }

    /**
     * Delegates straight to openChargingMode with no extra setup, so both entry points open the
     * chargin page in exactly the same way.
     */
    public static void openChargingModeEntry(){
       openChargingMode();
    }

    /**
     * The account event handler is started before the login page is launched, so it is already
     * running when the page appears. openOneKeyLogin and openBindPhone keep the same order.
     */
    public static void openLogin() {
        AccountEventHandler.getInstance().start();
        ActivityUtils.startActivity(LoginActivity.class);
    }

    public static void openMainPermission() {
        ActivityUtils.startActivity(MainPermissionActivity.class);
    }

    /**
     * The tip extra is added only when it is non-null, so the receiver can treat a missing extra
     * as having no preselected location. The result comes back to the given activity with request
     * code AddAddressActivity.REQUEST_MAP.
     */
    public static void openMapSelectLocation(Activity activity, Tip tip){
        Intent intent = new Intent(AppHelper.getApp(), MapSelectLoactionActivity.class);
        if (tip!=null){
            intent.putExtra("tip",tip);
        }
        ActivityUtils.startActivityForResult(activity,intent, AddAddressActivity.REQUEST_MAP);
    }

    public static void openMeInfo(){
        ActivityUtils.startActivity(new Intent(AppHelper.getApp(), MeInfoActivity.class));
    }

    public static void openMsg(){
        ActivityUtils.startActivity(MsgActivity.class);
    }

    public static void openMultiPointTouch(){
        ActivityUtils.startActivity(MultiPointTouchActivity.class);
    }

    /**
     * Passes null as the pending runnable, so any runnable AccountManager held before is replaced
     * before the VIP page opens.
     */
    public static void openMyVip() {
        openMyVipWithCallback(null);
    }

    /**
     * The runnable is stored on the AccountManager singleton before the VIP page starts, so code
     * reached from that page can pick it up afterwards.
     */
    public static void openMyVipWithCallback(Runnable pendingRunnable) {
        AccountManager.getInstance().setPendingRunnable(pendingRunnable);
        ActivityUtils.startActivity(MyVipActivity.class);
    }

    public static void openOneKeyLogin() {
        AccountEventHandler.getInstance().start();
        ActivityUtils.startActivity(OneKeyLoginActivity.class);
    }

    /**
     * isSendEvent is forwarded as a boolean extra under its own name for the cleaning page to
     * read.
     */
    public static void openOneClickCleaning(boolean isSendEvent){
        Intent intent = new Intent(AppHelper.getApp(), OneClickCleaningActivity.class);
        intent.putExtra("isSendEvent",isSendEvent);
        ActivityUtils.startActivity(intent);
    }

    public static void openOneClickCleaningResult(){
        // Same pattern as openCleanCacheDetail: launch first, then a best-effort fade on the top
        // activity.
        ActivityUtils.startActivity(OneClickCleaningResultActivity.class);
        try {
            ActivityUtils.getTopActivity().overridePendingTransition(com.lanrorex.manage.R.anim.enteralpha, com.lanrorex.manage.R.anim.exitalpha);
        } catch (Exception e) {
        }
    }

    public static void openPhoneAcceleration(){
        // Here the fade is requested on the top activity before the launch call, not after it.
        // Failures are still ignored.
        try {
            ActivityUtils.getTopActivity().overridePendingTransition(com.lanrorex.manage.R.anim.enteralpha, com.lanrorex.manage.R.anim.exitalpha);
        } catch (Exception e) {
        }
        ActivityUtils.startActivity(PhoneAcceleraComActivity.class);
    }

    /**
     * This uses the same stack guard as openGreenWifi and sets no extras.
     * openPhoneCoolingContinued has no guard and always starts the page with isContinued attached.
     */
    public static void openPhoneCooling(){
        if (ActivityUtils.isActivityExistsInStack(PhoneCoolingActivity.class)){
            return;
        }
        ActivityUtils.startActivity(PhoneCoolingActivity.class);
    }

    public static void openIndexCleanCache(){
        // If both storage permissions are already granted, the page starts directly. Otherwise
        // both are requested, and the page starts only if every requested permission is granted.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityUtils.startActivity(IndexCleanCacheActivity.class);
        } else{
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback((isAllGranted, granted, deniedForever, denied) -> {
                        if (isAllGranted){
                            ActivityUtils.startActivity(IndexCleanCacheActivity.class);
                        }
                    })
                    .request();
            // The toast appears as soon as the request is issued, before the user has answered the
            // permission dialog.
            ToastUtils.showLong("请先开启权限");
        }
    }

    /**
     * No stack check here, so a call while the cooling page is open starts another instance
     * carrying the isContinued flag.
     */
    public static void openPhoneCoolingContinued(boolean isContinued){
        Intent intent = new Intent(AppHelper.getApp(), PhoneCoolingActivity.class);
        intent.putExtra("isContinued",isContinued);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The stack guard means no new instance is added while one already exists.
     * openPhoneAcceleration opens a different class and has no such guard.
     */
    public static void openPhoneAccelerationOnce(){
        if (ActivityUtils.isActivityExistsInStack(PhoneAccelerationActivity.class)){
            return;
        }
        ActivityUtils.startActivity(PhoneAccelerationActivity.class);
    }

    public static void openPhoneCoolingResult(boolean isContinued){
        // The check runs before the intent is built. A second call while the result page is in the
        // stack therefore neither launches nor requests the fade.
        if (ActivityUtils.isActivityExistsInStack(PhoneCoolingResultActivity.class)){
            return;
        }
        Intent intent = new Intent(AppHelper.getApp(), PhoneCoolingResultActivity.class);
        intent.putExtra("isContinued",isContinued);
        ActivityUtils.startActivity(intent);
        try {
            ActivityUtils.getTopActivity().overridePendingTransition(com.lanrorex.manage.R.anim.enteralpha, com.lanrorex.manage.R.anim.exitalpha);
        } catch (Exception e) {
        }
    }

    public static void openVirusKilling(){
        ActivityUtils.startActivity(VirusKillingActivity.class);
    }

    public static void openUserAgreement() {
        // Passes empty strings for subtitle and subUrl, so WebPageActivity receives those extras
        // present but empty. openPrivacyPolicy does the same with the privacy URL.
        openWebPage(StringUtils.getString(com.lanrorex.manage.R.string.user_agreement), "", ApiUrls.policyUrl,"");
    }

    public static void openAd() {
        ActivityUtils.startActivity(ADActivity.class);
    }

    /**
     * The whole entity is put as one extra under "encryptFileInfo" for the details page.
     */
    public static void openPrivacyAlbumDetails(EncryptFileInfo encryptFileInfo){
        Intent intent = new Intent(AppHelper.getApp(), PrivacyAlbumDetailsActivity.class);
        intent.putExtra("encryptFileInfo",encryptFileInfo);
        ActivityUtils.startActivity(intent);
    }

    public static void openAboutUs() {
        ActivityUtils.startActivity(AboutUsActivity.class);
    }

    public static void openPrivacyAlbumHome(){
        ActivityUtils.startActivity(PrivacyAlbumHomeActivity.class);
    }

    /**
     * The friend goes under "bean" and the address under "address". Neither is null-checked,
     * unlike the tip in openMapSelectLocation, which is added only when non-null.
     */
    public static void openAddAddress(FriendsListBean.ListBean bean,InAndOutAddressBean.ListBean address){
        Intent intent = new Intent(AppHelper.getApp(), AddAddressActivity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("address",address);
        ActivityUtils.startActivity(intent);
    }

    public static void openPrivacyPolicy() {
        openWebPage(StringUtils.getString(com.lanrorex.manage.R.string.privacy), "", ApiUrls.privacyUrl,"");
    }

    public static void openAddFriend(){
        ActivityUtils.startActivity(AddFriendActivity.class);
    }

    public static void openCamAudioRecord(){
        ActivityUtils.startActivity(CamAudioRecordActivity.class);
    }

    public static void openAletWindow(){
        ActivityUtils.startActivity(AletWindowActivity.class);
    }

    public static void openReadUserTask(){
        ActivityUtils.startActivity(ReadUserTaskActivity.class);
    }

    public static void openAudioEmiManager(){
        ActivityUtils.startActivity(AudioEMIManagerActivity.class);
    }

    public static void openSampleTrack(){
        ActivityUtils.startActivity(SampleTrackActivity.class);
    }

    public static void openAuthorityManagement(){
        // The authority management page is the permission page under another name.
        ActivityUtils.startActivity(MainPermissionActivity.class);
    }

    public static void openScreenBadPoints(){
        ActivityUtils.startActivity(ScreenBadPointsActivity.class);
    }

    public static void openBatteryProtection(){
        ActivityUtils.startActivity(BatteryProtectionActivity.class);
    }

    public static void openScreenTest(){
        ActivityUtils.startActivity(ScreenTestActivity.class);
    }

    public static void openBatteryProtectionResult(){
        // Result page started with the usual fade on the current top activity; failures are
        // ignored.
        ActivityUtils.startActivity(BatteryProtectionResultActivity.class);
        try {
            ActivityUtils.getTopActivity().overridePendingTransition(com.lanrorex.manage.R.anim.enteralpha, com.lanrorex.manage.R.anim.exitalpha);
        } catch (Exception e) {
        }
    }


    public static void openSetting() {
        ActivityUtils.startActivity(SettingActivity.class);
    }

    public static void openBindPhone() {
        AccountEventHandler.getInstance().start();
        ActivityUtils.startActivity(BindPhoneActivity.class);
    }

    public static void openShortVideo(){
        // Same flow as openIndexCleanCache. The page starts only after all storage permissions are
        // granted, and the toast is shown at request time.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityUtils.startActivity(ShortVideoActivity.class);
        } else {
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback((isAllGranted, granted, deniedForever, denied) -> {
                        if (isAllGranted){
                            ActivityUtils.startActivity(ShortVideoActivity.class);
                        }
                    })
                    .request();
            ToastUtils.showLong("请先开启权限");
        }
    }

    /**
     * backColorId is forwarded unchanged as an int extra under the same name.
     */
    public static void openCache(int backColorId) {
        Intent intent = new Intent(AppHelper.getApp(), CacheActivity.class);
        intent.putExtra("backColorId",backColorId);
        ActivityUtils.startActivity(intent);
    }

    public static void openSkinPeeler(){
        ActivityUtils.startActivity(SkinPeelerActivity.class);
    }

    public static void openCacheComplete(){
        ActivityUtils.startActivity(new Intent(AppHelper.getApp(), CacheCompleteActivity.class));
    }

    public static void openSoftwareAssociation(){
        ActivityUtils.startActivity(SoftwareAssociationActivity.class);
    }

    public static void openCalculationWifi(){
        // Launch followed by the best-effort fade, as on the other result-style pages.
        ActivityUtils.startActivity(CalculationWifiComActivity.class);
        try {
            ActivityUtils.getTopActivity().overridePendingTransition(com.lanrorex.manage.R.anim.enteralpha, com.lanrorex.manage.R.anim.exitalpha);
        } catch (Exception e) {
        }
    }

    public static void openSuperPowerSaving(){
        ActivityUtils.startActivity(SuperPowerSavingActivity.class);
    }

    public static void openChargingMode(){
        ActivityUtils.startActivity(ChargingModeActivity.class);
    }

    public static void openTouchSlide(){
        ActivityUtils.startActivity(TouchSlideActivity.class);
    }

    public static void openCleanCacheResult() {
        // Starts the result page without a type extra. openCleanCacheResultWithType below sends
        // one.
        ActivityUtils.startActivity(CleanCacheResultActivity.class);
        try {
            ActivityUtils.getTopActivity().overridePendingTransition(com.lanrorex.manage.R.anim.enteralpha, com.lanrorex.manage.R.anim.exitalpha);
        } catch (Exception e) {
        }
    }

    /**
     * All four strings are put as extras even when empty. openWebPageWithName uses the same keys
     * and adds a fifth, "pageName".
     */
    public static void openWebPage(String title, String subtitle, String url, String subUrl) {
        Intent intent = new Intent();
        intent.setClass(AppHelper.getApp(),WebPageActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        intent.putExtra("subtitle",subtitle);
        intent.putExtra("suburl",subUrl);
        ActivityUtils.startActivity(intent);
    }

    public static void openCleanCacheResultWithType(int type) {
        // The int goes under "type", then the fade is requested as in openCleanCacheResult.
        Intent intent = new Intent(AppHelper.getApp(),CleanCacheResultActivity.class);
        intent.putExtra("type",type);
        ActivityUtils.startActivity(intent);
        try {
            ActivityUtils.getTopActivity().overridePendingTransition(com.lanrorex.manage.R.anim.enteralpha, com.lanrorex.manage.R.anim.exitalpha);
        } catch (Exception e) {
        }
    }

    public static void openWebPageWithName(String title, String subtitle, String url, String subUrl, String pageName) {
        Intent intent = new Intent();
        intent.setClass(AppHelper.getApp(),WebPageActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        intent.putExtra("subtitle",subtitle);
        intent.putExtra("suburl",subUrl);
        intent.putExtra("pageName",pageName);
        ActivityUtils.startActivity(intent);
    }

    public static void openCleanVirus() {
        ActivityUtils.startActivity(CleanVirusActivity.class);
        try {
            ActivityUtils.getTopActivity().overridePendingTransition(com.lanrorex.manage.R.anim.enteralpha, com.lanrorex.manage.R.anim.exitalpha);
        } catch (Exception e) {
        }
    }

    public static void openWechatClean(){
        // Unlike openShortVideo, a full grant re-enters this method instead of launching directly.
        // The re-entry checks the permissions again and then takes the direct launch branch.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityUtils.startActivity(new Intent(AppHelper.getApp(), WechatCleanActivity.class));
        } else{
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback((isAllGranted, granted, deniedForever, denied) -> {
                        if (isAllGranted){
                            PageNavigator.openWechatClean();
                        }
                    })
                    .request();
            ToastUtils.showLong("请先开启权限");
        }
    }

    public static void openColorBarTest(){
        ActivityUtils.startActivity(ColorBarTestActivity.class);
    }

    /**
     * True when any HomeActivity instance is in the activity stack. openHome uses it to choose
     * between finishing back to Home and starting a new one.
     */
    public static boolean isHomeOpen() {
        return ActivityUtils.isActivityExistsInStack(HomeActivity.class);
    }

    /**
     * firstPassword is attached only when type is 1 or 4. For any other type the argument is
     * ignored. For example, openDigitalPassword(2, "x") sends only type 2.
     */
    public static void openDigitalPassword(int type,String firstPassword){
        Intent intent = new Intent(AppHelper.getApp(), DigitalPasswordActivity.class);
        intent.putExtra("type",type);
        if (type == 1 || type == 4){
            intent.putExtra("firstPassword",firstPassword);
        }
        ActivityUtils.startActivity(intent);
    }

    /**
     * password is attached only when type is 0. For every other type only the type extra is sent,
     * and the argument is dropped.
     */
    public static void openDigitalSecretGuard(int type,String password){
        Intent intent = new Intent(AppHelper.getApp(), DigitalSecretGuardActivity.class);
        intent.putExtra("type",type);
        if (type == 0){
            intent.putExtra("password",password);
        }
        ActivityUtils.startActivity(intent);
    }

    public static void openEmImageManager(){
        ActivityUtils.startActivity(EMImageManagerActivity.class);
    }

    public static void openEmVideoManager(){
        ActivityUtils.startActivity(EMVideoManagerActivity.class);
    }

    /**
     * 显示加载后播放视频广告，结束后进入环境管理页
     */
    @SuppressLint("WrongConstant")
    public static void openEnvironmentManagerWithAd() {
        // The top activity is captured once here and reused inside the ad callbacks. The overlay
        // dismissed later therefore belongs to this activity even if another one is on top by
        // then. A null or non-BaseActivity top simply gets no overlay.
        Activity topActivity = ActivityUtils.getTopActivity();
        boolean isBaseActivity = topActivity instanceof BaseActivity;
        // The overlay is given 5000 ms as its own dismissal limit, so it comes down even if no ad
        // callback fires.
        if (isBaseActivity) {
            ((BaseActivity) topActivity).showLoadingThenDismiss(5000L);
        }
        // Storage permission chooses the branch. When it is granted, the flow goes straight to the
        // ad. Otherwise the overlay is closed and the permission is requested.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // The "rquser_notif_all" event is posted with a null payload only while
            // EnvFileScanner.scanning is false.
            if (!EnvFileScanner.scanning) {
                LiveEventBus.get("rquser_notif_all").post(null);
            }
            // The video uses the videoSelectTask setting, and the listener decides what happens
            // once playback ends or fails.
            AdvManager.showVideo(AdConfigDefaults.videoSelectTask, new AdShowListener() {
                @Override
                public void onADClose() {
                    // On a normal close the overlay is dismissed first, then the environment page
                    // starts.
                    LogUtils.e("播放正常结束");
                    if (topActivity instanceof BaseActivity) {
                        ((BaseActivity) topActivity).dismissLoading();
                    }
                    ActivityUtils.startActivity(EnvironmentManagerActivity.class);
                }

                // On a playback error the loading overlay is dismissed; the page opens only after
                // the video closes.
                @Override
                public void showOnError() {
                    LogUtils.e("播放异常");
                    if (topActivity instanceof BaseActivity) {
                        ((BaseActivity) topActivity).dismissLoading();
                    }
                }
            });
        } else {
            // The overlay is taken down before the permission dialog appears.
            if (isBaseActivity) {
                ((BaseActivity) topActivity).dismissLoading();
            }
            if (isBaseActivity) {
                ((BaseActivity) topActivity).dismissLoading();
            }
            // On a full grant the whole method runs again. It shows the overlay, rechecks the
            // permissions and continues to the ad.
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback((isAllGranted, granted, deniedForever, denied) -> {
                        if (isAllGranted){
                            openEnvironmentManagerWithAd();
                        }
                    })
                    .request();
            // Shown immediately after the request is made, not after the permission result.
            ToastUtils.showLong("请先开启权限");
        }
    }

}
