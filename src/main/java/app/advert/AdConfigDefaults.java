/*
 * Holds the ad position identifiers and installs fallback ad plans. Every public static String is
 * read from a string resource through StringUtils.getString when the class first loads. Field
 * initialisers and static blocks run top to bottom in that single pass, so Utils.init must already
 * have run. setupLocalAds parses three JSON resources into PlanBean objects, files each under its
 * ADStyle in one map and passes that map to AdvManager.setupLocalAd. The position fields are
 * public and not final, so any code may replace them after loading.
 */
package app.advert;

import androidx.appcompat.widget.shadow.model.AdvConfigBean;
import androidx.appcompat.widget.shadow.xmanager.ADStyle;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanrorex.manage.R;

import java.util.HashMap;
import java.util.Map;

public class AdConfigDefaults {

    /**
     * The lookup uses the locale in effect when the class loads; a later locale change leaves the
     * stored text as it was unless the field is reassigned.
     */
    public static String splashText = StringUtils.getString(R.string.adv_splash);

    static {
        // 结果未被使用
        StringUtils.getString(R.string.adv_splash_fix_it_now);
    }

    /**
     * Video positions. Like the banner and screen groups below, each value is only the resource
     * text, with no check that it is non-empty or distinct, so two resources with the same text
     * give two positions that cannot be told apart by value.
     */
    public static String videoSelectTask = StringUtils.getString(R.string.adv_video_select_task);
    public static String videoStepsGold = StringUtils.getString(R.string.adv_video_steps_gold);
    public static String videoChargePack = StringUtils.getString(R.string.adv_video_charge_pack);
    public static String videoSignin = StringUtils.getString(R.string.adv_video_singnin);
    public static String videoRedpackRain = StringUtils.getString(R.string.adv_video_redpack_rain);
    public static String videoWechatClean = StringUtils.getString(R.string.adv_video_wechat_clean);
    public static String videoHortVideo = StringUtils.getString(R.string.adv_video_hort_video);

    /**
     * Banner positions. The three entries ending in Animation read their own resources, so they
     * may differ from their plain counterparts.
     */
    public static String bannerCleanCache = StringUtils.getString(R.string.adv_banner_clean_cache);
    public static String bannerPhoneAccelerateOne = StringUtils.getString(R.string.adv_banner_phone_accelerate_one);
    public static String bannerEnvironment = StringUtils.getString(R.string.adv_banner_environment);
    public static String bannerPhoneAccelerate = StringUtils.getString(R.string.adv_banner_phone_accelerate);
    public static String bannerCleanFile = StringUtils.getString(R.string.adv_banner_clean_file);
    public static String bannerPhoneCooling = StringUtils.getString(R.string.adv_banner_phone_cooling);
    public static String bannerVirusKill = StringUtils.getString(R.string.adv_banner_virus_kill);
    public static String bannerBatteryProtection = StringUtils.getString(R.string.adv_banner_battery_protection);
    public static String bannerPowerSavingOne = StringUtils.getString(R.string.adv_banner_power_saving_one);
    public static String bannerGuardWifi = StringUtils.getString(R.string.adv_banner_guard_wifi);
    public static String bannerMe = StringUtils.getString(R.string.adv_banner_me);
    /**
     * Screen positions sit among the banner fields; the field prefix, not the group it appears in,
     * marks the kind.
     */
    public static String screenTest = StringUtils.getString(R.string.adv_screen_test);
    public static String screenTestJl = StringUtils.getString(R.string.adv_screen_test_jl);
    public static String screenHarassIntercept = StringUtils.getString(R.string.adv_screen_harass_intercept);
    public static String fixItNowAdv = StringUtils.getString(R.string.adv_fix_it_now);
    public static String videoOneKeySavePower = StringUtils.getString(R.string.adv_video_one_key_save_power);
    public static String bannerVirusKillAnimation = StringUtils.getString(R.string.adv_banner_virus_kill_animation);
    public static String bannerMobilePhoneAnimation = StringUtils.getString(R.string.adv_banner_mobile_phone_animation);
    public static String bannerCleanCacheAnimation = StringUtils.getString(R.string.adv_banner_clean_cache_animation);

    static {
        // 结果未被使用
        StringUtils.getString(R.string.adv_banner_small_banner);
    }

    public static String bannerShortVideo = StringUtils.getString(R.string.adv_banner_short_video);
    public static String videoExclusiveCleaning = StringUtils.getString(R.string.adv_video_exclusive_cleaning);
    public static String videoMobilePhoneToCool = StringUtils.getString(R.string.adv_video_mobile_phone_to_cool);
    public static String screenPrivacyAlbum = StringUtils.getString(R.string.adv_screen_privacy_album);

    static {
        // 结果未被使用
        StringUtils.getString(R.string.adv_screen_privacy_album_video);
    }

    /**
     * 置入广告配置
     */
    public static void setupLocalAds() {
        // One plan per ADStyle: a second put for the same style would replace the first, so each
        // style appears only once.
        Map<ADStyle, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean> localAdPlans = new HashMap<>();
        // GsonUtils.fromJson maps the resource JSON onto PlanBean. Malformed JSON makes Gson
        // throw, which stops setup before any map is handed over.
        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean splashAd = GsonUtils.fromJson(StringUtils.getString(com.lanrorex.bizlib.R.string.ad_default_splash_gson), AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean.class);
        localAdPlans.put(ADStyle.SPLASH, splashAd);
        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean bannerAd = GsonUtils.fromJson(StringUtils.getString(com.lanrorex.bizlib.R.string.ad_default_banner_gson), AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean.class);
        localAdPlans.put(ADStyle.BANNER, bannerAd);
        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean videoAd = GsonUtils.fromJson(StringUtils.getString(com.lanrorex.bizlib.R.string.ad_default_video_gson), AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean.class);
        localAdPlans.put(ADStyle.VIDEO, videoAd);
        // Called only after all three styles are in the map, so AdvManager receives the whole set
        // in one call.
        AdvManager.setupLocalAd(localAdPlans);
    }

}
