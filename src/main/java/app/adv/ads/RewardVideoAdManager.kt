/*
 * Wraps one rewarded-video ad from the ad SDK and relays its callbacks to an optional
 * AdSDKListener. loadAd builds and loads the ad with the fixed listener object below, whose
 * callbacks record load and cache state and forward events. If autoShow was set, a successful load
 * calls showAd at once; otherwise the caller calls showAd after loadSuccess. showAd only shows an
 * ad that exists, has not been shown and is at least one second from expiry, and reports an error
 * code otherwise. setListener should come before loadAd, since callbacks skip a null listener.
 */
package app.adv.ads

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.appcompat.widget.shadow.interfaces.AdSDKListener
import androidx.appcompat.widget.shadow.xmanager.ADConstants
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import java.util.Date
import java.util.Locale

class RewardVideoAdManager {

    private val tag = RewardVideoAdManager::class.java.simpleName
    /**
     * Replaced on every loadAd call, so showAd always acts on the latest instance.
     */
    private var rewardVideoAD: RewardVideoAD? = null
    /**
     * Copied from loadAd and read in onADLoad to decide whether to show straight after loading.
     */
    private var autoShow = false
    private var adLoaded = false
    private var videoCached = false
    private var listener: AdSDKListener<RewardVideoAdManager>? = null
    private var context: Context? = null
    /**
     * Passed as the last constructor argument of every RewardVideoAD this class creates.
     */
    private val serverSideVerify = true
    private var adListener: RewardVideoADListener = object : RewardVideoADListener {
        override fun onADLoad() {
            // 广告加载成功，可在此回调后进行广告展示
            adLoaded = true
            // 过期时间文本只拼接，不输出
            "load ad success ! expireTime = " + Date(rewardVideoAD!!.expireTimestamp)
            listener?.let {
                it.loadSuccess(this@RewardVideoAdManager)
            }
            // With autoShow true, showAd runs inside the load callback, after the listener has
            // received loadSuccess.
            if (autoShow) {
                showAd()
            }
        }

        override fun onVideoCached() {
            videoCached = true
            Log.i(tag, "onVideoCached")
        }

        override fun onADShow() {
            Log.i(tag, "onADShow ")
            listener?.let {
                it.onADShow()
            }
        }

        override fun onADExpose() {
            Log.i(tag, "onADExpose")
        }

        override fun onReward() {
            Log.i(tag, "onReward")
        }

        override fun onADClick() {
            Log.i(tag, "onADClick")
            listener?.let {
                it.onADClick()
            }
        }

        override fun onVideoComplete() {
            Log.i(tag, "onVideoComplete")
            // Video completion reaches the listener as onADEnd; closing the ad is reported
            // separately through onADClose.
            listener?.let {
                it.onADEnd()
            }
        }

        override fun onADClose() {
            // 激励视频广告被关闭
            listener?.let {
                it.onADClose()
            }
        }

        override fun onError(adError: AdError?) {
            // 广告发生错误
            val info = String.format(
                Locale.getDefault(),
                "onError, error code: %d, error msg: %s",
                adError?.errorCode,
                adError?.errorMsg
            )
            Log.i(tag, "onError = $info")
            listener?.let {
                it.onErr(
                    adError!!.errorCode,
                    adError.errorMsg
                )
            }
        }
    }

    /**
     * @param autoShow 是否在广告加载成功后直接展示
     */
    fun loadAd(context: Context?, posId: String?, autoShow: Boolean) {
        // The stored context is the one handed to the SDK constructor below.
        this.context = context
        this.autoShow = autoShow
        rewardVideoAD =
            RewardVideoAD(this.context, posId, adListener, serverSideVerify)
        rewardVideoAD?.loadAD()
    }

    fun setListener(adSDKListener: AdSDKListener<RewardVideoAdManager>) {
        listener = adSDKListener
    }

    fun showAd() {
        val adSDKListener = listener
        // This default applies when no ad was ever loaded; the branches below replace it for an ad
        // that was already shown or has expired.
        var errorCode = ADConstants.ERROR_AD_LOAD_NO_AD_WHEN_SHOW
        if (rewardVideoAD != null) {
            // 广告展示检查1：广告是否有效
            if (!rewardVideoAD!!.hasShown()) {
                // 广告展示检查2：当前时间应该小于广告的过期时间
                val delta = 1000 // 在过期时间前留出1秒缓冲
                // Example: with expireTimestamp 50000, the ad is shown only while elapsedRealtime
                // is below 49000.
                if (SystemClock.elapsedRealtime() < rewardVideoAD!!.expireTimestamp - delta) {
                    rewardVideoAD!!.showAD()
                    return
                } else {
                    // 广告已经过期
                    errorCode = ADConstants.ERROR_CACHE_INVALID
                }
            } else {
                // 广告已经展示
                errorCode = ADConstants.ERROR_AD_SHOWED
            }
        }
        // Every path that does not show the ad ends here, with an empty message.
        adSDKListener?.onErr(errorCode, "")
    }
}
