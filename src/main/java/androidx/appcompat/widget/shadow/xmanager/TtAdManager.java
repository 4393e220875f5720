/*
 * Static entry point built around one shared TTAdNative, which init creates once from
 * TTAdManagerHolder and every ad request then uses. Each method follows the same two steps. It
 * stores the caller's callback on a view companion (RewardedVideoAdView, InterstitialAdView,
 * SplashAdView or BannerView), then calls that companion's load, show or load-and-show routine
 * with adNative and the ad's PlanBean. Reward video, splash and banner each offer a one-shot path
 * and a split path, where an ad object loaded earlier (TTRewardVideoAd, TTSplashAd,
 * TTNativeExpressAd) is handed to a later play or show call. init must run before any request,
 * because the methods read adNative directly.
 */
package androidx.appcompat.widget.shadow.xmanager;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.widget.shadow.interfaces.AdBannerCallback;
import androidx.appcompat.widget.shadow.interfaces.AdLoadCallback;
import androidx.appcompat.widget.shadow.interfaces.AdShowCallback;
import androidx.appcompat.widget.shadow.interfaces.AdVideoCallback;
import androidx.appcompat.widget.shadow.interfaces.BannerEntityCallback;
import androidx.appcompat.widget.shadow.interfaces.LoadSplashAdCallback;
import androidx.appcompat.widget.shadow.model.AdvConfigBean;
import androidx.appcompat.widget.shadow.view.BannerView;
import androidx.appcompat.widget.shadow.view.InterstitialAdView;
import androidx.appcompat.widget.shadow.view.RewardedVideoAdView;
import androidx.appcompat.widget.shadow.view.SplashAdView;
import androidx.appcompat.widget.shadow.xmanager.platform.TTAdManagerHolder;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class TtAdManager {
    /**
     * Stays null until init runs; every request method passes this field as it is, so a request
     * made before init hands null to the companion.
     */
    public static TTAdNative adNative;

    /**
     * 防止adNative重复创建
     */
    public static void init(Context context) {
        // The null check makes repeated init calls keep the first instance; the Context passed on
        // later calls is not used.
        if (adNative == null) {
            adNative = TTAdManagerHolder.get().createAdNative(context);
        }
    }

    /**
     * 加载并展示TT激励广告
     *
     * @param planBean 广告数据
     * @param callback 广告观看&加载回调
     */
    public static void loadAndPlayRewardedVideoAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                                  boolean allowShowCountdown,
                                                  AdShowCallback callback) {
        RewardedVideoAdView.Companion.setShowAdCallback(callback);
        // The show callback is set before loadAndPlayVideoAd, and allowShowCountdown is forwarded
        // unchanged.
        RewardedVideoAdView.Companion.loadAndPlayVideoAd(adNative, planBean, allowShowCountdown);
    }

    /**
     * 加载TT激励广告
     *
     * @param planBean 广告数据
     * @param callback 广告观看&加载回调
     */
    public static void loadRewardedVideoAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                           AdVideoCallback callback) {
        RewardedVideoAdView.Companion.setVideoAdCallback(callback);
        // This overload fixes allowShowCountdown to false; use the three-argument overload to
        // choose it.
        RewardedVideoAdView.Companion.rewardedVideoAd(adNative, planBean, false);
    }

    public static void loadRewardedVideoAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                           boolean allowShowCountdown,
                                           AdVideoCallback callback) {
        RewardedVideoAdView.Companion.setVideoAdCallback(callback);
        RewardedVideoAdView.Companion.rewardedVideoAd(adNative, planBean, allowShowCountdown);
    }

    /**
     * 播放已加载的激励广告
     *
     * @param ad                TTRewardVideoAd
     * @param showAdCallback 广告观看回调
     */
    public static void playRewardedVideoAd(TTRewardVideoAd ad, AdShowCallback showAdCallback) {
        RewardedVideoAdView.Companion.setShowAdCallback(showAdCallback);
        // Takes an already loaded TTRewardVideoAd instead of a PlanBean, so no new request goes
        // through adNative here.
        RewardedVideoAdView.Companion.start(ad);
    }

    /**
     * 加载插屏广告
     *
     * @param planBean       广告数据
     * @param width          广告素材拉取的宽
     * @param height         广告素材拉取的高
     * @param callback       加载回调
     */
    public static void loadInterstitialAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                          int width,
                                          int height,
                                          AdLoadCallback callback) {
        InterstitialAdView.Companion.setLoadAdCallback(callback);
        // Width and height go straight to loadExpressAd as the requested creative size; no unit
        // conversion happens in this method.
        InterstitialAdView.Companion.loadExpressAd(adNative, planBean, width, height);
    }

    /**
     * 显示插屏广告
     *
     * @param planBean       广告数据
     * @param width          广告素材拉取的宽
     * @param height         广告素材拉取的高
     * @param showAdCallback 广告点击&关闭回调
     */
    public static void showExpressAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                     int width,
                                     int height,
                                     AdShowCallback showAdCallback) {
        InterstitialAdView.Companion.setShowAdCallback(showAdCallback);
        // Makes the same loadExpressAd call as loadInterstitialAd; the two differ only in which
        // callback is registered, here the show callback rather than the load callback.
        InterstitialAdView.Companion.loadExpressAd(adNative, planBean, width, height);
    }

    /**
     * 显示插屏广告
     *
     * @param codeID       广告位id
     * @param callback     展示回调
     */
    public static void showExpressAd(String codeID,
                                     int pendingTimes,
                                     AdShowCallback callback) {
        InterstitialAdView.Companion.setShowAdCallback(callback);
        // The callback is both registered on the companion and passed as an argument, and the ad
        // is requested by a raw code id instead of a PlanBean; pendingTimes is forwarded
        // unchanged.
        InterstitialAdView.Companion.showExpressAd(adNative, codeID, pendingTimes, callback);
    }


    /**
     * 预加载开屏广告
     *
     * @param planBean       广告数据
     * @param loadAdCallback 加载回调
     */
    public static void loadSplashAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                    boolean allowShowCountdown,
                                    AdLoadCallback loadAdCallback) {
        SplashAdView.Companion.setloadAdCallback(loadAdCallback);
        // loadSplashAd and onlyLoadSplashAd make the same loadSplashAd call; they differ only in
        // the callback type registered: AdLoadCallback here, LoadSplashAdCallback there.
        SplashAdView.Companion.loadSplashAd(adNative, planBean, allowShowCountdown);
    }

    public static void onlyLoadSplashAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                    boolean allowShowCountdown,
                                    LoadSplashAdCallback loadAdCallback) {
        SplashAdView.Companion.setLoadSplashAdCallBack(loadAdCallback);
        SplashAdView.Companion.loadSplashAd(adNative, planBean, allowShowCountdown);
    }

    public static void onlyPlaySplashAd(TTSplashAd ad, FrameLayout adContainer, AdShowCallback showCallback) {
        SplashAdView.Companion.setShowAdCallback(showCallback);
        // Shows a TTSplashAd that is already loaded in the given container, without a new request.
        SplashAdView.Companion.onlyPlaySplashAd(ad, adContainer);
    }
    /**
     * 加载开屏广告
     *
     * @param planBean         广告数据
     * @param adContainer      广告展示的ViewGroup
     * @param showAdCallback   广告点击&关闭回调
     */
    public static void playSplashAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                    boolean allowShowCountdown,
                                    FrameLayout adContainer,
                                    AdShowCallback showAdCallback) {
        SplashAdView.Companion.setShowAdCallback(showAdCallback);
        // Unlike onlyPlaySplashAd, this takes a PlanBean and adNative, so the request is made here
        // rather than starting from a preloaded ad.
        SplashAdView.Companion.playSplashAd(adNative, planBean, allowShowCountdown, adContainer);
    }

    /**
     * 加载Banner广告
     *
     * @param planBean       广告数据
     * @param width          广告素材拉取的宽
     * @param height         广告素材拉取的高
     * @param showAdCallback 广告点击&关闭回调
     */
    public static void loadAndShowBannerAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                           int width,
                                           int height,
                                           FrameLayout adContainer,
                                           AdShowCallback showAdCallback) {
        BannerView.Companion.setShowAdCallback(showAdCallback);
        // Width and height are the caller's values here, while the other load-and-show overloads
        // use fixed or screen-derived sizes.
        BannerView.Companion.showExpressAd(adNative, planBean, width, height, adContainer);
    }

    /**
     * 加载代码位Banner广告
     *
     * @param planBean         广告数据
     * @param width            广告素材拉取的宽
     * @param height           广告素材拉取的高
     * @param loadAdCallback   加载回调
     */
    public static void loadBannerAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                           int width,
                                           int height,
                                           AdBannerCallback loadAdCallback) {
        BannerView.Companion.setLoadAdCallback(loadAdCallback);
        BannerView.Companion.loadExpressAd(adNative, planBean, width, height);
    }

    /**
     * 加载代码位Banner广告
     *
     * @param planBean       广告数据
     * @param loadAdCallback 加载回调
     */
    public static void loadBannerAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                    AdBannerCallback loadAdCallback) {
        BannerView.Companion.setLoadAdCallback(loadAdCallback);
        // Without size arguments, the banner is requested at a fixed 317 by 158, a ratio of about
        // 2:1.
        BannerView.Companion.loadExpressAd(adNative, planBean, 317, 158);
    }

    /**
     * 加载代码位Banner广告
     *
     * @param planBean       广告数据
     * @param callback       广告点击&关闭回调
     */
    public static void loadBannerAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, BannerEntityCallback callback) {
        BannerView.Companion.setBannerEntityCallback(callback);
        // Makes the same fixed 317 by 158 request as the AdBannerCallback overload, but only a
        // BannerEntityCallback is registered by this call.
        BannerView.Companion.loadExpressAd(adNative, planBean, 317, 158);
    }

    /**
     * 代码位Banner广告 单独显示
     *
     * @param mTTAd            TTNativeExpressAd
     * @param adContainer      广告展示的ViewGroup
     * @param callback         广告点击&关闭回调
     */
    public static void showBannerAd(TTNativeExpressAd mTTAd, FrameLayout adContainer, AdShowCallback callback, BannerEntityCallback bannerEntityCallback) {
        // Both callbacks are set before onlyShowBannerView; the ad is a TTNativeExpressAd already
        // loaded, so no request goes through adNative.
        BannerView.Companion.setShowAdCallback(callback);
        BannerView.Companion.setBannerEntityCallback(bannerEntityCallback);
        BannerView.Companion.onlyShowBannerView(mTTAd, adContainer);
    }

    /**
     * 代码位Banner广告 单独显示
     *
     * @param mTTAd            TTNativeExpressAd
     * @param adContainer      广告展示的ViewGroup
     * @param bannerEntityCallback         广告点击&关闭回调
     */
    public static void showBannerAd(TTNativeExpressAd mTTAd, FrameLayout adContainer, BannerEntityCallback bannerEntityCallback) {
        BannerView.Companion.setBannerEntityCallback(bannerEntityCallback);
        // This overload registers only the entity callback and does not touch the show callback.
        BannerView.Companion.onlyShowBannerView(mTTAd, adContainer);
    }

    /**
     * 加载&展示Banner广告
     *
     * @param planBean       广告数据
     * @param adContainer    广告展示的ViewGroup
     * @param callback       广告点击&关闭回调
     */
    public static void loadAndShowBannerAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                           FrameLayout adContainer,
                                           AdShowCallback callback,
                                           BannerEntityCallback bannerEntityCallback) {
        BannerView.Companion.setShowAdCallback(callback);
        BannerView.Companion.setBannerEntityCallback(bannerEntityCallback);
        // Requested at a fixed 690 by 388, which is close to 16:9 (690 × 9 / 16 = 388.125).
        BannerView.Companion.showExpressAd(adNative, planBean, 690, 388, adContainer);
    }

    /**
     * 加载&展示Banner广告
     *
     * @param planBean          广告数据
     * @param adContainer       广告展示的ViewGroup
     * @param callback          广告点击&关闭回调
     * @param horizontalPadding adContainer的左右padding(dp单位) 如没有设置padding 则传0
     */
    public static void loadAndShowBannerAd(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                           FrameLayout adContainer,
                                           BannerEntityCallback callback,
                                           int horizontalPadding) {
        BannerView.Companion.setBannerEntityCallback(callback);
        // Width in dp left for the banner: the screen width in pixels minus horizontalPadding
        // converted to pixels, converted back to dp. For example, on a 1080 px screen at density 3
        // with horizontalPadding 16, 16 dp is 48 px, 1080 − 48 = 1032 px, which is about 344 dp.
        int adContainerWidth = SizeUtils.px2dp(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(horizontalPadding));
        // Height keeps a 16:9 ratio. Multiplying by 1F makes the division floating point, and the
        // cast truncates, so 344 dp gives 344 / 16 × 9 = 193.5, stored as 193.
        int adContainerHeight = (int) (adContainerWidth * 1F / 16 * 9);
        // Unlike the other overloads, the requested size here follows the device screen width
        // instead of a fixed value.
        BannerView.Companion.showExpressAd(adNative, planBean, adContainerWidth, adContainerHeight, adContainer);
    }
}
