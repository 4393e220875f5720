/*
 * Requests a splash ad through TTAdNative and places its view in a caller-supplied FrameLayout,
 * forwarding load, error, show, click, skip and countdown events to one AdSDKListener. There are
 * two paths: loadSplashAd only fetches and stores the ad, and onlyPlaySplashAd later attaches that
 * stored ad. playSplashAd fetches the ad and attaches it as soon as it arrives. mSplashAd carries
 * the loaded ad from the first path to the second, and mContext supplies the screen size for
 * express requests. Every event is forwarded only when a listener is set, so setShowAdCallback
 * must be called before any load or the results are dropped.
 */
package androidx.appcompat.widget.shadow.xmanager.platform.csj

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.appcompat.widget.shadow.interfaces.AdSDKListener
import androidx.appcompat.widget.shadow.model.AdvConfigBean
import androidx.appcompat.widget.shadow.utils.UIUtils
import androidx.appcompat.widget.shadow.xmanager.ADConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd

/**
 * 开屏广告：需指定AdSlot成员变量中的宽高。
 */

class SplashAdView {

    /**
     * Tag used by every log call in this class.
     */
    private val TAG = "ADDirector"

    /**
     * Passed as the timeout argument to both loadSplashAd requests; when the SDK gives up it calls
     * onTimeout, which reports ERROR_AD_LOAD_TIMEOUT.
     */
    private val AD_TIME_OUT = 3000

    /**
     * loadSplashAd overwrites this with the top activity on every call, while playSplashAd only
     * fills it when it is still null; it is read only to size express views.
     */
    private var mContext: Context? = null

    /**
     * Filled by onSplashAdLoad in both load paths; onlyPlaySplashAd treats null as nothing loaded
     * yet.
     */
    private var mSplashAd: TTSplashAd? = null
    /**
     * Checked for null before every forward, so events arriving while it is unset are dropped.
     */
    private var showAdCallback: AdSDKListener<SplashAdView>? = null


    /**
     * Fetches the ad without displaying it; the result arrives asynchronously, and on success the
     * caller is told through loadSuccess and is expected to call onlyPlaySplashAd.
     */
    fun loadSplashAd(mTTAdNative: TTAdNative, planBean: AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean, mIsExpress: Boolean) {

        // Can be null when no activity is on top; the express branch then fails at the Activity
        // cast.
        mContext = ActivityUtils.getTopActivity()


        //step4:创建开屏广告请求参数AdSlot
        var adSlot: AdSlot? = null

        // Express requests pass the expected view size: screen width in dp and the height that
        // UIUtils reports for the activity.
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp，请传入实际需要的大小，
            //比如：广告下方拼接logo、适配刘海屏等，需要考虑实际广告大小
            val expressViewWidth = UIUtils.getScreenWidthDp(mContext)

            // The cast requires mContext to be an Activity.
            val expressViewHeight = UIUtils.getHeight(mContext as Activity)

            // Both branches ask for a 1080x1920 image; only the express branch adds the view size.
            adSlot = AdSlot.Builder()
                    .setCodeId(planBean.tagid.toString())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .build()
        } else {
            // Non-express requests carry no view size, so mContext is not used here.
            adSlot = AdSlot.Builder()
                    .setCodeId(planBean.tagid.toString())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build()
        }

        //step5:请求广告，调用开屏广告异步请求接口
        mTTAdNative.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            @MainThread
            override fun onError(code: Int, message: String) {
                // The SDK's own error code and message are passed to the listener unchanged.
                LogUtils.d(TAG, "开屏广告加载失败", code, message)

                if (showAdCallback != null)
                    showAdCallback!!.onErr(code, message)
            }


            @MainThread
            override fun onSplashAdLoad(ad: TTSplashAd) {
                Log.d(TAG, "开屏广告请求成功")
                // Only stored here; nothing is shown until onlyPlaySplashAd runs.
                mSplashAd = ad

                if (showAdCallback != null) {
                    showAdCallback!!.loadSuccess(this@SplashAdView)
                }
            }

            @MainThread
            override fun onTimeout() {
                Log.d(TAG, "开屏广告加载超时")
                // Unlike playSplashAd, the timeout error here carries an empty message.
                if (showAdCallback != null)
                    showAdCallback!!.onErr(ADConstants.ERROR_AD_LOAD_TIMEOUT, "")
            }
        }, AD_TIME_OUT)

    }


    /**
     * Shows the ad kept by the last successful loadSplashAd; the container may be null, which ends
     * in ERROR_UI_FINISHED.
     */
    fun onlyPlaySplashAd(mSplashContainer: FrameLayout?) {

        // Returning here keeps the non-null assertions below from throwing when no ad has loaded.
        if (mSplashAd == null) {
            if (showAdCallback != null)
                showAdCallback!!.onErr(ADConstants.ERROR_AD_LOAD_NO_AD_WHEN_SHOW, "")
            return
        }
        //step6:在获取到广告后展示
        val view = mSplashAd?.splashView
        // Liveness is judged from the current top activity, not from the container's own context
        // as playSplashAd does.
        if (view != null && mSplashContainer != null
                && !ActivityUtils.getTopActivity().isFinishing()) {
            // Clearing first leaves the splash view as the container's only child, even if this is
            // called twice.
            mSplashContainer.removeAllViews()
            //把SplashView 添加到ViewGroup中

            mSplashContainer.addView(view)
        } else {
            // There is no return after this error, so the interaction and download listeners below
            // are still registered on the ad.
            if (showAdCallback != null)
                showAdCallback!!.onErr(ADConstants.ERROR_UI_FINISHED, "")
        }

        //设置广告互动监听回调
        mSplashAd!!.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {

            override fun onAdClicked(view: View, type: Int) {
                Log.d(TAG, "开屏广告点击")

                if (showAdCallback != null) {
                    // Clicks are forwarded with no view or type information.
                    showAdCallback!!.onADClick()
                }

            }

            override fun onAdShow(view: View, type: Int) {
                Log.d(TAG, "开屏广告展示")
                if (showAdCallback != null) {
                    showAdCallback!!.onADShow()
                }
            }

            // Skip and countdown end both map to onADClose; this path never sends onADEnd.
            override fun onAdSkip() {
                Log.d(TAG, "开屏广告跳过")
                if (showAdCallback != null)
                    showAdCallback!!.onADClose()
            }

            override fun onAdTimeOver() {
                Log.d(TAG, "开屏广告倒计时结束")
                if (showAdCallback != null)
                    showAdCallback!!.onADClose()
            }
        })

        // Download listeners are attached only to download-type ads, and they only log progress.
        if (mSplashAd!!.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            mSplashAd!!.setDownloadListener(object : TTAppDownloadListener {
                // Limits the "downloading" log to the first progress callback of this listener.
                var hasShow = false

                override fun onIdle() {

                }

                override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    if (!hasShow) {
                        Log.d(TAG, "下载中...")
                        hasShow = true
                    }
                }

                override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    Log.d(TAG, "下载暂停...")
                }

                override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    Log.d(TAG, "下载失败...")
                }

                override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                    Log.d(TAG, "下载完成...")

                }

                override fun onInstalled(fileName: String?, appName: String?) {
                    Log.d(TAG, "安装完成...")
                }
            })
        }
    }

    /**
     * 请求开屏后直接展示在ViewGroup中
     */
    fun playSplashAd(mTTAdNative: TTAdNative,
                     planBean: AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean, mIsExpress:
                     Boolean, mSplashContainer: FrameLayout) {

        //step4:创建开屏广告请求参数AdSlot
        var adSlot: AdSlot? = null
        // The express branch needs an Activity to measure the screen.
        if (mIsExpress) {
            // mContext is taken from the top activity when loadSplashAd has not set it; with no
            // activity available the error is reported to the listener and no request is made.
            if (mContext == null) mContext = ActivityUtils.getTopActivity()
            if (mContext !is Activity) {
                if (showAdCallback != null)
                    showAdCallback!!.onErr(ADConstants.ERROR_AD_LOAD_FAIL, "")
                return
            }
            val expressViewWidth = UIUtils.getScreenWidthDp(mContext)
            // mContext is a mutable property, so the type check above does not smart-cast it and
            // the explicit cast is still needed.
            val expressViewHeight = UIUtils.getHeight(mContext as Activity)

            adSlot = AdSlot.Builder()
                    .setCodeId(planBean.tagid.toString())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .build()

        } else {
            adSlot = AdSlot.Builder()
                    .setCodeId(planBean.tagid.toString())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build()
        }

        //step5:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        try {
            // Exceptions thrown while issuing the request are caught below and reported as
            // ERROR_AD_LOAD_FAIL.
            mTTAdNative.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
                @MainThread
                override fun onError(code: Int, message: String?) {
                    // The message may be null on this path and is forwarded as it is.
                    LogUtils.d(TAG, "开屏广告加载失败", code, message)
                    if (showAdCallback != null)
                        showAdCallback!!.onErr(code, message)
                }


                @MainThread
                override fun onSplashAdLoad(ad: TTSplashAd) {
                    Log.d(TAG, "开屏广告请求成功")
                    // Also stored here, so onlyPlaySplashAd can use the same ad later.
                    mSplashAd = ad

                    // loadSuccess fires before the view is attached, so the listener sees success
                    // even if attaching then fails.
                    if (showAdCallback != null) {
                        showAdCallback!!.loadSuccess(this@SplashAdView)
                    }
                    //step6:在获取到广告后展示
                    val view = ad.splashView
                    // Liveness is checked on the container's own context through
                    // ActivityUtils.isActivityAlive.
                    if (view != null && mSplashContainer != null
                            && ActivityUtils.isActivityAlive(mSplashContainer.getContext())) {
                        mSplashContainer.removeAllViews()
                        //把SplashView 添加到ViewGroup中

                        mSplashContainer.addView(view)
                    } else {
                        // As in onlyPlaySplashAd, listeners are still registered after this error.
                        if (showAdCallback != null)
                            showAdCallback!!.onErr(ADConstants.ERROR_UI_FINISHED, "")
                    }

                    //设置广告互动监听回调
                    ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {

                        override fun onAdClicked(view: View, type: Int) {
                            Log.d(TAG, "开屏广告点击")

                            if (showAdCallback != null) {
                                showAdCallback!!.onADClick()
                            }

                        }

                        override fun onAdShow(view: View, type: Int) {
                            Log.d(TAG, "开屏广告展示")
                            if (showAdCallback != null)
                                showAdCallback!!.onADShow()
                        }

                        // A skip sends only onADClose, while the countdown end below also sends
                        // onADEnd, so the listener can tell the two apart.
                        override fun onAdSkip() {
                            Log.d(TAG, "开屏广告跳过")
                            if (showAdCallback != null)
                                showAdCallback!!.onADClose()
                        }

                        override fun onAdTimeOver() {
                            Log.d(TAG, "开屏广告倒计时结束")
                            if (showAdCallback != null) {
                                // onADEnd goes out before onADClose for a countdown that runs to
                                // the end.
                                showAdCallback!!.onADEnd()
                                showAdCallback!!.onADClose()
                            }
                        }
                    })

                    // Same download logging as in onlyPlaySplashAd, attached only for
                    // download-type ads.
                    if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        ad.setDownloadListener(object : TTAppDownloadListener {
                            var hasShow = false

                            override fun onIdle() {

                            }

                            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                                if (!hasShow) {
                                    Log.d(TAG, "下载中...")
                                    hasShow = true
                                }
                            }

                            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                                Log.d(TAG, "下载暂停...")
                            }

                            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                                Log.d(TAG, "下载失败...")
                            }

                            override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                                Log.d(TAG, "下载完成...")

                            }

                            override fun onInstalled(fileName: String?, appName: String?) {
                                Log.d(TAG, "安装完成...")
                            }
                        })
                    }
                }

                @MainThread
                override fun onTimeout() {
                    Log.d(TAG, "开屏广告加载超时")
                    if (showAdCallback != null)
                        // The timeout here carries the message "timeout" instead of an empty
                        // string.
                        showAdCallback!!.onErr(ADConstants.ERROR_AD_LOAD_TIMEOUT, "timeout")
                }
            }, AD_TIME_OUT)
        } catch (e: Exception) {
            // When no listener is set, the failure is neither reported nor logged.
            if (showAdCallback != null) {
                showAdCallback!!.onErr(ADConstants.ERROR_AD_LOAD_FAIL, "")
                Log.d(TAG, "开屏广告加载异常")
            }
        }

    }

    /**
     * Replaces any earlier listener; later events from either load path go to the new one.
     */
    fun setShowAdCallback(showAdCallback: AdSDKListener<SplashAdView>) {
        this.showAdCallback = showAdCallback
    }
}
