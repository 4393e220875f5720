/*
 * Chooses and shows ads (splash, rewarded video, banner and express) for named positions from a
 * server configuration. It drives the TtAdManager and GdtAdManager wrappers and reports show,
 * click and failure events to the server. init loads the configuration into shared static maps: an
 * untouched raw map, a working copy whose plan lists shrink as plans are excluded, and the last
 * plan chosen per position; initDefaultPlans adds one local default plan per ad type. Each show
 * call refreshes the working list, picks a plan by weight through selectPlan and hands it to the
 * wrapper that matches its adtype. On failure it calls selectPlan again with exclusion on, so
 * retries walk through the remaining plans and then the type default until no plan is left. The
 * entry points taking AdShowListener skip this selection and pass position, style and container to
 * a director from AdDirectorFactory, sharing commonAdConfig; all state lives in static fields with
 * no locking.
 */
package androidx.appcompat.widget.shadow.xmanager;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.shadow.interfaces.AdShowCallback;
import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.interfaces.BannerEntityCallback;
import androidx.appcompat.widget.shadow.interfaces.YlhLoadRewardVideoAdCallback;
import androidx.appcompat.widget.shadow.interfaces.YlhLoadSplashAdCallback;
import androidx.appcompat.widget.shadow.interfaces.YlhShowNativeAdCallback;
import androidx.appcompat.widget.shadow.interfaces.YlhShowRewardVideoAdCallback;
import androidx.appcompat.widget.shadow.interfaces.YlhShowSplashAdCallback;
import androidx.appcompat.widget.shadow.model.AdvConfigBean;
import androidx.appcompat.widget.shadow.model.AdvSizePort;
import androidx.appcompat.widget.shadow.model.BannerEntity;
import androidx.appcompat.widget.shadow.view.LequAdContainer;
import androidx.appcompat.widget.shadow.xmanager.platform.AdDirectorFactory;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import app.adv.api.AdvApi;
import app.base.AppHelper;
import app.account.api.ApiObserver;
import app.device.ChannelChecks;
import app.prefs.SpCache;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * @desc:广告管理
 */
public class AdvManager {

    //开屏广告位
    public static String ADV_SPLASH = "y1y2g3j400000001";
    //视频广告位
    public static String ADV_VIDEO_SELECT_TASK = "y1y2g3j400000003";
    /**
     * Used by showVideo when the caller passes an empty position; showVideo then registers it as a
     * "video" position, so with no server entry it gets the local video default.
     */
    public static String ADV_VIDEO_DEFAULT = "video_default";
    //步数金币视频
    public static String ADV_VIDEO_STEPS_GOLD = "y1y2g3j400000004";
    public static String ADV_VIDEO_CHARGE_PACK = "y1y2g3j400000005";
    //签到视频广告
    public static String ADV_VIDEO_SINGNIN = "y1y2g3j400000006";

    public static String ADV_VIDEO_REDPACK_RAIN = "y1y2g3j400000007";
    /**
     * A plan's adtype is compared with these two values to choose TtAdManager or GdtAdManager; any
     * other value makes playSplashAd report showOnError, while playRewardVideo and showBanner do
     * nothing for it.
     */
    public static String ADV_TYPE_CSJ = "toutiaosdk-sdk";
    public static String ADV_TYPE_GDT = "gdtsdk-sdk";

    public static String ADV_BANNER_CLEAN_FILE = "y1y2g3j400000008";
    public static String ADV_BANNER_PHONE_ACCELERATE_ONE = "y1y2g3j400000009";
    public static String ADV_BANNER_CLEAN_CACHE = "y1y2g3j400000012";
    public static String ADV_BANNER_PHONE_ACCELERATE = "y1y2g3j400000011";
    public static String ADV_BANNER_ENVIRONMENT = "y1y2g3j400000010";
    //手机降温界面广告
    public static String ADV_BANNER_PHONE_COOLING = "y1y2g3j400000013";

    /**
     * Used by both showBanner flows when the position is empty; the legacy flow registers it as a
     * "banner" position, so it can use the local banner default.
     */
    public static String ADV_INSTALL_DEFAULT = "banner_default";

    public static String ADV_BANNER_VIRUS_KILL = "y1y2g3j400000015";

    //一键省电
    public static String ADV_BANNER_POWER_SAVING_ONE = "y1y2g3j400000017";

    public static String ADV_BANNER_BATTERY_PROTECTION = "y1y2g3j400000016";

    //守护WiFi
    public static String ADV_BANNER_GUARD_WIFI = "y1y2g3j400000018";

    public static String ADV_BANNER_ME = "y1y2g3j400000019";
    public static String ADV_FIX_IT_NOW = "y1y2g3j400000020";

    public static String ADV_SPLASH_FIX_IT_NOW = "y1y2g3j400000002";

    public static String ADV_VIDEO_ONE_KEY_SAVE_POWER = "y1y2g3j400000021";


    /**
     * Values for the type, platform and start-type fields of sendAdvLog: splash events go out as
     * "kp", rewarded video as "jlsp" and banners as "banner", each with "csj" or "gdt" for the
     * wrapper that ran the plan.
     */
    public static final String LOG_ADV_EVENT_FAIL = "fail";
    public static final String LOG_ADV_EVENT_CLICK = "click";
    public static final String LOG_ADV_EVENT_SHOW = "show";
    public static final String LOG_ADV_TYPE_GDT = "gdt";
    public static final String LOG_ADV_TYPE_CSJ = "csj";
    public static final String LOG_ADV_SATRT_TYPE_JLSP = "jlsp";
    public static final String LOG_ADV_SATRT_TYPE_KP = "kp";
    public static final String LOG_ADV_SATRT_TYPE_BANNER = "banner";

    //缓存广告的有效时长（毫秒）
    public static int adTimeoutMs = 1000 * 60 * 3;

    /**
     * Working copy of the configuration, keyed by position; selectPlan removes failed plans from
     * these lists, and init replaces the whole map object.
     */
    public static HashMap<String, AdvConfigBean.CacheDataBean.AdvPositionBean> advPositionMap =
            new HashMap<>();
    /**
     * Configuration exactly as passed to init; refreshPlan copies plan lists out of it and isOnoff
     * reads switches from it, so removals in the working copy never reach it.
     */
    public static HashMap<String, AdvConfigBean.CacheDataBean.AdvPositionBean> rawPositionMap =
            new HashMap<>();
    /**
     * Last plan picked for each position, first by init and then by every weighted pick in
     * selectPlan; the retry path excludes this entry from the working list.
     */
    public static HashMap<String, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean> processedPlans =
            new HashMap<>();
    /**
     * Per-position plans that selectPlan consults before the type default; each is taken out by
     * remove when used, and initDefaultPlans empties the map.
     */
    public static HashMap<String, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean> fallbackPlans =
            new HashMap<>();
    /**
     * One local plan for each of the keys "splash", "banner" and "video", rebuilt by
     * initDefaultPlans; a retry in selectPlan removes the entry it uses.
     */
    public static HashMap<String, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean> defaultPlans =
            new HashMap<>();
    /**
     * Ad type for each position as registered by putPositionType; selectPlan uses it to find the
     * defaultPlans entry when a position has no usable configuration.
     */
    public static HashMap<String, String> positionTypes =
            new HashMap<>();

    //云控开启时不再请求广告
    public static boolean isCloudControl = false;

    /**
     * When set, the legacy showBanner hides its container and returns without calling the
     * listener, and the legacy showSplashAdv hides its container and reports showSuccess at once.
     */
    public static boolean isSplashAndBanner = false;

    /**
     * When set, showBanner makes the icon container visible for plans run by GdtAdManager; when
     * clear, it hides it.
     */
    public static boolean isBannerIconClose = false;

    /**
     * VIP users get no ads: written from the account state (AccountEventHandler), read by
     * AdDirector, which then calls showOnVip.
     */
    public static boolean isVipMode = false;

    /**
     * When true, each rewarded video shown is reported to the server
     * (AdvLogManager.sendAdvVideoCallBack).
     */
    public static boolean isUploadVideoShow = false;

    /**
     * Plans for the AdDirector flow (the AdShowListener entry points below): the server's
     * positions, set in init, and one local fallback plan per style, set by setupLocalAd. Each
     * director draws from its own copy.
     */
    public static CommonAdConfig commonAdConfig = new CommonAdConfig();


    //获取数据
    public static HashMap<String, AdvConfigBean.CacheDataBean.AdvPositionBean> getAdvData() {
        // Returns the live working map, not a copy; because init assigns a new map object to this
        // field, a reference taken before init no longer reflects later configuration.
        return advPositionMap;
    }

    //获取广告内容
    public static AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean getAdvItem(String position) {
        // Gives the plan last chosen for the position, or null if the position was switched off at
        // init or never picked.
        return processedPlans.get(position);
    }

    public static AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean getDefaultAdByType(String type) {
        // The type is one of the defaultPlans keys, "splash", "banner" or "video"; other values
        // give null.
        return defaultPlans.get(type);
    }

    public static HashMap<String, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean> getProcessedMap() {
        // Hands out the live map, so changes by the caller are seen by selectPlan's exclusion
        // step.
        return processedPlans;
    }

    /**
     * 记录某个位置的广告类型（如 banner、video），
     * 便于在找不到具体位置配置时回退到对应类型的默认广告。
     */
    public static void putPositionType(String position, @NonNull String type) {
        // A later call for the same position overwrites the earlier type, so the most recent show
        // call decides which default the position falls back to.
        positionTypes.put(position, type);
    }

    /**
     * 选择最终展示的计划：考虑开关、随机权重以及默认兜底逻辑。
     * 可根据 removeCurrent 决定是否排除上一次展示的广告。
     */
    public static AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean selectPlan(String position, boolean removeCurrent) {
        // With cloud control on, every show path in this class finds no plan; showVideo checks the
        // flag first and reports success instead.
        if (isCloudControl) {
            return null;
        }
        SpCache.adConfigSp.getAll();
        // The remembered plan is read first so that, on a retry, it can be excluded from the
        // working list before a new weighted pick.
        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean chosen = processedPlans.get(position);
        AdvConfigBean.CacheDataBean.AdvPositionBean bean = advPositionMap.get(position);
        // A position with a configuration entry that is switched off returns null here and never
        // reaches the defaults; only a missing entry or an empty plan list falls through.
        if (bean != null) {
            if (bean.isOnoff()) {
                List<AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean> plans = bean.getPlan();
                // Removal is on the working copy; refreshPlan restores the full list from the raw
                // map at the start of the next caller-initiated show.
                if (removeCurrent && plans != null) {
                    plans.remove(chosen);
                }
                // A non-empty list gives a weighted pick that is remembered for the next retry;
                // the pick can still be null when every weight is zero, and then null is returned
                // without trying the defaults.
                if (plans != null && plans.size() > 0) {
                    chosen = pickWeightedPlan(plans);
                    processedPlans.put(position, chosen);
                    return chosen;
                }
            } else {
                return null;
            }
        }

        LogUtils.d("广告相关-广告配置-----默认配置");
        // Reached when the position has no configuration entry, or its plan list is null or has
        // been emptied by exclusions during retries.
        chosen = fallbackPlans.remove(position);
        if (chosen == null) {
            String type = positionTypes.get(position);
            // A position never registered by putPositionType has no type, so it gets null and the
            // show call reports its no-plan outcome.
            if (!StringUtils.isEmpty(type)) {
                // The type comes from putPositionType, so the default for "banner" or "video"
                // applies only after a showBanner or showVideo call has registered the position.
                // A retry (removeCurrent) uses the default up, so a failing default is not
                // retried for ever; the show entry points rebuild the defaults.
                chosen = removeCurrent ? defaultPlans.remove(type) : defaultPlans.get(type);
            } else {
                chosen = null;
            }
        }
        return chosen;
    }

    /**
     * 根据权重随机挑选一个计划，并记录每个计划所占的随机区间。
     */
    public static AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean pickWeightedPlan(List<AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean> plans) {
        // Draws an integer from 0 to 999 and walks the plans, giving each a slice of 0..1000 in
        // proportion to its weight. Example: weights 1 and 3 sum to 4, so the first plan covers 0
        // to 250 and the second 250 to 1000; a draw of 300 selects the second.
        int num = new Random().nextInt(1000);
        double minNum = 0;
        double maxNum = 0;
        int weight = 0;
        for (AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plansBean : plans) {
            // The total is the divisor for every slice; if it is zero, each bound becomes NaN, no
            // comparison succeeds and the method returns null.
            weight+=plansBean.getWeight();
        }

        for (int i = 0; i < plans.size(); i++) {
            AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plansBean = plans.get(i);
            minNum = maxNum;
            // Each slice starts where the previous one ended, so the last upper bound reaches 1000
            // and covers the highest draw of 999.
            maxNum = minNum + (plansBean.getWeight() * 1.0 / (weight * 1.0)) * 1000;
            // The bounds are written into each bean up to and including the chosen one; beans
            // after it keep whatever bounds an earlier call gave them.
            plansBean.minNum = minNum;
            plansBean.maxNum = maxNum;

            // Bounds are inclusive at both ends, so a draw lying exactly on a shared boundary,
            // such as 250 in the example above, goes to the earlier plan.
            if (num >= minNum && num <= maxNum) {
                return plansBean;
            }
        }
        // Reached for an empty list or a zero weight total.
        return null;
    }

    public static void initDefaultPlans() {
        // Emptying fallbackPlans here means per-position fallbacks do not survive a
        // caller-initiated show.
        fallbackPlans.clear();

        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean splashDefault =
                new AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean();
        splashDefault.setAdtype(ADV_TYPE_CSJ);
        splashDefault.setTagid("CSJ_SPLASH_CODE_ID");

        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean videoDefault =
                new AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean();
        videoDefault.setAdtype(ADV_TYPE_CSJ);
        videoDefault.setTagid("CSJ_VIDEO_CODE_ID");

        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean bannerDefault =
                new AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean();
        bannerDefault.setAdtype(ADV_TYPE_CSJ);
        bannerDefault.setTagid("CSJ_BANNER_CODE_ID");

        // Rebuilding these entries undoes the removals made by earlier retries, so each new show
        // call can use every type default once again.
        defaultPlans.clear();
        defaultPlans.put("splash", splashDefault);
        defaultPlans.put("banner", bannerDefault);
        defaultPlans.put("video", videoDefault);
    }

    /**
     * 为某个位置重新选取一个计划。
     */
    public static AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean getPlan(String position, boolean removeCurrent) {
        // Same as selectPlan; the retry callbacks call this with removeCurrent true.
        return selectPlan(position, removeCurrent);
    }

    /**
     * 开屏广告展示入口，转交给 playSplashAd。
     */
    public static void playSplashPlan(String position, FrameLayout view, AdShowCallback splashQuestCallback, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean) {
        playSplashAd(position, view, splashQuestCallback, planBean);
    }

    /**
     * 激励视频展示入口，转交给 playRewardVideo。
     */
    public static void showRewardVideo(String position, AdShowCallback listener, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean videoAd) {
        playRewardVideo(position, listener, videoAd);
    }

    /**
     * 应用类广告的点击拦截，点击时弹出下载确认框。
     */
    public static void setupAppAdClick(BannerEntity entity, FrameLayout view) {
        bindAppAdClick(entity, view);
    }

    public static void bindAppAdClick(BannerEntity entity, FrameLayout view) {
        // Applies only to app-download ads placed in a LequAdContainer and only when
        // ChannelChecks.isHuawei() holds; otherwise the container's click handling is left as it
        // is.
        if (entity.isAppAd() && view instanceof LequAdContainer && ChannelChecks.isHuawei()) {
            LequAdContainer container = (LequAdContainer) view;
            // Returning true from the intercept holds back every click on the ad until resumeClick
            // is called from the dialog.
            container.setIntercept(new LequAdContainer.Intercept() {
                @Override
                public boolean interceptClick(View v) {
                    return true;
                }
            });
            // The dialog is built once per binding and shown again on each click on the container;
            // it is built on the activity that is on top at binding time.
            AlertDialog dialog = new AlertDialog.Builder(ActivityUtils.getTopActivity())
                    .setMessage("是否确认下载？").setNegativeButton("取消", null)
                    .setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            // Confirming lets the held click reach the ad; cancelling leaves it
                            // held.
                            container.resumeClick();
                        }
                    }).create();
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button colours are set after show, since AlertDialog's getButton returns
                    // null until the dialog has been shown.
                    dialog.show();
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#333333"));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#333333"));
                }
            });
        }
    }

    //初始化广告信息
    public static void init(List<AdvConfigBean.CacheDataBean.AdvPositionBean> data) {
        // All three maps are cleared first, so a position missing from the new data loses both its
        // configuration and its remembered plan.
        advPositionMap.clear();
        rawPositionMap.clear();
        processedPlans.clear();

        // Rebuilds the local type defaults and empties fallbackPlans before the new configuration
        // is read.
        initDefaultPlans();

        for (AdvConfigBean.CacheDataBean.AdvPositionBean advPositionBean : data) {
            String position = advPositionBean.getPosition();
            rawPositionMap.put(position, advPositionBean);
            // Positions switched off get no entry in processedPlans; if the same position occurs
            // twice in the data, the later entry replaces the earlier one in every map.
            if (advPositionBean.isOnoff()) {
                AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean chosen = pickWeightedPlan(advPositionBean.getPlan());
                processedPlans.put(position, chosen);
            }
        }

        // A Gson round trip gives the working map its own beans and plan lists, so exclusions in
        // selectPlan leave the rawPositionMap entries unchanged.
        advPositionMap = GsonUtils.fromJson(GsonUtils.toJson(rawPositionMap), new TypeToken<HashMap<String, AdvConfigBean.CacheDataBean.AdvPositionBean>>() {
        }.getType());
        // The director flow gets the same positions and keeps the local plans it already has.
        commonAdConfig.init(data, commonAdConfig.localAdTypeMap);
    }

    //初始化广告SDK
    public static void initAdv() {
        // Starts the TtAdManager wrapper with the application context.
        TtAdManager.init(AppHelper.getApp());
    }

    /**
     * 判断当前position的开关是否开启
     * @param position
     * @return
     */
    public static boolean isOnoff(String position){
        // Reads the raw map, so exclusions made during retries do not change the answer; a
        // position missing from the configuration reports false.
        if (rawPositionMap != null){
            AdvConfigBean.CacheDataBean.AdvPositionBean cacheDataBean = rawPositionMap.get(position);
            if (cacheDataBean != null) {
                return cacheDataBean.isOnoff() ;
            }
        }
        return false;
    }

    /**
     * 刷新某一位置的广告计划：将原始配置中的计划列表覆盖到当前使用的配置。
     */
    public static void refreshPlan(String position){
        // Does nothing when the position has no raw entry, a null raw plan list or no working
        // entry.
        AdvConfigBean.CacheDataBean.AdvPositionBean rawBean = rawPositionMap.get(position);
        if (rawBean != null){
            if (rawBean.getPlan() != null){
                AdvConfigBean.CacheDataBean.AdvPositionBean configBean = advPositionMap.get(position);
                if (configBean != null){
                    // The working entry gets a copy of the raw entry's list, so any plan excluded
                    // by earlier removals can be chosen again and removals leave the raw list whole.
                    configBean.setPlan(new ArrayList<>(rawBean.getPlan()));
                }
            }
        }
    }

    //展示插页广告
    public static void showExpressAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdShowCallback callback) {
        // Width example: a 1080 px screen at density 3 converts to 360 dp, so TtAdManager is asked
        // for an express ad 330 dp wide.
        if (planBean != null) {
            //获取屏幕宽度
            int screenWidth = SizeUtils.px2dp(ScreenUtils.getScreenWidth());
            // A null plan, for example under cloud control or a switched-off position, reports
            // showOnError when a callback is given.
            TtAdManager.showExpressAd(planBean.getTagid(), screenWidth - 30, callback);
        } else if (callback != null) {
            callback.showOnError();
        }
    }

    /**
     * 执行开屏广告的播放逻辑。
     */
    public static void playSplashAd(String position, FrameLayout view, AdShowCallback splashQuestCallback, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean) {
        // With a null plan nothing happens and no callback fires, so callers must handle a null
        // plan beforehand.
        if (planBean != null) {
            final AdShowCallback listener = splashQuestCallback;
            final AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan = planBean;
            // Failures from TtAdManager are passed to the caller as showOnError with no retry;
            // only the GdtAdManager branch picks another plan.
            if (planBean.getAdtype().equals(ADV_TYPE_CSJ)) {
                TtAdManager.playSplashAd(planBean, false, view, new AdShowCallback() {

                    @Override
                    public void showOnError() {
                        if (listener != null) {
                            listener.showOnError();
                        }
                    }

                    @Override
                    public void OnClick() {
                        // Clicks and successful shows pass 1010101010 as the error code, which
                        // sendAdvLog turns into an empty errcode field.
                        sendAdvLog(LOG_ADV_TYPE_CSJ, LOG_ADV_SATRT_TYPE_KP, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_CLICK, 1010101010);
                    }

                    @Override
                    public void OnErr(int errCode) {
                        sendAdvLog(LOG_ADV_TYPE_CSJ, LOG_ADV_SATRT_TYPE_KP, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_FAIL, errCode);

                    }

                    @Override
                    public void showSuccess() {
                        if (listener != null) {
                            listener.showSuccess();
                            // The show event is logged only when a callback was given, because
                            // both calls are inside the null check.
                            sendAdvLog(LOG_ADV_TYPE_CSJ, LOG_ADV_SATRT_TYPE_KP, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_SHOW, 1010101010);
                        }

                    }
                });
            } else if (planBean.getAdtype().equals(ADV_TYPE_GDT)) {
                // Loading and showing are separate steps here: loadGdtSplashAd hands back a
                // SplashAD, which is then shown in the same container.
                GdtAdManager.loadGdtSplashAd(ActivityUtils.getTopActivity(), view, planBean.getTagid(), new YlhLoadSplashAdCallback() {
                    @Override
                    public void loadSuccess(SplashAD ad) {
                        GdtAdManager.showGdtSplashAd(view, ad, new YlhShowSplashAdCallback() {
                            @Override
                            public void showMillisUntilFinished(int millisUntilFinished) {

                            }

                            @Override
                            public void showOnError() {
                                //为当前位置重新选取一个计划再展示
                                AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean = getPlan(position, true);
                                // The retry passes removeCurrent true, excluding the failed plan;
                                // the chain ends when selectPlan returns null, since playSplashAd
                                // then does nothing.
                                playSplashPlan(position, view, splashQuestCallback, planBean);
                            }

                            @Override
                            public void showSuccess() {
                                if (listener != null) {
                                    listener.showSuccess();
                                    sendAdvLog(LOG_ADV_TYPE_GDT, LOG_ADV_SATRT_TYPE_KP, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_SHOW, 1010101010);
                                }

                            }

                            @Override
                            public void OnClick() {
                                sendAdvLog(LOG_ADV_TYPE_GDT, LOG_ADV_SATRT_TYPE_KP, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_CLICK, 1010101010);
                            }

                            @Override
                            public void OnErr(int errCode) {
                                sendAdvLog(LOG_ADV_TYPE_GDT, LOG_ADV_SATRT_TYPE_KP, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_FAIL, errCode);

                            }
                        });
                    }

                    @Override
                    public void loadOnError() {
                        // On a load failure the caller first receives showOnError and then a retry
                        // starts with the next plan, so the same callback can later also receive
                        // showSuccess.
                        if (listener != null) {
                            listener.showOnError();
                        }
                        //为当前位置重新选取一个计划再展示
                        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean = getPlan(position, true);
                        playSplashPlan(position, view, splashQuestCallback, planBean);
                    }
                });
            } else {
                // An adtype matching neither wrapper ends the attempt with showOnError and no
                // retry.
                if (listener != null) {
                    listener.showOnError();
                }
            }
        }
    }


    /**
     * 播放激励视频广告，失败时重新选取计划重试。
     */
    public static void playRewardVideo(String position, AdShowCallback listener, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean) {
        // Retries through selectPlan until a plan shows or none is left. Example with configured
        // plans A and B: A fails, A is excluded and B is picked; B fails, the list empties and the
        // video default is removed and tried; if that fails too, selectPlan returns null and the
        // caller gets showOnError.
        if (planBean != null) {
            final AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan = planBean;

            if (planBean.getAdtype().equals(ADV_TYPE_CSJ)) {
                // Each retry is a fresh call, so a failed plan is loaded again only after a
                // caller-initiated show rebuilds the lists.
                TtAdManager.loadAndPlayRewardedVideoAd(planBean, true, new AdShowCallback() {
                    @Override
                    public void showOnError() {
                        //切换备用广告位或者通知
                        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean = getPlan(position, true);
                        showRewardVideo(position, listener, planBean);
                    }

                    @Override
                    public void showSuccess() {
                        // Only the TtAdManager branch calls sendAdvVideoCallBack, and it does so
                        // before the null check on the listener.
                        sendAdvVideoCallBack();
                        if (listener != null) {
                            listener.showSuccess();
                            sendAdvLog(LOG_ADV_TYPE_CSJ, LOG_ADV_SATRT_TYPE_JLSP, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_SHOW, 1010101010);
                        }
                    }

                    @Override
                    public void OnClick() {
                        sendAdvLog(LOG_ADV_TYPE_CSJ, LOG_ADV_SATRT_TYPE_JLSP, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_CLICK, 1010101010);
                    }

                    @Override
                    public void OnErr(int errCode) {
                        sendAdvLog(LOG_ADV_TYPE_CSJ, LOG_ADV_SATRT_TYPE_JLSP, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_FAIL, errCode);
                    }
                });
            } else if (planBean.getAdtype().equals(ADV_TYPE_GDT)) {
                // Failures at load time and at show time both lead to the same retry with the
                // failed plan excluded.
                GdtAdManager.loadRewardVideoAd(ActivityUtils.getTopActivity(), planBean.getTagid(), new YlhLoadRewardVideoAdCallback() {
                    @Override
                    public void loadSuccess(RewardVideoAD ad) {
                        GdtAdManager.showRewardVideoAd(ad, new YlhShowRewardVideoAdCallback() {

                            @Override
                            public void showOnError() {
                                AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean = getPlan(position, true);
                                showRewardVideo(position, listener, planBean);
                            }

                            @Override
                            public void OnClick() {
                                sendAdvLog(LOG_ADV_TYPE_GDT, LOG_ADV_SATRT_TYPE_JLSP, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_CLICK, 1010101010);
                            }

                            @Override
                            public void showSuccess() {
                                if (listener != null) {
                                    listener.showSuccess();
                                    sendAdvLog(LOG_ADV_TYPE_GDT, LOG_ADV_SATRT_TYPE_JLSP, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_SHOW, 1010101010);
                                }
                            }

                            @Override
                            public void OnErr(int errCode) {
                                sendAdvLog(LOG_ADV_TYPE_GDT, LOG_ADV_SATRT_TYPE_JLSP, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_FAIL, errCode);

                            }
                        });
                    }

                    @Override
                    public void loadOnError() {
                        //切换备用广告位或者通知
                        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean1 = getPlan(position, true);
                        showRewardVideo(position, listener, planBean1);
                    }
                });
            }
        } else {
            // The no-plan outcome, including the end of a retry chain, shows a toast only when a
            // listener was given.
            if (listener != null) {
                listener.showOnError();
                ToastUtils.showShort("请稍后再试");
            }
        }
    }


    /**
     * 广告日志
     */
    public static void sendAdvLog(final String advPlatform,
                                  final String advType,
                                  final String appId,
                                  final String tagId,
                                  final String type,
                                  final int adtype) {
        // Sends one event to AdvApi.adCollect with the platform, start type, app id, tag id and
        // event type; materialid is always sent empty.
        HashMap<String, Object> args = new HashMap<>();
        args.put("advplatform", advPlatform);
        args.put("advtype", advType);
        args.put("appid", appId);
        args.put("tagid", tagId);
        args.put("type", type);
        // 1010101010 marks events that carry no error, giving an empty errcode; any other number
        // is sent as the errcode value.
        if (adtype == 1010101010) {
            args.put("errcode", "");
        } else {
            args.put("errcode", adtype);
        }
        args.put("materialid", "");
        // Both result handlers are empty, so a failed upload is dropped without a retry or a log
        // entry.
        AdvApi.adCollect(args).subscribe(new ApiObserver<ApiResponse<Object>>(null) {
            @Override
            public void onSuccess(@NonNull ApiResponse<Object> objectApiResponse) {
            }

            @Override
            public void onFailure(@NonNull ApiException e) {
            }
        });
    }

    public static void sendAdvVideoCallBack() {
    }

    /**
     * 展示BannerAd
     */
    public static void showBanner(String position,
                                  final FrameLayout view,
                                  /*appicon容器*/View iconContainer,
                                  final BannerEntityCallback listener,
                                  final boolean isRefreshPlan) {
        // Uses 30 as the size argument; only the TtAdManager branch passes it on.
        showBanner(position, view, iconContainer, listener, isRefreshPlan, 30);
    }


    /**
     * 展示Banner广告，外部只需要传递广告的位置，
     * 广告的结果通过回调返回
     *
     * @param position   广告位置
     * @param view       广告布局
     * @param iconView
     * @param listener   广告的回调方法，获取广告的BannerEntity
     * @param isByIdGetPlan 是否先刷新该位置的广告计划
     */
    public static void showBanner(String position,
                                  final FrameLayout view,
                                  /*appicon容器*/View iconView,
                                  final BannerEntityCallback listener,
                                  final boolean isByIdGetPlan,
                                  int px) {


        // position is reassigned here, so the anonymous callbacks below must capture a final copy
        // instead of the parameter itself.
        if (StringUtils.isEmpty(position)) {
            position = ADV_INSTALL_DEFAULT;
        }
        // Registering the type before any other check lets the retry calls, and positions without
        // configuration, reach the banner default.
        putPositionType(position, "banner");

        // The container is hidden and the listener is never called in this case.
        if (AdvManager.isSplashAndBanner) {
            view.setVisibility(View.GONE);
            return;
        }

        view.setVisibility(View.VISIBLE);

        if (isByIdGetPlan){
            // Defaults are rebuilt (and fallbackPlans emptied) on a caller's show, not on the
            // retries below (isByIdGetPlan false), so a failing default is tried once.
            initDefaultPlans();
            refreshPlan(position);
        }

        //根据当前的position得到对应的广告信息
        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean = selectPlan(position, !isByIdGetPlan);

        // A caller's show (isByIdGetPlan true) rebuilds the defaults and the working list and then
        // selects without exclusion; the retry calls pass false, so the failed plan is excluded
        // before the next pick.
        LogUtils.dTag("advtrace", "banner:" + position + "||" + (planBean == null ? null : planBean.getTagid()));

        if (planBean != null) {
            final AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan = planBean;

            //创建回调方法
            if (planBean.getAdtype().equals(ADV_TYPE_CSJ)) {
                //position 会被重新赋值，回调中使用这个副本
                final String myPosition = position;
                // TtAdManager loads and places the banner itself and reports the result through
                // getBannerEntity.
                TtAdManager.loadAndShowBannerAd(planBean, view, new BannerEntityCallback() {
                    @Override
                    public void getBannerEntity(BannerEntity bannerEntity) {
                        // A null entity counts as failure: the retry starts with the failed plan
                        // excluded and the listener hears nothing until a later plan succeeds or
                        // no plan is left.
                        if (bannerEntity != null) {
                            //获取到广告信息之后回调监听器返回广告信息
                            setupAppAdClick(bannerEntity, view);
                            // The show event is logged only when a listener was given.
                            if (listener != null) {
                                listener.getBannerEntity(bannerEntity);
                                sendAdvLog(LOG_ADV_TYPE_CSJ, LOG_ADV_SATRT_TYPE_BANNER, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_SHOW, 1010101010);
                            }
                            LogUtils.d("--------广告---回调成功，返回实例");
                        } else {
                            //为当前位置重新选取一个计划再展示
                            showBanner(myPosition, view, null, listener, false);
                        }
                    }

                    @Override
                    public void bannerOnClean() {
                        if (listener != null) {
                            listener.bannerOnClean();
                        }
                    }

                    @Override
                    public void bannerOnClick() {
                        if (listener != null) {
                            listener.bannerOnClick();
                        }
                        sendAdvLog(LOG_ADV_TYPE_CSJ, LOG_ADV_SATRT_TYPE_BANNER, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_CLICK, 1010101010);
                    }

                    @Override
                    public void bannerOnW(int errCode) {
                        // Failure codes are logged for each reported error, without starting a
                        // retry.
                        sendAdvLog(LOG_ADV_TYPE_CSJ, LOG_ADV_SATRT_TYPE_BANNER, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_FAIL, errCode);
                    }
                }, px);
            }
            //如果是广点通的回调
            else if (planBean.getAdtype().equals(ADV_TYPE_GDT)) {
                if (iconView != null) {
                    // The icon container is switched only on this branch; the TtAdManager branch
                    // leaves its visibility as it is.
                    iconView.setVisibility(isBannerIconClose ? View.VISIBLE:View.GONE);
                }
                // Final copy of the possibly reassigned position, for use inside the callbacks
                // below.
                final String myPosition = position;
                GdtAdManager.loadGdtNativeAd(ActivityUtils.getTopActivity(), planBean.getTagid(), new BannerEntityCallback() {
                    @Override
                    public void getBannerEntity(BannerEntity bannerEntity) {
                        if (bannerEntity != null) {
                            // The entity comes from the load step; the banner is placed in the
                            // container only by showGdtNativeAd, and success is reported from its
                            // showSuccess.
                            GdtAdManager.showGdtNativeAd(ActivityUtils.getTopActivity(), bannerEntity.getGdtBean(), view, new YlhShowNativeAdCallback() {
                                @Override
                                public void showSuccess() {
                                    setupAppAdClick(bannerEntity, view);
                                    if (listener != null) {
                                        listener.getBannerEntity(bannerEntity);
                                        sendAdvLog(LOG_ADV_TYPE_GDT, LOG_ADV_SATRT_TYPE_BANNER, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_SHOW, 1010101010);
                                    }
                                }

                                @Override
                                public void showOnError() {
                                    //为当前位置重新选取一个计划再展示
                                    showBanner(myPosition, view, null, listener, false);
                                }

                                @Override
                                public void bannerOnClick() {
                                    if (listener != null) {
                                        listener.bannerOnClick();
                                    }
                                    sendAdvLog(LOG_ADV_TYPE_GDT, LOG_ADV_SATRT_TYPE_BANNER, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_CLICK, 1010101010);
                                }

                                @Override
                                public void bannerOnW(int errCode) {
                                    sendAdvLog(LOG_ADV_TYPE_GDT, LOG_ADV_SATRT_TYPE_BANNER, String.valueOf(plan.getAppid()), plan.getTagid(), LOG_ADV_EVENT_FAIL, errCode);

                                }
                            });
                        } else {
                            // Unlike the TtAdManager branch, the listener is told about the failed
                            // load with a null entity before the retry, so it can receive null and
                            // later a real entity.
                            if (listener != null) {
                                listener.getBannerEntity(null);
                            }

                            //为当前位置重新选取一个计划再展示
                            showBanner(myPosition, view, null, listener, false);
                        }
                    }

                    @Override
                    public void bannerOnClean() {
                        if (listener != null) {
                            listener.bannerOnClean();
                        }
                    }

                    @Override
                    public void bannerOnClick() {
                        if (listener != null) {
                            listener.bannerOnClick();
                        }

                    }
                });
            }
        } else {
            //没有可用的计划，回调空结果
            if (listener != null) {
                // Reached under cloud control, for a switched-off position, or when retries have
                // used up every plan and the type default.
                listener.getBannerEntity(null);
                LogUtils.d("--------广告---回调失败");
            }
        }
    }

    /**
     * Ignores the configuration and the isRefreshPlan flag and always runs a fixed GdtAdManager
     * plan with tag id GDT_TEST_BANNER_POS_ID; failures go to the listener as a null entity with
     * no retry and no server log.
     */
    public static void showBannerTest(String position,
                                      final FrameLayout view,
                                      /*appicon容器*/View iconContainer,
                                      final BannerEntityCallback listener,
                                      final boolean isRefreshPlan, int px) {
        //定义临时变量
        final FrameLayout layout = view;
        // The plan read here is replaced on the next line, so the fixed plan decides the branch,
        // which is always the GdtAdManager one.
        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean = processedPlans.get(position);
        planBean = new AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean();
        planBean.setTagid("GDT_TEST_BANNER_POS_ID");
        planBean.setAdtype(AdvManager.ADV_TYPE_GDT);

        view.setVisibility(View.VISIBLE);

        //创建回调方法
        if (planBean.getAdtype().equals(AdvManager.ADV_TYPE_CSJ)) {
            TtAdManager.loadAndShowBannerAd(planBean, view, new BannerEntityCallback() {
                @Override
                public void getBannerEntity(BannerEntity bannerEntity) {
                    if (listener != null) {
                        listener.getBannerEntity(bannerEntity);
                    }

                }

                @Override
                public void bannerOnClean() {
                    if (listener != null) {
                        listener.bannerOnClean();
                    }
                }

                @Override
                public void bannerOnClick() {
                    if (listener != null) {
                        listener.bannerOnClick();
                    }
                }
            }, px);
        }
        //如果是广点通的回调
        else if (planBean.getAdtype().equals(AdvManager.ADV_TYPE_GDT)) {
            GdtAdManager.loadGdtNativeAd(ActivityUtils.getTopActivity(), planBean.getTagid(), new BannerEntityCallback() {
                @Override
                public void getBannerEntity(BannerEntity bannerEntity) {
                    // Here the listener receives the entity before showGdtNativeAd runs, so a
                    // later show failure sends it a second call with null.
                    if (bannerEntity != null) {
                        //获取到广告信息之后回调监听器返回广告信息
                        setupAppAdClick(bannerEntity, view);
                        if (listener != null) {
                            listener.getBannerEntity(bannerEntity);
                        }
                        GdtAdManager.showGdtNativeAd(ActivityUtils.getTopActivity(), bannerEntity.getGdtBean(), layout, new YlhShowNativeAdCallback() {
                            @Override
                            public void showSuccess() {

                            }

                            @Override
                            public void showOnError() {
                                if (listener != null) {
                                    listener.getBannerEntity(null);
                                }
                            }
                        });
                    } else {
                        if (listener != null) {
                            listener.getBannerEntity(null);
                        }
                    }
                }

                @Override
                public void bannerOnClean() {
                    if (listener != null) {
                        listener.bannerOnClean();
                    }
                }

                @Override
                public void bannerOnClick() {
                    if (listener != null) {
                        listener.bannerOnClick();
                    }

                }

            });
        }
    }


    /**
     * 展示开屏广告
     *
     * @param position 广告的位置
     * @param view     广告容器
     */
    public static void showSplashAdv(String position, FrameLayout view, AdShowCallback splashCallBack) {

        // Hiding the container and calling showSuccess at once lets the splash flow continue as if
        // an ad had been shown.
        if (AdvManager.isSplashAndBanner) {
            view.setVisibility(View.GONE);
            splashCallBack.showSuccess();
            return;
        }
        view.setVisibility(View.VISIBLE);
        LogUtils.iTag("splash", "showSplashAdv");
        //先加载一下最新的开屏广告
        refreshPlan(position);
        // Both the working list and the defaults are rebuilt, so this call starts from the full
        // plan list and all three type defaults.
        initDefaultPlans();

        //获得一条广告的实例，根据实例直接进行处理就可以了
        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean = selectPlan(position, false);
        // Stops early with showOnError when no plan is found; no splash type is registered here,
        // so a position without configuration reaches this branch.
        if (planBean == null && splashCallBack != null) {
            splashCallBack.showOnError();
            return;
        }
        // With no callback, a null plan makes playSplashAd return silently.
        playSplashAd(position, view, splashCallBack, planBean);
    }

    /**
     * 进行测试的SplashAd
     */
    public static void showSplashAdvTest(String position, FrameLayout view, AdShowCallback callback) {
        // Runs a fixed TtAdManager splash plan with tag id CSJ_TEST_SPLASH_CODE_ID and hands the
        // caller's callback straight to the wrapper, without retry or logging; the GdtAdManager
        // branch below is not reached with this plan.
        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean = processedPlans.get(position);
        planBean = new AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean();
        planBean.setTagid("CSJ_TEST_SPLASH_CODE_ID");
        planBean.setAdtype(ADV_TYPE_CSJ);

        if (planBean.getAdtype().equals(ADV_TYPE_CSJ)) {
            TtAdManager.playSplashAd(planBean, false, view, callback);
        } else if (planBean.getAdtype().equals(ADV_TYPE_GDT)) {
            GdtAdManager.loadGdtSplashAd(ActivityUtils.getTopActivity(), view, planBean.getTagid(), new YlhLoadSplashAdCallback() {
                @Override
                public void loadSuccess(SplashAD ad) {
                    GdtAdManager.showGdtSplashAd(view, ad, new YlhShowSplashAdCallback() {
                        @Override
                        public void showMillisUntilFinished(int millisUntilFinished) {

                        }

                        @Override
                        public void showOnError() {
                            if (callback != null) {
                                callback.showOnError();
                            }
                        }

                        @Override
                        public void showSuccess() {
                            if (callback != null) {
                                callback.showSuccess();
                            }
                        }
                    });
                }

                @Override
                public void loadOnError() {
                    if (callback != null) {
                        callback.showOnError();
                    }
                }
            });
        }
    }


    /**
     * 展示穿山甲插屏广告
     * */
    public static void showInterstitialAdv(String position, AdShowCallback callback) {
        // The working list is refreshed but the defaults are not, and no type is registered, so a
        // position without configuration gives a null plan and showExpressAd reports showOnError.
        LogUtils.iTag("interstitial", "showInterstitialAdv");
        refreshPlan(position);
        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean = selectPlan(position, false);
        showExpressAd(planBean, callback);
    }



    /**
     * -------------------------广告主要方法，如果云控开启则直接返回成功
     *
     * @param position 视频广告的位置
     * @param journal  这个方法的回调比较简单，直接在成功之后执行就可以了
     */
    public static void showVideo(final String position, final AdShowCallback journal) {
        // An empty position maps to ADV_VIDEO_DEFAULT, which is then registered as a video
        // position so it can reach the video default.
        String pos = position;
        if (StringUtils.isEmpty(pos)) {
            pos = ADV_VIDEO_DEFAULT;
        }
        putPositionType(pos, "video");
        //直接返回成功
        if (isCloudControl) {
            // Under cloud control the caller gets success with no ad shown and nothing logged.
            if (journal != null) {
                journal.showSuccess();
            }
            return;
        }

        // Defaults are rebuilt before the working list so that this call can use the video default
        // again even if an earlier retry chain had removed it.
        initDefaultPlans();

        refreshPlan(pos);

        //获得一条广告的实例，根据实例直接进行处理就可以了
        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean = selectPlan(pos, false);
        LogUtils.dTag("advtrace", "video:" + pos + "||" + (planBean == null ? null : planBean.getTagid()));
        // From here playRewardVideo owns the outcome, including the retry chain and the final
        // showOnError when no plan is left.
        playRewardVideo(pos, journal, planBean);
    }

    /**
     * 使用固定的计划展示激励视频广告
     *
     * @param position 视频广告的位置
     * @param journal  这个方法的回调比较简单，直接在成功之后执行就可以了
     */
    public static void showVideo1(final String position, final AdShowCallback journal) {
        //定义临时变量
        final AdShowCallback listener = journal;
        // Uses a fixed TtAdManager plan with tag id CSJ_TEST_VIDEO_CODE_ID instead of the
        // configuration, and reports failures straight to the caller with no retry; the plan read
        // here is replaced on the next line.
        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean = processedPlans.get(position);
        planBean = new AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean();
        planBean.setTagid("CSJ_TEST_VIDEO_CODE_ID");
        planBean.setAdtype(ADV_TYPE_CSJ);

        final AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan = planBean;

        //如果是穿山甲广告则展示穿山甲
        if (planBean.getAdtype().equals(ADV_TYPE_CSJ)) {
            // The cache key joins position, adtype and tag id; a stored value of -1 means no
            // cached ad.
            long exTime = SpCache.adConfigSp.getLong(position + plan.getAdtype() + plan.getTagid(), -1L);
            // A cached ad is used only while the stored time is less than adTimeoutMs (180000 ms,
            // three minutes) behind SystemClock.currentThreadTimeMillis; otherwise a new ad is
            // loaded.
            if (exTime != -1L && SystemClock.currentThreadTimeMillis() - exTime < AdvManager.adTimeoutMs) {
                TTRewardVideoAd ttRewardVideoAd = plan.csjVideoAd;
                if (ttRewardVideoAd != null) {
                    TtAdManager.playRewardedVideoAd(ttRewardVideoAd, new AdShowCallback() {
                        @Override
                        public void showOnError() {
                            if (listener != null) {
                                listener.showOnError();
                            }
                        }

                        @Override
                        public void showSuccess() {
                            sendAdvVideoCallBack();
                            //成功之后执行成功的方法就可以了
                            if (listener != null) {
                                // Resetting the key to -1 after a successful show means the next
                                // call loads a fresh ad instead of replaying the cached one.
                                SpCache.adConfigSp.put(position + plan.getAdtype() + plan.getTagid(), -1);
                                listener.showSuccess();
                            }
                        }
                    });
                }
            } else {
                // Loads and plays in one step and reports failure straight to the caller, with no
                // retry and no server log.
                TtAdManager.loadAndPlayRewardedVideoAd(planBean, false, new AdShowCallback() {
                    @Override
                    public void showOnError() {
                        if (listener != null) {
                            listener.showOnError();
                        }
                    }

                    @Override
                    public void showSuccess() {
                        sendAdvVideoCallBack();
                        if (listener != null) {
                            listener.showSuccess();
                        }
                    }
                });
            }
        }
        //如果是广点通的广告
        else if (planBean.getAdtype().equals(ADV_TYPE_GDT)) {
            // 缓存未过期时直接使用
            long exTime = SpCache.adConfigSp.getLong(position + plan.getAdtype() + plan.getTagid(), -1L);
            // Same cache rule as above, using the plan's gdtVideoAd; this branch does not reset
            // the key after showing.
            if (exTime != -1L && SystemClock.currentThreadTimeMillis() - exTime < AdvManager.adTimeoutMs) {
                RewardVideoAD rewardVideoAD = plan.gdtVideoAd;
                if (rewardVideoAD != null) {
                    GdtAdManager.showRewardVideoAd(rewardVideoAD, new YlhShowRewardVideoAdCallback() {

                        @Override
                        public void showOnError() {
                            if (listener != null) {
                                listener.showOnError();
                            }
                        }

                        @Override
                        public void showSuccess() {
                            sendAdvVideoCallBack();

                            if (listener != null) {
                                listener.showSuccess();
                            }
                        }
                    });
                }
            } else {
                // A load failure and a show failure both go straight to the caller as showOnError.
                GdtAdManager.loadRewardVideoAd(ActivityUtils.getTopActivity(), planBean.getTagid(), new YlhLoadRewardVideoAdCallback() {
                    @Override
                    public void loadSuccess(RewardVideoAD ad) {
                        GdtAdManager.showRewardVideoAd(ad, new YlhShowRewardVideoAdCallback() {

                            @Override
                            public void showOnError() {
                                if (listener != null) {
                                    listener.showOnError();
                                }
                            }

                            @Override
                            public void showSuccess() {
                                if (listener != null) {
                                    listener.showSuccess();
                                }
                            }
                        });
                    }

                    @Override
                    public void loadOnError() {
                        if (listener != null) {
                            listener.showOnError();
                        }
                    }
                });
            }

        }
    }


    // ------------------------- AdDirector flow (AdShowListener callbacks) -------------------------

    /**
     * 本地兜底广告：每种样式一条，配置里没有可用计划时使用（用过即删）
     */
    public static void setupLocalAd(Map<ADStyle, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean> localAdPlans) {
        // Hands the plans to commonAdConfig; init passes that config's existing local plans again,
        // so they survive a configuration reload.
        commonAdConfig.initLocalAd(localAdPlans);
    }

    /**
     * 激励视频：VIP、云控拦截以及无广告时的回调都由 AdDirector 负责
     */
    public static void showVideo(String position, AdShowListener listener) {
        // An empty position becomes ADV_VIDEO_DEFAULT; VIP mode, cloud control and the no-ad
        // outcome are decided by the director.
        if (StringUtils.isEmpty(position)) {
            position = ADV_VIDEO_DEFAULT;
        }
        showAd(position, ADStyle.VIDEO, null, null, listener, null);
    }

    /**
     * 开屏广告，展示在 view 中
     */
    public static void showSplashAdv(String position, FrameLayout view, AdShowListener listener) {
        // No default position is applied here, unlike the video and banner entry points.
        showAd(position, ADStyle.SPLASH, view, null, listener, null);
    }

    /**
     * Banner广告，展示在 view 中，sizePort 为期望的宽高
     */
    public static void showBanner(String position, FrameLayout view, View close, AdShowListener listener, AdvSizePort sizePort) {
        // An empty position becomes ADV_INSTALL_DEFAULT; close and sizePort are passed through to
        // the director unchanged.
        if (StringUtils.isEmpty(position)) {
            position = ADV_INSTALL_DEFAULT;
        }
        showAd(position, ADStyle.BANNER, view, close, listener, sizePort);
    }

    private static void showAd(String position, ADStyle adStyle, FrameLayout view, View close, AdShowListener listener, AdvSizePort sizePort) {
        // Every call configures the director for this position with the style, the shared
        // commonAdConfig, the listener, the size, the close view and the container, and then
        // starts showAd.
        AdDirectorFactory.getAdDirector(position)
                .setAdStyle(adStyle)
                .setCommonAdConfig(commonAdConfig)
                .setAdShowListener(listener)
                .setPort(sizePort)
                .setClose(close)
                .setLequAdContainer(asLequAdContainer(view))
                .showAd();
    }

    /**
     * The director shows ads in a LequAdContainer; a plain FrameLayout gets one as its only child.
     */
    private static LequAdContainer asLequAdContainer(FrameLayout view) {
        // A null view passes through as null, and a view that is already a LequAdContainer is used
        // as it is.
        if (view == null || view instanceof LequAdContainer) {
            return (LequAdContainer) view;
        }
        // Reuses the wrapper added by an earlier call, so repeated shows into the same FrameLayout
        // do not nest containers.
        if (view.getChildCount() == 1 && view.getChildAt(0) instanceof LequAdContainer) {
            return (LequAdContainer) view.getChildAt(0);
        }
        // Any existing children of the FrameLayout are removed, and the new container fills it
        // completely.
        LequAdContainer container = new LequAdContainer(view.getContext());
        view.removeAllViews();
        view.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        return container;
    }

    /**
     * 上报广告超时（如开屏等待超时）
     */
    public static void sendTimeOutLog(ADStyle adStyle, String position) {
        // Reported for all platforms, with the start type derived from the style and the
        // load-timeout error code.
        AdvLogManager.sendAdvLog(AdvLogManager.LOG_ADV_PLAT_ALL, position, AdvLogManager.getLogStartType(adStyle),
                AdvLogManager.LOG_ADV_EVENT_TIMEOUT, ADConstants.ERROR_AD_LOAD_TIMEOUT);
    }

}
