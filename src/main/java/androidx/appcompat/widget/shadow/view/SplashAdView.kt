/*
 * Requests splash ads through a TTAdNative instance and shows them in a FrameLayout the caller
 * supplies, keeping all state in companion fields that every caller shares. There are two paths:
 * loadSplashAd only requests the ad and hands the loaded TTSplashAd to the LoadSplashAdCallback,
 * after which onlyPlaySplashAd attaches its view and listeners; playSplashAd requests and attaches
 * in one step. Results leave only through the three callbacks stored by the setters, so those
 * setters must run before a request or the safe calls drop the outcome. Both paths build the same
 * AdSlot and add an express view size only in express mode.
 */
package androidx.appcompat.widget.shadow.view

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.appcompat.widget.shadow.interfaces.AdLoadCallback
import androidx.appcompat.widget.shadow.interfaces.AdShowCallback
import androidx.appcompat.widget.shadow.interfaces.LoadSplashAdCallback
import androidx.appcompat.widget.shadow.model.AdvConfigBean
import androidx.appcompat.widget.shadow.utils.UIUtils
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd

// 穿山甲-开屏广告
class SplashAdView {
    /**
     * Companion state is process-wide, so one set of callbacks serves every request; calling a
     * setter again replaces the callback for any request still pending, because callbacks are read
     * when the SDK fires, not when the request starts.
     */
    companion object {
        /**
         * Activity used to size express views; loadSplashAd overwrites it on each call, while
         * playSplashAd only fills it when it is still null.
         */
        private var topActivity: Context? = null
        private var loadCallback: AdLoadCallback? = null
        private var showCallback: AdShowCallback? = null
        private var splashLoadCallback: LoadSplashAdCallback? = null
        private var logTag = "广告-CSJ-开屏-SplashAdView----"
        /**
         * Passed as the timeout argument of every loadSplashAd request in both paths; when it runs
         * out, onTimeout fires instead of onSplashAdLoad.
         */
        private var loadTimeout = 3000

        /**
         * Reports only the load result: error and timeout are handled the same way, each calling
         * loadCallback.loadOnError and splashLoadCallback.loadVideoOnError, while success calls
         * loadSuccess and passes the ad to loadVideoSuccess for a later onlyPlaySplashAd call.
         */
        fun loadSplashAd(mTTAdNative: TTAdNative,planBean: AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean, mIsExpress:Boolean) {
            // Refreshed on every call, so express sizing follows whichever activity is in front
            // when this request starts.
            topActivity = ActivityUtils.getTopActivity()
            val mSplashAdSlotBuilder: AdSlot.Builder
            if(mIsExpress){
                // The express size is the screen width in dp from UIUtils.getScreenWidthDp paired
                // with UIUtils.getHeight of the same activity; non-express requests carry no view
                // size at all.
                val expressViewWidth: Float = UIUtils.getScreenWidthDp(topActivity).toFloat()
                val expressViewHeight: Float = UIUtils.getHeight(topActivity as Activity).toFloat()
                // tagid is turned into a string to become the slot code id, and both modes ask for
                // images 1080 wide by 1920 high.
                mSplashAdSlotBuilder = AdSlot.Builder()
                    .setCodeId(planBean.tagid.toString())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
            }else{
                mSplashAdSlotBuilder = AdSlot.Builder()
                    .setCodeId(planBean.tagid.toString())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
            }
             // The builder is only built here, once its branch has fixed whether the express size
             // is included.
             mTTAdNative.loadSplashAd(mSplashAdSlotBuilder.build(), object : TTAdNative.SplashAdListener {

                @MainThread
                override fun onError(code: Int, message: String) {
                    Log.d(logTag,"开屏广告加载失败")
                    loadCallback?.loadOnError()
                    splashLoadCallback?.loadVideoOnError()
                }
                @MainThread
                override fun onSplashAdLoad(ad: TTSplashAd) {
                    Log.d(logTag,"开屏广告请求成功")
                    loadCallback?.loadSuccess()
                    // Only splashLoadCallback receives the ad itself; loadCallback gets just the
                    // success signal and cannot play anything.
                    splashLoadCallback?.loadVideoSuccess(ad)
                }
                @MainThread
                override fun onTimeout() {
                    Log.d(logTag,"开屏广告加载超时")
                    loadCallback?.loadOnError()
                    splashLoadCallback?.loadVideoOnError()
                }
            }, loadTimeout)
        }

        /**
         * Clears the container and adds ad.splashView when that view exists and the top activity
         * is not finishing; otherwise it reports showOnError. In both cases it still goes on to
         * attach the interaction and download listeners.
         */
        fun onlyPlaySplashAd(ad: TTSplashAd, mSplashContainer: FrameLayout) {
            val splashView: View? = ad.splashView
            var isSplashLoad: Boolean
            isSplashLoad = if (splashView != null && !ActivityUtils.getTopActivity().isFinishing) {
                // Emptying the container first leaves the splash view as its only child, even when
                // the same container is reused for a later ad.
                mSplashContainer.removeAllViews()
                //把SplashView 添加到ViewGroup中
                mSplashContainer.addView(splashView)
                true
            } else {
                false
            }
            // A failed attach is reported at once, but the method does not return, so the
            // listeners below are still set on the ad.
            if (!isSplashLoad) {
                showCallback?.showOnError()
            }
            //设置SplashView的交互监听器
            ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                override fun onAdClicked(view: View, type: Int) {
                    Log.d(logTag, "开屏广告点击")
                }

                override fun onAdShow(view: View, type: Int) {
                    Log.d(logTag, "开屏广告展示")
                }

                // Skipping and the countdown ending both count as a successful show; clicks and
                // impressions are only logged.
                override fun onAdSkip() {
                    Log.d(logTag, "开屏广告跳过")
                    showCallback?.showSuccess()
                }

                override fun onAdTimeOver() {
                    Log.d(logTag, "开屏广告倒计时结束")
                    showCallback?.showSuccess()
                }
            })
            // The download listener is attached only to download-type ads; the others get just the
            // interaction listener.
            if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                ad.setDownloadListener(object : TTAppDownloadListener {
                    // The flag belongs to this listener instance, so the repeated onDownloadActive
                    // progress calls log "downloading" once per ad.
                    var hasShow = false
                    override fun onIdle() {}
                    override fun onDownloadActive(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                        if (!hasShow) {
                            Log.d(logTag, "下载中...")
                            hasShow = true
                        }
                    }

                    override fun onDownloadPaused(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                        Log.d(logTag, "下载暂停...")
                    }

                    override fun onDownloadFailed(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                        Log.d(logTag, "下载失败...")
                    }

                    override fun onDownloadFinished(
                        totalBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                        Log.d(logTag, "下载完成...")
                    }

                    override fun onInstalled(fileName: String?, appName: String?) {
                        Log.d(logTag, "安装完成...")
                    }
                })
            }
        }

        /**
         * Unlike loadSplashAd, this refreshes topActivity only when none was captured, so express
         * sizing reuses whatever activity the last loadSplashAd call captured. If loadSplashAd was
         * never called, the current top activity is captured here instead; with none open, express
         * mode reports the error to showCallback and makes no request.
         */
        fun playSplashAd(mTTAdNative: TTAdNative,planBean: AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean, mIsExpress:Boolean,mSplashContainer: FrameLayout) {
            if (topActivity == null) topActivity = ActivityUtils.getTopActivity()
            val mSplashAdSlotBuilder: AdSlot.Builder
            if(mIsExpress){
                if (topActivity !is Activity) {
                    showCallback?.showOnError()
                    return
                }
                // Sizing reads the activity that is stored, which may be older than the current
                // top activity if loadSplashAd captured it earlier.
                val expressViewWidth: Float = UIUtils.getScreenWidthDp(topActivity).toFloat()
                val expressViewHeight: Float = UIUtils.getHeight(topActivity as Activity).toFloat()
                mSplashAdSlotBuilder = AdSlot.Builder()
                    .setCodeId(planBean.tagid.toString())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
            }else{
                mSplashAdSlotBuilder = AdSlot.Builder()
                    .setCodeId(planBean.tagid.toString())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
            }
            // The try covers building the slot and the request call itself; the listener callbacks
            // below report their own failures through showCallback.
            try {
                mTTAdNative.loadSplashAd(mSplashAdSlotBuilder.build(), object : TTAdNative.SplashAdListener {
                    @MainThread
                    override fun onError(code: Int, message: String) {
                        Log.d(logTag,"开屏广告加载失败")
                        // In this path every outcome goes to showCallback; loadCallback and
                        // splashLoadCallback are never called.
                        showCallback?.showOnError()
                    }

                    @MainThread
                    override fun onSplashAdLoad(ad: TTSplashAd) {
                        Log.d(logTag,"开屏广告请求成功")
                        val splashView: View? = ad.splashView
                        //把SplashView 添加到ViewGroup中
                        var isSplashLoad: Boolean
                        // Example: the view loaded, but the top activity is finishing, so
                        // isSplashLoad is false, showOnError fires, and the listeners are still
                        // attached below.
                        isSplashLoad = if (splashView != null && mSplashContainer != null && ActivityUtils.getTopActivity() != null && !ActivityUtils.getTopActivity().isFinishing) {
                            // Clearing first keeps the container from holding an older splash view
                            // next to this one.
                            mSplashContainer.removeAllViews()
                            mSplashContainer.addView(splashView)
                            true
                        } else {
                            false
                        }
                        if (!isSplashLoad) {
                            showCallback?.showOnError()
                        }
                        //设置SplashView的交互监听器
                        ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                            override fun onAdClicked(view: View, type: Int) {
                                Log.d(logTag,"开屏广告点击")
                            }

                            override fun onAdShow(view: View, type: Int) {
                                Log.d(logTag,"开屏广告展示")
                            }

                            override fun onAdSkip() {
                                Log.d(logTag,"开屏广告跳过")
                                // Skip and countdown end both end the splash with showSuccess, the
                                // same as in onlyPlaySplashAd.
                                showCallback?.showSuccess()
                            }

                            override fun onAdTimeOver() {
                                Log.d(logTag,"开屏广告倒计时结束")
                                showCallback?.showSuccess()
                            }
                        })
                        if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) { //下载类广告，设置下载的监听
                            ad.setDownloadListener(object : TTAppDownloadListener {
                                // Per-ad flag: onDownloadActive repeats with progress, but the log
                                // line is written only on the first call.
                                var hasShow = false
                                override fun onIdle() {}
                                override fun onDownloadActive(
                                    totalBytes: Long,
                                    currBytes: Long,
                                    fileName: String?,
                                    appName: String?
                                ) {
                                    if (!hasShow) {
                                        Log.d(logTag,"下载中...")
                                        hasShow = true
                                    }
                                }

                                override fun onDownloadPaused(
                                    totalBytes: Long,
                                    currBytes: Long,
                                    fileName: String?,
                                    appName: String?
                                ) {
                                    Log.d(logTag,"下载暂停...")
                                }

                                override fun onDownloadFailed(
                                    totalBytes: Long,
                                    currBytes: Long,
                                    fileName: String?,
                                    appName: String?
                                ) {
                                    Log.d(logTag,"下载失败...")
                                }

                                override fun onDownloadFinished(
                                    totalBytes: Long,
                                    fileName: String?,
                                    appName: String?
                                ) {
                                    Log.d(logTag,"下载完成...")
                                }

                                override fun onInstalled(fileName: String?, appName: String?) {
                                    Log.d(logTag,"安装完成...")
                                }
                            })
                        }
                    }

                    @MainThread
                    override fun onTimeout() {
                        Log.d(logTag,"开屏广告加载超时")
                        // A timeout is handled exactly like onError, with a single showOnError.
                        showCallback?.showOnError()
                    }
                }, loadTimeout)
            } catch (e: Exception) {
                // When no show callback is registered, the exception is swallowed without a log
                // line or any other report.
                if (showCallback != null) {
                    showCallback!!.showOnError()
                    Log.d(logTag,"开屏广告加载异常")
                }
            }
        }

        /**
         * Replaces any earlier LoadSplashAdCallback; only loadSplashAd's listener reads it.
         */
        fun setLoadSplashAdCallBack(callback: LoadSplashAdCallback){
             splashLoadCallback = callback
        }
        /**
         * Replaces any earlier AdShowCallback; onlyPlaySplashAd and every playSplashAd outcome
         * report through it.
         */
        fun setShowAdCallback(callback: AdShowCallback){
            showCallback = callback
        }
        /**
         * Replaces any earlier AdLoadCallback; only loadSplashAd's listener reads it.
         */
        fun setloadAdCallback(callback: AdLoadCallback){
            loadCallback = callback
        }
    }
}
