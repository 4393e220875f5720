/*
 * Stand-in for the CSJ (Pangle, open_ad_sdk) ad SDK (not served); written from this project's callers; fills the app's ad units (adnetwork.AdNetwork).
 * Not the vendor's code.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A rewarded video ad; the stand-in's (TTAdSdk) plays a placeholder full screen, rewards and closes. */
public interface TTRewardVideoAd {

    int getRewardVideoAdType();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String customScene);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }
}
