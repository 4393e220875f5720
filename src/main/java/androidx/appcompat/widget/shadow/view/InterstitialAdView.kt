package androidx.appcompat.widget.shadow.view

import android.util.Log
import android.view.View

import androidx.appcompat.widget.shadow.interfaces.AdLoadCallback
import androidx.appcompat.widget.shadow.interfaces.AdShowCallback
import androidx.appcompat.widget.shadow.model.AdvConfigBean

import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * CSJ interstitial (express) ad with all state in the companion object, like the other views of
 * this package; the instance-based twin is xmanager/platform/csj/InterstitialAdView.
 */
class InterstitialAdView {
    companion object {
        private const val TAG = "InterstitialAdView"
        /**
         * One ad for the whole app: each load replaces the one before.
         */
        private var expressAd: TTNativeExpressAd? = null
        /**
         * Callbacks stay set until replaced, so a later load reports to the last caller who set
         * one.
         */
        private var loadCallback: AdLoadCallback? = null
        private var showCallback: AdShowCallback? = null

        fun setLoadAdCallback(callback: AdLoadCallback) {
            loadCallback = callback
        }

        fun setShowAdCallback(callback: AdShowCallback) {
            showCallback = callback
        }

        /**
         * Shows the ad over the top activity once it has rendered.
         */
        private fun bindAdListener(ad: TTNativeExpressAd, callback: AdShowCallback?) {
            // The same callback hears clicks, shows and render failures of this ad.
            ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                override fun onAdClicked(view: View, type: Int) {
                    callback?.OnClick()
                }

                override fun onAdShow(view: View, type: Int) {
                    callback?.showSuccess()
                }

                override fun onRenderFail(view: View, msg: String, code: Int) {
                    // A render failure reports the SDK code first, then the general show error.
                    callback?.OnErr(code)
                    callback?.showOnError()
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    // The ad is shown only after rendering, over whatever activity is on top at
                    // that moment.
                    ad.showInteractionExpressAd(ActivityUtils.getTopActivity())
                }

                override fun onAdDismiss() {
                }
            })
        }

        /**
         * Loads one ad and keeps it without rendering; the caller hears of it through loadSuccess.
         */
        fun loadExpressAd(
            mTTAdNative: TTAdNative?,
            planBean: AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean,
            expressViewWidth: Int,
            expressViewHeight: Int
        ) {
            // Without the SDK handle the load fails at once, with no SDK call.
            if (mTTAdNative == null) {
                loadCallback?.loadOnError()
                return
            }
            // Width and height are sizes in dp, as UIUtils gives them.
            val adSlot = AdSlot.Builder()
                .setCodeId(planBean.tagid.toString())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setIsAutoPlay(false)
                .setExpressViewAcceptedSize(expressViewWidth.toFloat(), expressViewHeight.toFloat())
                .build()
            mTTAdNative.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.d(TAG, "load error : $code, $message")
                    // Load errors give no code to loadCallback; only the log has it.
                    loadCallback?.loadOnError()
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    // An empty or null result counts as a failed load.
                    if (ads.isNullOrEmpty()) {
                        loadCallback?.loadOnError()
                        return
                    }
                    // Only the first ad is kept, since one is asked for.
                    expressAd = ads[0]
                    loadCallback?.loadSuccess()
                }
            })
        }

        /**
         * Loads, renders and shows one interstitial; failures go to callback.showOnError.
         */
        fun showExpressAd(mTTAdNative: TTAdNative?, tid: String, expressViewWidth: Int, callback: AdShowCallback?) {
            if (mTTAdNative == null) {
                callback?.showOnError()
                return
            }
            // The accepted height is 0 and only the width comes from the caller.
            val adSlot = AdSlot.Builder()
                .setCodeId(tid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth.toFloat(), 0f)
                .setImageAcceptedSize(640, 320)
                .build()
            mTTAdNative.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.d(TAG, "load error : $code, $message")
                    // Load failures give the code first, then the general error; an empty result
                    // gives only the general error.
                    callback?.OnErr(code)
                    callback?.showOnError()
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    if (ads.isNullOrEmpty()) {
                        callback?.showOnError()
                        return
                    }
                    val ad = ads[0]
                    expressAd = ad
                    // The listener must be set before render(), because showing happens in
                    // onRenderSuccess.
                    bindAdListener(ad, callback)
                    ad.render()
                }
            })
        }
    }
}
