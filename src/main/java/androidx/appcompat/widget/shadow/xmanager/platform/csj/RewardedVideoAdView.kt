/*
 * Loads a rewarded video ad through the ad SDK's TTAdNative and shows it on the top activity,
 * forwarding the ad's events to one AdSDKListener. There are two entry points: loadAndPlayVideoAd
 * shows the ad on its own once the video is cached, while loadRewardedVideoAd reports loadSuccess
 * and leaves showing to a later start() call. Both load callbacks store the loaded ad in
 * mttRewardVideoAd, which start() later reads, and both attach the shared
 * rewardAdInteractionListener. setShowAdCallback should run before loading, or load errors and
 * show events have no listener to reach.
 */
package androidx.appcompat.widget.shadow.xmanager.platform.csj

import android.util.Log

import androidx.appcompat.widget.shadow.interfaces.AdSDKListener
import androidx.appcompat.widget.shadow.model.AdvConfigBean
import androidx.appcompat.widget.shadow.xmanager.ADConstants

import app.device.DeviceInfo

import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Holds at most one loaded ad at a time, because each new load callback overwrites
 * mttRewardVideoAd.
 */
class RewardedVideoAdView() {
    val TAG = "RewardedVideoAdView"

    /**
     * Stays null until setShowAdCallback runs, and every forward uses ?. so events are dropped
     * rather than thrown on while it is null.
     */
    private var showAdCallback: AdSDKListener<RewardedVideoAdView>? = null

    /**
     * Forwards show, click, close, completion and playback errors to showAdCallback, read when each
     * event arrives; both load paths attach it.
     */
    private val rewardAdInteractionListener = object :
        TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
            Log.d(TAG, "Callback --> rewardVideoAd show")
            showAdCallback?.onADShow()
        }

        override fun onAdVideoBarClick() {
            Log.d(TAG, "Callback --> rewardVideoAd bar click")
            showAdCallback?.onADClick()
        }

        override fun onAdClose() {
            Log.d(TAG, "Callback --> rewardVideoAd close")
            showAdCallback?.onADClose()
        }

        override fun onVideoComplete() {
            Log.d(TAG, "Callback --> rewardVideoAd complete")
            showAdCallback?.onADEnd()
        }

        override fun onVideoError() {
            Log.e(TAG, "Callback --> rewardVideoAd error")
            showAdCallback?.onErr(-1100007, "")
        }

        // Only logs the verify flag, amount and name, so the listener is not told about reward
        // verification.
        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String,
            errorCode: Int,
            errorMsg: String
        ) {
            val logInfo =
                "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName
            Log.e(TAG, "Callback --> $logInfo")
        }

        // A skip is only logged, so the listener gets no onADEnd for a skipped video, only the
        // close that follows.
        override fun onSkippedVideo() {
            Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo")
        }
    }

    /**
     * Set by either load path's onRewardVideoAdLoad and read by start(); nothing here clears it
     * after showing.
     */
    private var mttRewardVideoAd: TTRewardVideoAd? = null

    /**
     * Lets the downloading hint be logged once per active stretch and not on every progress tick;
     * onIdle re-arms it.
     */
    private var mHasShowDownloadActive = false

    /**
     * Becomes false when a new ad object arrives and true once its video is cached, so true means
     * the current ad's video is cached.
     */
    private var mIsLoaded = false

    /**
     * Replaces any earlier listener, and events already in flight then go to the new one.
     */
    fun setShowAdCallback(callback: AdSDKListener<RewardedVideoAdView>) {
        showAdCallback = callback
    }

    /**
     * 广告类型
     */
    private fun getAdType(type: Int): String {
        // The label is built first and the number is appended after, so type 1 gives
        // "Playable激励视频，type=1" and type 7 gives "未知类型+type=7".
        return when (type) {
            0 -> "普通激励视频，type="
            1 -> "Playable激励视频，type="
            2 -> "纯Playable，type="
            else -> "未知类型+type="
        } + type
    }

    /**
     * 获取激励视频广告
     */
    public fun loadAndPlayVideoAd(
        mTTAdNative: TTAdNative?,
        planBean: AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean,
        mIsExpress: Boolean
    ) {
        // With no native loader there is nothing to request, and the method returns without
        // telling showAdCallback.
        if (null == mTTAdNative) return

        Log.d("Callback ", "APPID = ${planBean.tagid.toString()}")

        // The parenthesised if picks one of two builders, and the user id, media extra and
        // vertical orientation that follow apply to both. Only the express builder gets an
        // accepted size, here 0 by 0, and the user id comes from DeviceInfo.getUid().
        val adSlot: AdSlot =
            (if (mIsExpress)
            //个性化模板广告需要设置期望个性化模板广告的大小,单位dp
                AdSlot.Builder()
                    .setCodeId(planBean.tagid.toString()) //广告代码位ID
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setExpressViewAcceptedSize(0f, 0f)
            else
                AdSlot.Builder()
                    .setCodeId(planBean.tagid.toString()) //广告代码位ID
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3))  //奖励的数量
                .setUserID(DeviceInfo.getUid())
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL)
                .build()

        mTTAdNative?.loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String) {
                    Log.e(TAG, "Callback --> onError: $code, $message")
                    showAdCallback?.onErr(code, message)
                }

                // Storing the ad here is required because onRewardVideoCached's start() reads
                // mttRewardVideoAd and does not receive the ad itself.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    Log.e(TAG, "Callback --> onRewardVideoAdLoad")
                    Log.e(TAG, "rewardVideoAd loaded 广告类型：" + getAdType(ad.rewardVideoAdType))
                    mIsLoaded = false
                    mttRewardVideoAd = ad
                    // The download listener is only attached in this load-and-play path.
                    mttRewardVideoAd!!.setRewardAdInteractionListener(rewardAdInteractionListener)
                    //设置下载监听，用于处理下载进度
                    mttRewardVideoAd!!.setDownloadListener(object : TTAppDownloadListener {
                        // Idle resets the flag, so a later active download logs its hint again.
                        override fun onIdle() {
                            mHasShowDownloadActive = false
                        }

                        override fun onDownloadActive(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String?,
                            appName: String?
                        ) {
                            Log.d(
                                "DML", "onDownloadActive==totalBytes=" + totalBytes +
                                        ",currBytes=" + currBytes +
                                        ",fileName=" + fileName +
                                        ",appName=" + appName
                            )
                            // The first progress callback after idle or load logs the pause hint,
                            // and later ones only write the DML progress line.
                            if (!mHasShowDownloadActive) {
                                mHasShowDownloadActive = true
                                Log.d(TAG, "下载中，点击下载区域暂停")
                            }
                        }

                        override fun onDownloadPaused(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String?,
                            appName: String?
                        ) {
                            Log.d(
                                "DML", "onDownloadPaused===totalBytes=" + totalBytes +
                                        ",currBytes=" + currBytes +
                                        ",fileName=" + fileName +
                                        ",appName=" + appName
                            )
                            Log.d(TAG, "下载暂停，点击下载区域继续")
                        }

                        override fun onDownloadFailed(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String?,
                            appName: String?
                        ) {
                            Log.d(
                                "DML", "onDownloadFailed==totalBytes=" + totalBytes +
                                        ",currBytes=" + currBytes +
                                        ",fileName=" + fileName +
                                        ",appName=" + appName
                            )
                            Log.d(TAG, "下载失败，点击下载区域重新下载")
                        }

                        override fun onDownloadFinished(
                            totalBytes: Long,
                            fileName: String?,
                            appName: String?
                        ) {
                            Log.d(
                                "DML", "onDownloadFinished==totalBytes=" + totalBytes +
                                        ",fileName=" + fileName +
                                        ",appName=" + appName
                            )
                            Log.d(TAG, "下载完成，点击下载区域重新下载")
                        }

                        override fun onInstalled(fileName: String?, appName: String?) {
                            Log.d("DML", "onInstalled==,fileName=$fileName,appName=$appName")
                            Log.d(TAG, "安装完成，点击下载区域打开")
                        }
                    })
                }

                // This is what makes the path auto-play, because showing waits for the cached
                // video and not for the load callback. If mttRewardVideoAd were still null here,
                // start() reports ERROR_AD_LOAD_NO_AD_WHEN_SHOW.
                override fun onRewardVideoCached() {
                    Log.e(TAG, "Callback --> onRewardVideoCached")
                    mIsLoaded = true
                    start()
                }
            })
    }

    /**
     * 获取激励视频广告
     */
    fun loadRewardedVideoAd(
        mTTAdNative: TTAdNative,
        planBean: AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean,
        mIsExpress: Boolean
    ) {
        // Same slot shape as the load-and-play path, but the express builder asks for a 500 by 500
        // size and the user id is a fixed string, not the device uid.
        val adSlot: AdSlot =
            (if (mIsExpress)
            //个性化模板广告需要设置期望个性化模板广告的大小,单位dp
                AdSlot.Builder()
                    .setCodeId(planBean.tagid.toString()) //广告代码位ID
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setExpressViewAcceptedSize(500f, 500f)
            else
                AdSlot.Builder()
                    .setCodeId(planBean.tagid.toString()) //广告代码位ID
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3))  //奖励的数量
                .setUserID("user123")
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL)
                .build()


        // TTAdNative is non-null here, so unlike loadAndPlayVideoAd there is no early return.
        mTTAdNative.loadRewardVideoAd(
            adSlot
            , object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String) {
                    Log.e(TAG, "Callback --> onError: $code, $message")
                    showAdCallback?.onErr(code, message)
                }

                // No download listener is attached on this path, so download progress for this ad
                // is not logged.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    Log.e(TAG, "Callback --> onRewardVideoAdLoad")
                    Log.e(TAG, "rewardVideoAd loaded 广告类型：" + getAdType(ad.rewardVideoAdType))
                    mIsLoaded = false
                    mttRewardVideoAd = ad
                    ad.setRewardAdInteractionListener(rewardAdInteractionListener)
                    // Success is reported as soon as the ad object arrives, which can be before
                    // onRewardVideoCached sets mIsLoaded. A caller calling start() right away may
                    // show an ad whose video is not cached yet.
                    showAdCallback?.loadSuccess(this@RewardedVideoAdView)
                }

                // Only marks the video cached; showing is left to an explicit start() call.
                override fun onRewardVideoCached() {
                    Log.e(TAG, "Callback --> onRewardVideoCached")
                    mIsLoaded = true
                }
            })
    }

    /**
     * Shows whatever ad the last load stored, on the current top activity, with the custom scene
     * and a scene name string.
     */
    fun start() {
        if (mttRewardVideoAd != null) {
            //step6:在获取到广告后展示
            //该方法直接展示广告
            mttRewardVideoAd?.showRewardVideoAd(
                ActivityUtils.getTopActivity(),
                TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                "scenes_test"
            )
        } else {
            // Reached when start() runs before any onRewardVideoAdLoad, for example when a load
            // failed or was never made.
            showAdCallback?.onErr(ADConstants.ERROR_AD_LOAD_NO_AD_WHEN_SHOW, "")
        }
    }
}
