/*
 * Thin static layer that pairs each ad operation with its listener: every method first hands the
 * caller's callback to a companion object (YlhNativeAdView, RewardVideoAdManager or
 * SplashAdManager), then asks that same companion to load or show. Loading and showing are split.
 * A caller loads with a position id and later passes the ad object (NativeUnifiedADData,
 * RewardVideoAD, SplashAD) to the matching show method. No state is kept here; the listeners are
 * stored on the companions.
 */
package androidx.appcompat.widget.shadow.xmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.shadow.interfaces.BannerEntityCallback;
import androidx.appcompat.widget.shadow.interfaces.YlhLoadRewardVideoAdCallback;
import androidx.appcompat.widget.shadow.interfaces.YlhLoadSplashAdCallback;
import androidx.appcompat.widget.shadow.interfaces.YlhShowNativeAdCallback;
import androidx.appcompat.widget.shadow.interfaces.YlhShowRewardVideoAdCallback;
import androidx.appcompat.widget.shadow.interfaces.YlhShowSplashAdCallback;
import androidx.appcompat.widget.shadow.ylhad.YlhNativeAdView;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import app.ads.gdt.RewardVideoAdManager;
import app.ads.gdt.SplashAdManager;

public class GdtAdManager {
    /**
     * The callback is registered before loadNativeAd runs, so it is already set when that call
     * starts.
     */
    public static void loadGdtNativeAd(Context context, String posId, BannerEntityCallback callback) {
        YlhNativeAdView.Companion.setYlhLoadNativeAdCallback(callback);
        YlhNativeAdView.Companion.loadNativeAd(context, posId);
    }

    public static void showGdtNativeAd(Context context, NativeUnifiedADData nad, FrameLayout adContainer, YlhShowNativeAdCallback callback) {
        YlhNativeAdView.Companion.setYlhShowNativeAdCallback(callback);
        YlhNativeAdView.Companion.showNativeAd(context, nad, adContainer);
    }

    public static void loadRewardVideoAd(Context context, String posId, YlhLoadRewardVideoAdCallback callback) {
        RewardVideoAdManager.Companion.setLoadCallback(callback);
        RewardVideoAdManager.Companion.loadAd(context, posId);
    }


    /**
     * Takes an already created RewardVideoAD rather than a position id, so no new load is started
     * here; this class does not hold on to the ad.
     */
    public static void showRewardVideoAd(RewardVideoAD mRewardVideoAd, YlhShowRewardVideoAdCallback callback) {
        RewardVideoAdManager.Companion.setShowCallback(callback);
        RewardVideoAdManager.Companion.showRewardVideoAd(mRewardVideoAd);
    }

    public static void loadGdtSplashAd(Context context, View skip_view, String posId, YlhLoadSplashAdCallback callback) {
        SplashAdManager.Companion.setLoadCallback(callback);
        SplashAdManager.Companion.fetchSplashAd(context, skip_view, posId);
    }

    public static void showGdtSplashAd(ViewGroup container, SplashAD ad, YlhShowSplashAdCallback callback) {
        SplashAdManager.Companion.setShowCallback(callback);
        SplashAdManager.Companion.showSplashAd(ad, container);
    }
}
