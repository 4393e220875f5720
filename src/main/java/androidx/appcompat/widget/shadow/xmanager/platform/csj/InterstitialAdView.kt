/*
 * Requests a single interstitial express ad through TTAdNative and passes the SDK's events on to
 * an AdSDKListener. Both showExpressAd overloads keep the first returned ad in mTTAd, bind
 * interaction listeners and call render. The render-success listener then displays the ad on the
 * current top activity. loadExpressAd only stores the ad and reports loadSuccess, without binding
 * listeners or rendering. Each request method sets mContext to the application, and the two
 * methods without a callback parameter report only through showAdCallback, so setAdCallback must
 * come first.
 */
package androidx.appcompat.widget.shadow.xmanager.platform.csj

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View

import androidx.appcompat.widget.shadow.dialog.DislikeDialog
import androidx.appcompat.widget.shadow.interfaces.AdSDKListener
import androidx.appcompat.widget.shadow.model.AdvConfigBean
import androidx.appcompat.widget.shadow.xmanager.ADConstants

import app.base.AppHelper

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class InterstitialAdView {
    private val TAG: String = "InterstitialAdView"
    /**
     * Holds the ad from the latest successful load, and each load replaces it. onRenderSuccess
     * shows this field rather than the view it is handed.
     */
    private var mTTAd: TTNativeExpressAd? = null
    /**
     * Set just before render in the four-argument showExpressAd, and read only to log elapsed
     * milliseconds on render failure. The other paths never reset it, so the logged value can
     * refer to an earlier request.
     */
    private var startTime: Long = 0
    /**
     * Each request method overwrites this with the application context, but bindDislike's default
     * branch casts it to Activity.
     */
    var mContext: Context? = null
    /**
     * Becomes true on the first download-progress event and is never reset in this class.
     */
    var mHasShowDownloadActive = false
    /**
     * Target of events for the four-argument showExpressAd and for loadExpressAd; the overload
     * that takes its own callback does not use it.
     */
    var showAdCallback: AdSDKListener<InterstitialAdView>? = null

    fun setAdCallback(callback: AdSDKListener<InterstitialAdView>) {
        showAdCallback = callback
    }

    /**
     * Routes click, show, render-fail and dismiss events to the callback. Since the callback is
     * nullable, a null one means these events are dropped silently.
     */
    private fun bindAdListener(
        ad: TTNativeExpressAd,
        callback: AdSDKListener<InterstitialAdView>?
    ) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                callback?.onADClick()
            }

            override fun onAdShow(view: View, type: Int) {
                callback?.onADShow()
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                Log.e(
                    "ExpressView",
                    "render fail:" + (System.currentTimeMillis() - startTime)
                )
                callback?.onErr(code, msg)
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                Log.d(TAG, "onRenderSuccess渲染成功")
                // Rendering finishes asynchronously, so the ad appears on whichever activity is on
                // top at that moment, not the one active when the request was made.
                mTTAd!!.showInteractionExpressAd(ActivityUtils.getTopActivity())
            }

            override fun onAdDismiss() {
                callback?.onADEnd()
            }
        })
        // Only download-type ads get a download listener; all other interaction types return here.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }

        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}
            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                // Only the first progress event changes the flag; later events leave it true.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true
                }
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {}
            override fun onInstalled(fileName: String?, appName: String?) {}
        })
    }

    /**
     * With customStyle, a DislikeDialog is attached only when the ad offers at least one filter
     * word; with none, nothing is bound. Otherwise the SDK's default dislike flow is used, which
     * needs mContext to be an Activity.
     */
    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        if (customStyle) {
            //使用自定义样式
            val filterWords =
                ad.filterWords
            if (filterWords != null && !filterWords.isEmpty()) {
                val mDislikeDialog =
                    DislikeDialog(mContext, filterWords)
                mDislikeDialog.setOnDislikeItemClick(object : DislikeDialog.OnDislikeItemClick {
                    override fun onItemClick(filterWord: FilterWord) {
                        Log.d(TAG, "点击 " + filterWord.name)
                    }
                })
                ad.setDislikeDialog(mDislikeDialog)
            }
        } else {
            //使用默认个性化模板中的样式
            ad.setDislikeCallback(mContext as Activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(position: Int, value: String) {
                    Log.d(
                        TAG,
                        "\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n我们将为您带来更优质的广告体验"
                    )
                }

                override fun onCancel() {
                    Log.d(TAG, "点击取消")
                }

                override fun onRefuse() {
                    Log.d(TAG, "您已成功提交反馈，请勿重复提交哦！")
                }
            })
        }
    }

    fun showExpressAd(
        mTTAdNative: TTAdNative?,
        planBean: AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean,
        expressViewWidth: Int,
        expressViewHeight: Int
    ) {
        // A null native instance returns without notifying anyone, whereas the callback overload
        // reports ERROR_AD_LOAD_INIT_FAIL in the same case.
        if (null == mTTAdNative) {
            return
        }
        mContext = AppHelper.getApp()
        // Asks for exactly one ad, with autoplay off and deep links allowed. The integer width and
        // height are passed to the SDK as floats, for example 300 becomes 300.0f.
        val adSlot = AdSlot.Builder()
            .setCodeId(planBean.tagid.toString())
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setIsAutoPlay(false)
            .setExpressViewAcceptedSize(
                expressViewWidth.toFloat(),
                expressViewHeight.toFloat()
            )
            .build()
        mTTAdNative.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.d(TAG, "load error : $code, $message")
                if (showAdCallback != null) {
                    showAdCallback!!.onErr(code, message)
                }
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty result is reported as ERROR_AD_LOAD_FAIL with an empty message, so the
                // caller still receives one terminal event.
                if (ads.isEmpty()) {
                    if (showAdCallback != null) {
                        showAdCallback!!.onErr(ADConstants.ERROR_AD_LOAD_FAIL, "")
                    }
                    return
                }
                mTTAd = ads[0]
                // listeners are only bound when a callback is set
                showAdCallback?.let { bindAdListener(mTTAd!!, it) }
                // The timestamp is taken right before render, so a render-fail log measures render
                // time only, not load time.
                startTime = System.currentTimeMillis()
                mTTAd!!.render()
            }
        })
    }

    /**
     * Loads and stores the ad but neither renders nor shows it; loadSuccess passes this instance
     * so the caller can act on it later.
     */
    fun loadExpressAd(
        mTTAdNative: TTAdNative,
        planBean: AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean,
        expressViewWidth: Int,
        expressViewHeight: Int
    ) {
        mContext = AppHelper.getApp()
        val adSlot = AdSlot.Builder()
            .setCodeId(planBean.tagid.toString())
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setIsAutoPlay(false)
            .setExpressViewAcceptedSize(
                expressViewWidth.toFloat(),
                expressViewHeight.toFloat()
            )
            .build()
        mTTAdNative.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.d(TAG, "load error : $code, $message")
                if (showAdCallback != null) {
                    showAdCallback!!.onErr(code, message)
                }
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // ObjectUtils.isNotEmpty treats an empty list as a failure, which goes to the else
                // branch.
                if (ObjectUtils.isNotEmpty(ads)) {
                    mTTAd = ads[0]
                    if (showAdCallback != null) {
                        showAdCallback!!.loadSuccess(this@InterstitialAdView)
                    }
                } else {
                    if (showAdCallback != null) {
                        showAdCallback!!.onErr(ADConstants.ERROR_AD_LOAD_FAIL, "")
                    }
                }
            }
        })
    }

    /**
     * Reports to its own callback instead of showAdCallback. It passes 0 for the height and fixes
     * the image size at 640 by 320.
     */
    fun showExpressAd(
        mTTAdNative: TTAdNative?,
        tid: String,
        expressViewWidth: Float,
        callback: AdSDKListener<InterstitialAdView>
    ) {
        if (null == mTTAdNative) {
            // Here a missing native instance is turned into an error callback rather than a silent
            // return.
            callback.onErr(ADConstants.ERROR_AD_LOAD_INIT_FAIL, "")
            return
        }
        mContext = AppHelper.getApp()
        val adSlot = AdSlot.Builder()
            .setCodeId(tid)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(expressViewWidth, 0f)
            .setImageAcceptedSize(640, 320)
            .build()

        mTTAdNative.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            //请求失败的回调
            override fun onError(code: Int, message: String) {
                Log.d(TAG, "load error : $code, $message")
                callback.onErr(code, message)
            }

            //请求广告成功的回调
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty list returns without calling the callback, so the caller receives
                // neither onErr nor onADShow.
                if (ads.isEmpty()) {
                    return
                }
                mTTAd = ads[0]
                // Always bound here because the callback parameter is non-null, unlike the other
                // show path, which binds only when showAdCallback is set.
                bindAdListener(mTTAd!!, callback)
                mTTAd!!.render()
            }
        })
    }
}
