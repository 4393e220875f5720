/*
 * Adapts one ad SDK's splash, rewarded-video, interstitial and banner formats to the
 * AbsAdPlatformManager contract that AdDirector drives. Every request goes through the single
 * static TTAdNative built by init(Context), so init must run before any load or show call. The
 * load methods only fetch an ad into a view object and report through the given AdSDKListener. The
 * show methods fetch and display into the director's container, and the showCached methods display
 * a view object already held in an AdCache. Each show path wraps the caller's AdShowListener so
 * that show, click and failure events are also sent to AdvLogManager, and failures hand control
 * back to adDirector.continueShowAd so the director can move on.
 */
package androidx.appcompat.widget.shadow.xmanager.platform;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.shadow.interfaces.AdSDKListener;
import androidx.appcompat.widget.shadow.interfaces.AdSDKWrappedListener;
import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.model.AdvConfigBean;
import androidx.appcompat.widget.shadow.model.AdvSizePort;
import androidx.appcompat.widget.shadow.model.BannerEntity;
import androidx.appcompat.widget.shadow.utils.ErrLogFilterUtils;
import androidx.appcompat.widget.shadow.xmanager.AdCache;
import androidx.appcompat.widget.shadow.xmanager.AdvLogManager;
import androidx.appcompat.widget.shadow.xmanager.platform.csj.BannerView;
import androidx.appcompat.widget.shadow.xmanager.platform.csj.InterstitialAdView;
import androidx.appcompat.widget.shadow.xmanager.platform.csj.RewardedVideoAdView;
import androidx.appcompat.widget.shadow.xmanager.platform.csj.SplashAdView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app.base.AppHelper;

import org.jetbrains.annotations.NotNull;

public class CsjAdManager extends AbsAdPlatformManager {

    /**
     * Shared by every instance and every load or show method below; it stays null until
     * init(Context) runs, and this class assigns it only there, once.
     */
    public static TTAdNative mTTAdNative;

    public CsjAdManager() {
    }


    @Override
    public void init() {
        LogUtils.d("adinit", "csj start");
        // Delegates to the static init with the application from AppHelper; after the first
        // successful call the null check there makes further calls do nothing.
        init(AppHelper.getApp());
        LogUtils.d("adinit", "csj end");
    }

    @Override
    public void loadSplash(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector,
                           AdSDKListener showListener) {
        SplashAdView splashAdView = new SplashAdView();
        splashAdView.setShowAdCallback(showListener);
        // Passes true as the final flag, where the showSplash path passes false; the new view
        // reaches the caller only through showListener's callbacks, as this method keeps no
        // reference to it.
        splashAdView.loadSplashAd(mTTAdNative, planBean, true);
    }

    @Override
    public void showSplash(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener showListener) {
        // Builds a fresh SplashAdView on every call and plays it in the director's
        // lequAdContainer, with events routed through the logging wrapper.
        loadAndplaySplashAd(planBean, false, adDirector.lequAdContainer, getSplashShowCallback(planBean, adDirector,
                showListener));
    }

    @Override
    public void showCachedSplash(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdCache
            adCache, AdShowListener showListener) {

        // instanceof is also false when getAdObject returns null, so a missing or mismatched cache
        // entry falls through to continueShowAd instead of throwing on the cast.
        if (adCache.getAdObject() instanceof SplashAdView) {
            SplashAdView splashAdView = (SplashAdView) adCache.getAdObject();
            onlyPlaySplashAd(splashAdView, adDirector.lequAdContainer, getSplashShowCallback(planBean, adDirector,
                    showListener));
        } else {
            adDirector.continueShowAd();
        }

    }

    @Override
    public void loadVideo(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdSDKListener
            showListener) {
        RewardedVideoAdView splashAdView = new RewardedVideoAdView();
        splashAdView.setShowAdCallback(showListener);
        // Same shape as loadSplash: the loaded view is only handed out through showListener, with
        // true as the final flag.
        splashAdView.loadRewardedVideoAd(mTTAdNative, planBean, true);

    }

    @Override
    public void showVideo(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener showListener) {
        // Passes true as isOnlyCache to loadAndPlayRewardedVideoAd, which creates a new
        // RewardedVideoAdView for this request.
        loadAndPlayRewardedVideoAd(planBean, true, getVideoShowCallback(planBean, adDirector, showListener));
    }

    @Override
    public void showCachedVideo(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdCache
            adCache, AdShowListener showListener) {

        // As with splash, a null or non-video cache object skips straight to continueShowAd.
        if (adCache.getAdObject() instanceof RewardedVideoAdView) {
            RewardedVideoAdView rewardedVideoAdView = (RewardedVideoAdView) adCache.getAdObject();
            playRewardedVideoAd(rewardedVideoAdView, getVideoShowCallback(planBean, adDirector, showListener));
        } else {
            adDirector.continueShowAd();
        }

    }


    @Override
    public void showInterstitial(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener
            showListener) {
        // Width is the screen width converted to dp, minus 30 dp: a 1080 px screen at density 3
        // gives 360 - 30 = 330 dp. Only the tag id is passed, not the whole plan.
        showInterstitialAd(planBean.getTagid(), SizeUtils.px2dp(ScreenUtils.getScreenWidth())
                - 30, new AdSDKWrappedListener<InterstitialAdView>(showListener) {
            @Override
            public void onADShow() {
                // Interstitial events are logged under the "cp" category before the wrapped
                // listener is told.
                AdvLogManager.sendAdvLog(planBean, "cp", "show", AdvLogManager.ERROR_OK);
                super.onADShow();
            }

            @Override
            public void onADClick() {
                AdvLogManager.sendAdvLog(planBean, "cp", "click", AdvLogManager.ERROR_OK);
                super.onADClick();
            }

            @Override
            public void onErr(int code, String err) {
                // Only codes accepted by isValidErrorCode are logged; continueShowAd runs either
                // way, and super.onErr is not called, so the wrapped listener does not receive
                // this error from here.
                if (CsjAdManager.this.isValidErrorCode(code)) {
                    AdvLogManager.sendAdvLog(planBean, "cp", "fail", code);
                }
                adDirector.continueShowAd();
            }

        });
    }


    @Override
    public void loadBanner(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector
            adDirector, AdSDKListener
                                   showListener) {
        BannerView hotPortraitAdView = new BannerView();
        hotPortraitAdView.setAdCallback(showListener);
        // The 317 x 158 default is written into the director itself, so it persists and is what
        // later showBanner calls pass as advSizePort.
        if (adDirector.advSizePort == null) {
            adDirector.advSizePort = new AdvSizePort(317, 158, 0);
        }
        hotPortraitAdView.loadExpressAd(mTTAdNative, planBean,
                adDirector.advSizePort.width, adDirector.advSizePort.height);
    }


    @Override
    public void showBanner(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener
            showListener) {
        LogUtils.d("adtrace", "请求穿山甲");
        // The other container is hidden before the ad goes into lequAdContainer; the null check
        // allows directors that have no such container.
        if (adDirector.lequAdContainerGdt != null)
            adDirector.lequAdContainerGdt.setVisibility(View.GONE);
        // advSizePort can still be null here if loadBanner never ran; the overload then falls back
        // to 16 x 9.
        loadAndShowBannerAd(planBean, adDirector.lequAdContainer, getBannerShowCallback(planBean,
                adDirector, showListener), adDirector.advSizePort);
    }


    @Override
    public void showCachedBanner(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdCache
            adCache, AdShowListener showListener) {
        // Hidden first, as in showBanner, even when the cache holds no BannerView and control
        // passes on.
        if (adDirector.lequAdContainerGdt != null) {
            adDirector.lequAdContainerGdt.setVisibility(View.GONE);
        }
        if (adCache.getAdObject() instanceof BannerView) {
            BannerView hotPortraitAdView = (BannerView) adCache.getAdObject();
            showBannerAd(hotPortraitAdView, adDirector.lequAdContainer, getBannerShowCallback(planBean, adDirector,
                    showListener));
        } else {
            adDirector.continueShowAd();
        }

    }

    public static void init(Context context) {
        // Lazy one-time setup: the first call creates the shared TTAdNative, and later calls
        // return at once.
        if (mTTAdNative == null) {
            //初始化SDK
            TTAdManagerHolder.init(AppHelper.getApp());
            // The holder is initialised with AppHelper's app whatever context was given; context
            // is used only to create the TTAdNative.
            TTAdManager ttAdManager = TTAdManagerHolder.get();
            //创建TTAdNative对象，用于调用广告请求接口
            mTTAdNative = ttAdManager.createAdNative(context);
            LogUtils.d("穿山甲SDK版本号", ttAdManager.getSDKVersion());

        }
    }

    @Override
    public boolean shouldIgnoreErrorCode(int error) {
        // Returns true, meaning the code is ignored, exactly when filterCSJErrCode rejects it.
        return !ErrLogFilterUtils.filterCSJErrCode(error);
    }


    @NotNull
    private AdSDKWrappedListener<SplashAdView> getSplashShowCallback(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener showListener) {
        // Splash events are logged under "kp"; show and click then forward to the wrapped
        // listener.
        return new AdSDKWrappedListener<SplashAdView>(showListener) {
            @Override
            public void onADShow() {
                AdvLogManager.sendAdvLog(planBean, "kp", "show", AdvLogManager.ERROR_OK);
                super.onADShow();
            }

            @Override
            public void onErr(int code, String err) {
                // Failure handling matches the interstitial wrapper: conditional log, then
                // continueShowAd without calling super.onErr.
                if (CsjAdManager.this.isValidErrorCode(code)) {
                    AdvLogManager.sendAdvLog(planBean, "kp", "fail", code);
                }
                adDirector.continueShowAd();
            }

            @Override
            public void onADClick() {
                AdvLogManager.sendAdvLog(planBean, "kp", "click", AdvLogManager.ERROR_OK);
                super.onADClick();
            }
        };
    }

    @NotNull
    private AdSDKWrappedListener<RewardedVideoAdView> getVideoShowCallback(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener showListener) {
        return new AdSDKWrappedListener<RewardedVideoAdView>(showListener) {
            @Override
            public void onADShow() {
                // A show first triggers sendAdvVideoCallBack, then the per-plan "jlsp" show log,
                // then the wrapped listener.
                AdvLogManager.sendAdvVideoCallBack();
                AdvLogManager.sendAdvLog(planBean, "jlsp", "show", AdvLogManager.ERROR_OK);
                super.onADShow();
            }

            @Override
            public void onADClick() {
                AdvLogManager.sendAdvLog(planBean, "jlsp", "click", AdvLogManager.ERROR_OK);
                super.onADClick();
            }

            @Override
            public void onErr(int code, String err) {
                if (CsjAdManager.this.isValidErrorCode(code)) {
                    AdvLogManager.sendAdvLog(planBean, "jlsp", "fail", code);
                }
                adDirector.continueShowAd();
            }

        };
    }


    @NotNull
    private AdSDKWrappedListener<BannerView> getBannerShowCallback(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener showListener) {
        return new AdSDKWrappedListener<BannerView>(showListener) {
            @Override
            public void getBannerEntity(BannerEntity bannerEntity) {
                // Forwards first, then decides: a non-null entity gets interceptDownload applied
                // against lequAdContainer, while null is treated as a failed show and the director
                // moves on.
                super.getBannerEntity(bannerEntity);
                if (bannerEntity != null) {
                    AdDirector.interceptDownload(bannerEntity, adDirector.lequAdContainer);
                    LogUtils.d("adtrace", "请求穿山甲展示成功");
                    LogUtils.e("--------广告---回调成功，返回实例");
                } else {
                    LogUtils.d("adtrace", "请求穿山甲展示失败");
                    adDirector.continueShowAd();
                }
            }

            @Override
            public void onADClick() {
                AdvLogManager.sendAdvLog(planBean, "banner", "click", AdvLogManager.ERROR_OK);
                super.onADClick();
            }

            @Override
            public void onADShow() {
                // Unlike the other wrappers, the listener is told before the show is logged.
                super.onADShow();
                AdvLogManager.sendAdvLog(planBean, "banner", "show", AdvLogManager.ERROR_OK);
            }

            @Override
            public void onErr(int code, String err) {
                if (CsjAdManager.this.isValidErrorCode(code)) {
                    AdvLogManager.sendAdvLog(planBean, "banner", "fail", code);
                }
                LogUtils.d("adtrace", "请求穿山甲展示失败");
                // Logs the trace message and continues the director even when the code is filtered
                // out of the failure log.
                adDirector.continueShowAd();
            }


        };
    }

// ===================================包装类内部方法=====================================================================

    /**
     * 加载并播放开屏广告
     */
    public void loadAndplaySplashAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, boolean isOnlyCache, FrameLayout
            viewGroup, AdSDKListener<SplashAdView> showListener) {
        // Creates a new view per call; isOnlyCache is passed through to playSplashAd unchanged.
        SplashAdView splashAdView = new SplashAdView();
        splashAdView.setShowAdCallback(showListener);
        splashAdView.playSplashAd(mTTAdNative, planBean, isOnlyCache, viewGroup);
    }

    /**
     * 有缓存时，播放开屏广告
     */
    public void onlyPlaySplashAd(SplashAdView splashAdView, FrameLayout viewGroup, AdSDKListener<SplashAdView> showListener) {
        // Sets this call's listener on the cached view before playing, so the events of this
        // showing reach the current wrapper.
        splashAdView.setShowAdCallback(showListener);
        splashAdView.onlyPlaySplashAd(viewGroup);
    }

    // ================播放激励视频广告============================================================================
    // 加载并播放激励视频
    public void loadAndPlayRewardedVideoAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, boolean isOnlyCache, AdSDKListener<RewardedVideoAdView>
            showListener) {
        RewardedVideoAdView rewardedVideoAdView = new RewardedVideoAdView();

        rewardedVideoAdView.setShowAdCallback(showListener);
        // Both the fetch and the playback happen inside RewardedVideoAdView; this method only
        // wires the listener and the shared TTAdNative.
        rewardedVideoAdView.loadAndPlayVideoAd(mTTAdNative, planBean,  isOnlyCache);
    }


    // 有缓存时，直接展示
    public void playRewardedVideoAd(RewardedVideoAdView rewardedVideoAdView, AdSDKListener<RewardedVideoAdView> showListener) {
        rewardedVideoAdView.setShowAdCallback(showListener);
        // Cached path: sets the new listener first, then start plays the already loaded video.
        rewardedVideoAdView.start();
    }


    // =======================展示插屏Banner（自定义尺寸）============================================

    /**
     * @param planBean  加载广告
     * @param width      期望广告宽度
     * @param height     期望广告高度
     * @param showListener 回调参数
     */

    public void loadInterstitialAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, int width, int height,
                                   AdSDKListener<InterstitialAdView> showListener) {
        InterstitialAdView interstitialAdView = new InterstitialAdView();
        interstitialAdView.setAdCallback(showListener);
        // Uses loadExpressAd with both dimensions, so the size is chosen by the caller.
        interstitialAdView.loadExpressAd(mTTAdNative, planBean, width, height);
    }

    // 有缓存时，直接展示

    public void showBannerAd(BannerView bannerView, FrameLayout viewGroup, AdSDKListener<BannerView> showListener) {
        bannerView.setAdCallback(showListener);
        // The cached banner is placed into viewGroup with no new request.
        bannerView.onlyShowBannerView(viewGroup);
    }

    // =======================展示Banner=========================================================
    // 只加载Banner，使用默认尺寸
    public void loadBannerAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                             AdSDKListener<BannerView> showListener) {
        BannerView hotPortraitAdView = new BannerView();
        hotPortraitAdView.setAdCallback(showListener);
        // Fixed 317 x 158, the same default that loadBanner stores in the director.
        hotPortraitAdView.loadExpressAd(mTTAdNative, planBean, 317, 158);
    }

    // 指定宽高加载并展示
    public void loadAndShowBannerAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, int width, int height,
                                    FrameLayout viewGroup, AdSDKListener<BannerView> showListener) {
        BannerView hotPortraitAdView = new BannerView();
        hotPortraitAdView.setAdCallback(showListener);
        // Loads and displays into viewGroup in one step using the exact width and height given.
        hotPortraitAdView.showExpressAd(mTTAdNative, planBean, width, height, viewGroup);
    }

    // 按屏幕宽度计算广告宽度（高度按16:9计算）

    public void loadAndShowBannerAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, FrameLayout viewGroup, AdSDKListener<BannerView>
            showListener) {
        BannerView hotPortraitAdView = new BannerView();
        hotPortraitAdView.setAdCallback(showListener);
        // The 30 dp margin is removed in pixels and the result converted to dp: 1080 px at density
        // 3 gives 1080 - 90 = 990 px, which is 330 dp.
        int width = SizeUtils.px2dp(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30));
        // Height keeps a 16:9 ratio with float maths and truncates: 330 / 16 * 9 = 185.625, so
        // 185.
        int height = (int) (1.0f * width / 16 * 9);
        hotPortraitAdView.showExpressAd(mTTAdNative, planBean, width, height, viewGroup);
    }

    // 使用自定义宽高
    public void loadAndShowBannerAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, FrameLayout viewGroup, AdSDKListener<BannerView>
            showListener, AdvSizePort advSizePort) {
        BannerView hotPortraitAdView = new BannerView();
        hotPortraitAdView.setAdCallback(showListener);

        // The 16 x 9 fallback applies only to this call, since reassigning the parameter does not
        // change the director's field.
        if (advSizePort == null) {
            advSizePort = new AdvSizePort(16, 9, 0);
        }
        hotPortraitAdView.showExpressAd(mTTAdNative, planBean, advSizePort.width, advSizePort.height, viewGroup);
    }

    //============展示插屏=================================================================

    public void showInterstitialAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, int width, int height,
                                   AdSDKListener<InterstitialAdView> showListener) {
        InterstitialAdView interstitialAdView = new InterstitialAdView();
        interstitialAdView.setAdCallback(showListener);
        // Takes explicit width and height through loadExpressAd, unlike the tag-id overload below,
        // which sends only a width to showExpressAd.
        interstitialAdView.loadExpressAd(mTTAdNative, planBean, width, height);
    }

    public void showInterstitialAd(String tagId, int width, AdSDKListener<InterstitialAdView> showListener) {
        InterstitialAdView expressInterstitialAdAlert = new InterstitialAdView();
        expressInterstitialAdAlert.setAdCallback(showListener);
        // The same listener is set as the view's callback and also passed into showExpressAd.
        expressInterstitialAdAlert.showExpressAd(mTTAdNative, tagId, width, showListener);
    }

}
