/*
 * Stand-in for the CSJ (Pangle, open_ad_sdk) ad SDK (not served); written from this project's callers; serves no ads.
 * Not the vendor's code.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * Entry point of the SDK. The stand-in records the config, and its TTAdNative loads nothing: each
 * load is answered on the main looper through the listener's onError(NO_AD_CODE, NO_AD_MESSAGE),
 * so the caller's fallback runs.
 */
public final class TTAdSdk {
    public static final int NO_AD_CODE = -1;
    public static final String NO_AD_MESSAGE = "ad stand-in: no ad";

    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new StandInAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return MANAGER;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    private static final class StandInAdManager implements TTAdManager {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new StandInAdNative();
        }

        @Override
        public String getSDKVersion() {
            return "stand-in";
        }
    }

    private static final class StandInAdNative implements TTAdNative {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            main.post(() -> listener.onError(NO_AD_CODE, NO_AD_MESSAGE));
        }

        @Override
        public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            main.post(() -> listener.onError(NO_AD_CODE, NO_AD_MESSAGE));
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            main.post(() -> listener.onError(NO_AD_CODE, NO_AD_MESSAGE));
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
            main.post(() -> listener.onError(NO_AD_CODE, NO_AD_MESSAGE));
        }
    }
}
