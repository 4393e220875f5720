/*
 * Plugs the GDT ad SDK into the ad director for banner, splash and rewarded-video ads. init sets
 * the SDK up, and the load methods fetch an ad for a plan's tag id and hand it to the caller's
 * listener. The show methods either fetch and display at once or display an ad object taken from
 * an AdCache. Banners go through YlhNativeAdView, splashes through SplashAdManager and videos
 * through RewardVideoAdManager, and each show path attaches a listener from one of the private
 * factories. Those listeners send show, click and fail logs for the plan and call continueShowAd
 * on errors. The class keeps no state of its own; it only reads the containers and close view of
 * the AdDirector passed in.
 */
package androidx.appcompat.widget.shadow.xmanager.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.shadow.interfaces.AdSDKListener;
import androidx.appcompat.widget.shadow.interfaces.AdSDKWrappedListener;
import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.model.AdvConfigBean;
import androidx.appcompat.widget.shadow.model.BannerEntity;
import androidx.appcompat.widget.shadow.utils.ErrLogFilterUtils;
import androidx.appcompat.widget.shadow.view.LequAdContainer;
import androidx.appcompat.widget.shadow.xmanager.ADConstants;
import androidx.appcompat.widget.shadow.xmanager.AdCache;
import androidx.appcompat.widget.shadow.xmanager.AdvLogManager;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.appcompat.widget.shadow.xmanager.platform.ylhad.YlhNativeAdView;

import com.androidquery.callback.AbstractAjaxCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import app.adv.ads.RewardVideoAdManager;
import app.adv.ads.SplashAdManager;
import app.base.AppHelper;

import org.jetbrains.annotations.NotNull;

public class GdtADManager extends AbsAdPlatformManager {
    public static final String TAG = "ADDirector";

    /**
     * Builds the listener for a freshly loaded banner. It overrides only getBannerEntity and
     * onErr, so show and click events reaching it keep the base-class behaviour. The show and
     * click logging sits on the inner listener, which is created once GDT data arrives.
     */
    @NotNull
    private AdSDKWrappedListener<YlhNativeAdView> getBannerShowCallback(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                                                        AdDirector adDirector, AdShowListener mAdShowListener) {
        AdSDKWrappedListener<YlhNativeAdView> bannerListener = new AdSDKWrappedListener<YlhNativeAdView>(mAdShowListener) {
            @Override
            public void getBannerEntity(BannerEntity entity) {
                super.getBannerEntity(entity);
                // An entity without GDT data counts as a failure: the else branch advances the
                // director instead of rendering anything.
                if (entity != null && entity.getGdtBean() != null) {
                    LogUtils.dTag(TAG, "请求广点通成功");
                    NativeUnifiedADData data = entity.getGdtBean();
                    // Renders into lequAdContainerGdt when the director has one, else into
                    // lequAdContainer. For example, with both set, the ad goes into the GDT
                    // container and the plain container is hidden once the ad shows.
                    showGdtBanner(data, adDirector.lequAdContainerGdt == null ? adDirector.lequAdContainer : adDirector.lequAdContainerGdt,
                            new AdSDKWrappedListener(mAdShowListener) {
                                @Override
                                public void onADShow() {
                                    // The shared container is hidden only when the ad went into
                                    // the separate GDT container; with no GDT container, hiding it
                                    // would hide the ad itself.
                                    if (adDirector.lequAdContainerGdt != null) {
                                        adDirector.lequAdContainer.setVisibility(View.GONE);
                                    }
                                    LogUtils.dTag(TAG, "请求广点通展示成功");
                                    // Given the same container choice as the render call above, so
                                    // it works on the view that actually holds the ad.
                                    AdDirector.interceptDownload(entity, adDirector.lequAdContainerGdt == null ? adDirector.lequAdContainer : adDirector.lequAdContainerGdt);
                                    // Shows and clicks always log the fixed code ERROR_OK.
                                    // Failures log the SDK error code instead, and only when
                                    // isValidErrorCode accepts it.
                                    AdvLogManager.sendAdvLog(planBean, "banner", "show", AdvLogManager.ERROR_OK);
                                    super.onADShow();
                                }

                                @Override
                                public void onADClick() {
                                    super.onADClick();
                                    AdvLogManager.sendAdvLog(planBean, "banner", "click", AdvLogManager.ERROR_OK);
                                }

                                @Override
                                public void onErr(int code, String msg) {
                                    if (isValidErrorCode(code)) {
                                        AdvLogManager.sendAdvLog(planBean, "banner", "fail", code);
                                    }
                                    // A render failure after a successful load still advances the
                                    // director, just like the load failure handled below.
                                    adDirector.continueShowAd();
                                }
                            });
                } else {
                    adDirector.continueShowAd();
                    LogUtils.dTag(TAG, "请求广点通失败");
                }
            }

            @Override
            public void onErr(int code, String msg) {
                if (isValidErrorCode(code)) {
                    AdvLogManager.sendAdvLog(planBean, "banner", "fail", code);
                }
                adDirector.continueShowAd();
            }
        };
        return bannerListener;
    }

    /**
     * Listener for the splash display step, logging under the kp position type. Unlike the banner
     * and video listeners, its onErr advances the director before it logs.
     */
    @NotNull
    private AdSDKWrappedListener<SplashAdManager> getSplashShowCallback(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                                                        AdDirector adDirector, AdShowListener adShowListener) {
        return new AdSDKWrappedListener<SplashAdManager>(adShowListener) {

            @Override
            public void onADClick() {
                super.onADClick();
                AdvLogManager.sendAdvLog(planBean, "kp", "click", AdvLogManager.ERROR_OK);
            }

            @Override
            public void onADShow() {
                super.onADShow();
                AdvLogManager.sendAdvLog(planBean, "kp", "show", AdvLogManager.ERROR_OK);
            }

            @Override
            public void onErr(int code, String msg) {
                adDirector.continueShowAd();
                if (isValidErrorCode(code)) {
                    AdvLogManager.sendAdvLog(planBean, "kp", "fail", code);
                }
            }
        };
    }

    /**
     * Listener for rewarded-video display. On show it first sends
     * AdvLogManager.sendAdvVideoCallBack and then the jlsp show log.
     */
    @NotNull
    private AdSDKWrappedListener getVideoShowListener(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                                      AdDirector adDirector, AdShowListener mAdShowListener) {
        return new AdSDKWrappedListener(mAdShowListener) {
            @Override
            public void onADShow() {
                super.onADShow();
                AdvLogManager.sendAdvVideoCallBack();
                AdvLogManager.sendAdvLog(planBean, "jlsp", "show", AdvLogManager.ERROR_OK);
            }

            @Override
            public void onADClick() {
                super.onADClick();
                AdvLogManager.sendAdvLog(planBean, "jlsp", "click", AdvLogManager.ERROR_OK);
            }

            @Override
            public void onErr(int code, String msg) {
                if (isValidErrorCode(code)) {
                    AdvLogManager.sendAdvLog(planBean, "jlsp", "fail", code);
                }
                adDirector.continueShowAd();
            }
        };
    }

    /**
     * 展示广点通Banner广告
     *
     * @param ylhNativeAdView 广告view
     * @param lequAdContainer 陈列广告位置容器
     * @param adCallBack      回调
     */
    public static void showGdtBanner(YlhNativeAdView ylhNativeAdView,
                                     FrameLayout lequAdContainer,
                                     AdSDKListener<YlhNativeAdView> adCallBack) {
        // The callback is set before showNativeAd so that events raised during the show call
        // already have a listener.
        ylhNativeAdView.setYlhShowNativeAdCallback(adCallBack);
        ylhNativeAdView.showNativeAd(lequAdContainer);
    }

    /**
     * Overload for raw NativeUnifiedADData from a fresh load. It wraps the data in a new
     * YlhNativeAdView, and this method keeps no reference to that view.
     */
    public static void showGdtBanner(NativeUnifiedADData nativeUnifiedADData,
                                     FrameLayout lequAdContainer,
                                     AdSDKListener<YlhNativeAdView> adCallback) {
        YlhNativeAdView ylhNativeAdView = new YlhNativeAdView();
        ylhNativeAdView.setYlhShowNativeAdCallback(adCallback);
        ylhNativeAdView.showNativeAd(nativeUnifiedADData, lequAdContainer);
    }


    /**
     * 加载广点通激励视频广告
     */
    public static void showRewardVideoAd(Context context,
                                         String advertisingCode,
                                         AdSDKListener callback) {
        // A new manager is created on each call. The true passed to loadAd here differs from the
        // false used by the preload path in loadVideo.
        RewardVideoAdManager adManager = new RewardVideoAdManager();
        adManager.setListener(callback);
        adManager.loadAd(context, advertisingCode, true);
    }

    /**
     * Shows a manager that is already loaded, such as one taken from an AdCache. The listener is
     * replaced first, so display events go to the show-path listener rather than the one used
     * while preloading.
     */
    public static void showRewardVideoAd(RewardVideoAdManager adManager, AdSDKListener callback) {
        adManager.setListener(callback);
        adManager.showAd();
    }

    @Override
    public void init() {
        LogUtils.dTag(TAG, "adinit gdt start");
        // Initialises the SDK with the application context and the configured app id. The global
        // settings and the AQuery agent string, which embeds the integrated SDK version, are set
        // right after.
        GDTADManager.getInstance().initWith(AppHelper.getApp(), ADConstants.GDT_APPID);
        GlobalSetting.setChannel(1);
        GlobalSetting.setEnableMediationTool(true);
        AbstractAjaxCallback.setAgent("GDTMobSDK-AQuery-" + SDKStatus.getIntegrationSDKVersion());
        LogUtils.dTag(TAG, "adinit gdt end");
    }

    @Override
    public void loadBanner(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdSDKListener listener) {
        // Preload path: the caller's listener receives the load result directly, and no container
        // is chosen here.
        loadGdtBanner(ActivityUtils.getTopActivity(), planBean.getTagid(), listener);
    }

    @Override
    public void loadSplash(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdSDKListener listener) {
        // The preload passes lequAdContainerGdt as the skip container, while showSplash passes
        // lequAdContainer. If there is no top activity, loadGdtSplashAd returns without ever
        // calling the listener.
        loadGdtSplashAd(ActivityUtils.getTopActivity(), adDirector.lequAdContainerGdt, planBean.getTagid(), listener);
    }

    @Override
    public void loadVideo(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdSDKListener listener) {
        RewardVideoAdManager adManager = new RewardVideoAdManager();
        adManager.setListener(listener);
        adManager.loadAd(ActivityUtils.getTopActivity(), planBean.getTagid(), false);
    }

    @Override
    public boolean shouldIgnoreErrorCode(int errorCode) {
        // The filter's result is inverted: a code that filterGDTErrCode returns true for is not
        // ignored.
        boolean filterGDTErrCode = ErrLogFilterUtils.filterGDTErrCode(errorCode);
        return !filterGDTErrCode;
    }

    @Override
    public void showBanner(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener listener) {
        // The close icon follows the global AdvManager.isBannerIconClose flag. The null check lets
        // directors without a close view skip this step.
        if (adDirector.close != null) {
            adDirector.close.setVisibility(AdvManager.isBannerIconClose ? View.VISIBLE : View.GONE);
        }
        LogUtils.dTag(TAG, "请求广点通");
        // Fresh banner path: load and render are chained through getBannerShowCallback, so
        // rendering only starts once getBannerEntity fires.
        loadGdtBanner(ActivityUtils.getTopActivity(), planBean.getTagid(), getBannerShowCallback(planBean, adDirector, listener));
    }

    @Override
    public void showCachedBanner(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdCache cachedAd, AdShowListener adShowListener) {
        if (adDirector.close != null) {
            adDirector.close.setVisibility(AdvManager.isBannerIconClose ? View.VISIBLE : View.GONE);
        }

        // A cache entry of any other type is skipped and the director advances. For example, a
        // cached SplashAdManager offered for a banner slot is not shown.
        if (cachedAd.getAdObject() instanceof YlhNativeAdView) {
            YlhNativeAdView ylhNativeAdView = (YlhNativeAdView) cachedAd.getAdObject();
            showGdtBanner(ylhNativeAdView, adDirector.lequAdContainerGdt == null ? adDirector.lequAdContainer : adDirector.lequAdContainerGdt,
                    getBannerShowCallback(planBean, adDirector, adShowListener));
        } else {
            adDirector.continueShowAd();
        }
    }

    @Override
    public void showCachedSplash(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdCache cachedAd, AdShowListener adShowListener) {
        if (cachedAd.getAdObject() instanceof SplashAdManager) {
            // The cached splash is shown in lequAdContainer, the same container showSplash uses.
            showGdtSplashAd(adDirector.lequAdContainer, (SplashAdManager) cachedAd.getAdObject(), getSplashShowCallback(planBean, adDirector, adShowListener));
        } else {
            adDirector.continueShowAd();
        }
    }

    @Override
    public void showCachedVideo(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdCache cachedAd, AdShowListener adShowListener) {
        if (cachedAd.getAdObject() instanceof RewardVideoAdManager) {
            RewardVideoAdManager mRewardVideoADManager = (RewardVideoAdManager) cachedAd.getAdObject();
            showRewardVideoAd(mRewardVideoADManager, getVideoShowListener(planBean, adDirector, adShowListener));
        } else {
            adDirector.continueShowAd();
        }
    }

    /**
     * No interstitial is shown for this platform, and this method does not call continueShowAd.
     */
    @Override
    public void showInterstitial(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener listener) {

    }

    @Override
    public void showSplash(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener adShowListener) {
        // Works in two steps: fetch the splash with lequAdContainer as skip container, then, on
        // loadSuccess, show the fetched SplashAdManager in that container. The display listener
        // then replaces this fetch listener.
        loadGdtSplashAd(ActivityUtils.getTopActivity(), adDirector.lequAdContainer, planBean.getTagid(), new AdSDKWrappedListener<SplashAdManager>(adShowListener) {
            @Override
            public void loadSuccess(SplashAdManager ad) {
                super.loadSuccess(ad);
                showGdtSplashAd(adDirector.lequAdContainer, ad, getSplashShowCallback(planBean, adDirector, adShowListener));
            }

            @Override
            public void onErr(int code, String msg) {
                // Fetch failures are logged here as kp/fail because the display listener is not
                // attached yet.
                adDirector.continueShowAd();
                if (isValidErrorCode(code)) {
                    AdvLogManager.sendAdvLog(planBean, "kp", "fail", code);
                }
            }
        });
    }

    @Override
    public void showVideo(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener listener) {
        // Loads and plays in one go, so the same listener covers load errors and display events.
        AdSDKWrappedListener videoListener = getVideoShowListener(planBean, adDirector, listener);
        showRewardVideoAd(ActivityUtils.getTopActivity(), planBean.getTagid(), videoListener);
    }

    public void loadGdtBanner(Context context,
                              String advertisingCode,
                              AdSDKListener<YlhNativeAdView> adCallback) {
        YlhNativeAdView ylhNativeAdView = new YlhNativeAdView();
        ylhNativeAdView.setYlhShowNativeAdCallback(adCallback);
        ylhNativeAdView.loadNativeAd(context, advertisingCode);
    }


    public void loadGdtSplashAd(Context context, View skipContainer, String advertisingCode, AdSDKListener<SplashAdManager> callback) {
        // When there is no top activity the context is null and the method returns silently. No
        // listener is called, so nothing here advances the director.
        if (context == null) {
            return;
        }
        SplashAdManager splashAdManager = new SplashAdManager();
        splashAdManager.setListener(callback);
        splashAdManager.fetchSplashAd(context, skipContainer, advertisingCode);
    }

    public void showGdtSplashAd(ViewGroup container, SplashAdManager adManager, AdSDKListener<SplashAdManager> callback) {
        // The listener is replaced before showSplashAd, so display events reach the show-path
        // listener and not the one used to fetch.
        adManager.setListener(callback);
        adManager.showSplashAd(container);
    }

}
