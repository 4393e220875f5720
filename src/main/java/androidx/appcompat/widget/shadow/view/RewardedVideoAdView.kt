/*
 * Loads and shows rewarded video ads through the TTAdNative SDK, with all state kept in a
 * companion object, so every call shares one current ad, one pair of callbacks and the same flags.
 * loadAndPlayVideoAd loads an ad and attaches interaction and download listeners. It then shows
 * the ad itself as soon as the SDK reports the video cached, and reports a close or a failure to
 * the AdShowCallback. rewardedVideoAd only loads, hands the ad to the AdVideoCallback and leaves
 * showing to the caller, for example through start. The listeners read the callback fields when an
 * event fires, so a callback must be set before its events arrive.
 */
package androidx.appcompat.widget.shadow.view

import android.util.Log
import androidx.appcompat.widget.shadow.interfaces.AdShowCallback
import androidx.appcompat.widget.shadow.interfaces.AdVideoCallback
import androidx.appcompat.widget.shadow.model.AdvConfigBean
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.blankj.utilcode.util.ActivityUtils

/**
 * Has no instance members; callers use the companion functions directly.
 */
class RewardedVideoAdView {
    companion object {
        /**
         * Both load paths overwrite this with their latest loaded ad, so it always refers to the
         * most recent onRewardVideoAdLoad result.
         */
        private var rewardVideoAd: TTRewardVideoAd? = null
        private var videoAdCallback: AdVideoCallback? = null
        private var showAdCallback: AdShowCallback? = null
        private var tag: String = "RewardedVideoAdView"
        /**
         * Reset to false each time an ad arrives and set to true once its video is cached, so it
         * tracks the readiness of the current ad only.
         */
        private var mIsLoaded = false
        /**
         * Set to true on the first onDownloadActive so the "downloading" message is logged once
         * per active run; onIdle clears it again.
         */
        private var isDownloading = false   //下载监听回调

        // 返回激励视频广告类型的描述文字
        fun describeAdType(adType: Int): String = when (adType) {
            // Maps the SDK's reward video type code to a label, for example 1 gives the Playable
            // text ending in "type=1"; any code other than 0, 1 or 2, such as 5, falls to the
            // unknown branch.
            0 -> "普通激励视频，type=$adType"
            1 -> "Playable激励视频，type=$adType"
            2 -> "纯Playable，type=$adType"
            else -> "未知类型+type=${adType}"
        }

        fun loadAndPlayVideoAd(
            mTTAdNative: TTAdNative?,
            planBean: AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean,
            mIsExpress: Boolean,
        ) {
            // With no SDK instance this returns without calling any callback, so the caller gets
            // neither success nor error.
            if (mTTAdNative == null) {
                return
            }
            Log.d("Callback ", "APPID = ${planBean.tagid.toString()}")
            // Both slots take their code id from planBean.tagid; only the express slot adds an
            // accepted view size, here 0 by 0.
            val adSlot = if (mIsExpress)
                AdSlot.Builder().setCodeId(planBean.tagid.toString()).setExpressViewAcceptedSize(0f, 0f)
                    .build()
            else AdSlot.Builder().setCodeId(planBean.tagid.toString()).build()
            mTTAdNative.loadRewardVideoAd(adSlot,
                object : TTAdNative.RewardVideoAdListener {
                    // A load failure on this path goes to showAdCallback, so the caller sees load
                    // and playback failures through the same showOnError.
                    override fun onError(code: Int, message: String) {
                        Log.e(tag, "Callback --> onError: $code, $message")
                        //播放失败回调
                        showAdCallback?.showOnError()
                    }

                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                        Log.e(tag, "Callback --> onRewardVideoAdLoad")
                        Log.e(tag, "rewardVideoAd loaded 广告类型：" + describeAdType(ad.rewardVideoAdType))
                        mIsLoaded = false
                        // Stored before the listeners are attached, so the later
                        // onRewardVideoCached can show it through this field.
                        rewardVideoAd = ad
                        // The listener is attached here, before start runs in onRewardVideoCached,
                        // so that every show-time event reaches this listener.
                        rewardVideoAd!!.setRewardAdInteractionListener(object :
                            TTRewardVideoAd.RewardAdInteractionListener {
                            override fun onAdShow() {
                                Log.d(tag, "Callback --> rewardVideoAd show")
                            }

                            override fun onAdVideoBarClick() {
                                Log.d(tag, "Callback --> rewardVideoAd bar click")
                            }

                            // Closing the ad reports success whether or not a reward was verified;
                            // onRewardVerify below only logs its values.
                            override fun onAdClose() {
                                Log.d(tag, "Callback --> rewardVideoAd close")
                                //广告关闭回调
                                showAdCallback?.showSuccess()
                            }

                            override fun onVideoComplete() {
                                Log.d(tag, "Callback --> rewardVideoAd complete")
                            }

                            override fun onVideoError() {
                                Log.e(tag, "Callback --> rewardVideoAd error")
                                //播放失败回调
                                showAdCallback?.showOnError()
                            }

                            // Only the first reward name and amount are logged; the second pair is
                            // accepted but ignored.
                            override fun onRewardVerify(
                                rewardVerify: Boolean, rewardAmount: Int,
                                rewardName: String, rewardAmount2: Int, rewardName2: String,
                            ) {
                                val s =
                                    "verify:" + rewardVerify + " amount:" + rewardAmount +
                                            " name:" + rewardName
                                Log.e(tag, "Callback --> $s")
                            }

                            override fun onSkippedVideo() {
                                Log.e(tag, "Callback --> rewardVideoAd has onSkippedVideo")
                            }
                        })
                        //设置广告的下载监听器
                        rewardVideoAd!!.setDownloadListener(object : TTAppDownloadListener {
                            // Clearing the flag lets the next onDownloadActive log the downloading
                            // message again.
                            override fun onIdle() {
                                isDownloading = false
                            }

                            override fun onDownloadActive(
                                totalBytes: Long,
                                currBytes: Long,
                                fileName: String?,
                                appName: String?,
                            ) {
                                Log.d(
                                    "DML",
                                    "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName
                                )
                                // Repeated progress events keep the flag true, so the message
                                // appears only on the first one.
                                if (!isDownloading) {
                                    isDownloading = true
                                    Log.d(tag, "下载中，点击下载区域暂停")
                                }
                            }

                            override fun onDownloadPaused(
                                totalBytes: Long,
                                currBytes: Long,
                                fileName: String?,
                                appName: String?,
                            ) {
                                Log.d(
                                    "DML",
                                    "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName
                                )
                                Log.d(tag, "下载暂停，点击下载区域继续")
                            }

                            override fun onDownloadFailed(
                                totalBytes: Long,
                                currBytes: Long,
                                fileName: String?,
                                appName: String?,
                            ) {
                                Log.d(
                                    "DML",
                                    "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName
                                )
                                Log.d(tag, "下载失败，点击下载区域重新下载")
                            }

                            override fun onDownloadFinished(
                                totalBytes: Long,
                                fileName: String?,
                                appName: String?,
                            ) {
                                Log.d(
                                    "DML",
                                    "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName
                                )
                                Log.d(tag, "下载完成，点击下载区域重新下载")
                            }

                            override fun onInstalled(fileName: String?, appName: String?) {
                                Log.d(
                                    "DML",
                                    "onInstalled==,fileName=" + fileName + ",appName=" + appName
                                )
                                Log.d(tag, "安装完成，点击下载区域打开")
                            }
                        })

                    }

                    override fun onRewardVideoCached() {
                        Log.e(tag, "Callback --> onRewardVideoCached")
                        mIsLoaded = true
                        // Plays as soon as the video is cached; the !! relies on
                        // onRewardVideoAdLoad having stored the ad before this event.
                        start(rewardVideoAd!!)
                    }

                }
            )
        }


        /**
         * Load-only path: it attaches no interaction or download listener, so showAdCallback is
         * not driven by ads from here, and the caller receives the ad through loadVideoSuccess.
         */
        fun rewardedVideoAd(
            mTTAdNative: TTAdNative,
            planBean: AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean,
            mIsExpress: Boolean,
        ) {
            // Both branches leave the builder unbuilt; express adds an accepted size of 500 by
            // 500, and each sets deep link support and a reward of 3 of the named item.
            val adSlot = if (mIsExpress)
                AdSlot.Builder().setCodeId(planBean.tagid.toString()).setSupportDeepLink(true)
                    .setRewardName("金币") // 奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setExpressViewAcceptedSize(500f, 500f)
            else
                AdSlot.Builder()
                    .setCodeId(planBean.tagid.toString())
                    .setSupportDeepLink(true)
                    .setRewardName("金币") // 奖励的名称
                    .setRewardAmount(3)  //奖励的数量
            // User id, media extra and vertical orientation are added here once, so they apply to
            // both the express and the non-express slot before build.
            mTTAdNative.loadRewardVideoAd(
                adSlot
                    .setUserID("user123")//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                    .build(),
                object : TTAdNative.RewardVideoAdListener {
                    // Load failures on this path go to videoAdCallback, not to showAdCallback.
                    override fun onError(code: Int, message: String) {
                        Log.e(tag, "Callback --> onError: $code, $message")
                        //加载视频广告失败
                        videoAdCallback?.loadVideoOnError()
                    }

                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                        Log.e(tag, "Callback --> onRewardVideoAdLoad")
                        Log.e(tag, "rewardVideoAd loaded 广告类型：" + describeAdType(ad.rewardVideoAdType))
                        mIsLoaded = false
                        // Kept in the shared field as well as passed on, so start or a later cache
                        // event sees the same ad.
                        rewardVideoAd = ad
                        //加载视频广告成功
                        videoAdCallback?.loadVideoSuccess(ad)
                    }

                    // Only marks the ad as cached; unlike the other path, nothing is shown here.
                    override fun onRewardVideoCached() {
                        Log.e(tag, "Callback --> onRewardVideoCached")
                        mIsLoaded = true
                    }
                }
            )
        }

        /**
         * Replaces any earlier callback; the single field serves every ad loaded through
         * loadAndPlayVideoAd.
         */
        fun setShowAdCallback(callback: AdShowCallback) {
            showAdCallback = callback
        }

        /**
         * Replaces any earlier callback; rewardedVideoAd reports every later load result to the
         * single field set here.
         */
        fun setVideoAdCallback(callback: AdVideoCallback) {
            videoAdCallback = callback
        }

        /**
         * Shows the ad in whichever activity ActivityUtils reports as top at the
         * time of the call.
         */
        fun start(mttRewardVideoAd: TTRewardVideoAd) {
            // Shows the given ad under the custom-scene constant with a fixed scene name, using
            // the activity reported as top at the moment of the call.
            mttRewardVideoAd.showRewardVideoAd(
                ActivityUtils.getTopActivity(),
                TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                "scenes_test"
            )
        }
    }
}
