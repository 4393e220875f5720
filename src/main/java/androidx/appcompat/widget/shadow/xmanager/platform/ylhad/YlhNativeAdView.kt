/*
 * Requests a single native ad from the SDK, keeps the first result in mAdData and passes its
 * title, description, image URL and raw data to the registered AdSDKListener as a BannerEntity.
 * showNativeAd then inflates item_native into a caller's FrameLayout, fills it according to the
 * ad's pattern type, registers clickable and CTA views, and forwards exposure, click and error
 * events to the same listener. The callback should be set before loadNativeAd, because load
 * results are reported only through it. The one-argument showNativeAd works only after onADLoaded
 * has stored an ad.
 */
package androidx.appcompat.widget.shadow.xmanager.platform.ylhad

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.shadow.interfaces.AdSDKListener
import androidx.appcompat.widget.shadow.model.BannerEntity
import androidx.appcompat.widget.shadow.xmanager.ADConstants

import com.androidquery.AQuery
import com.androidquery.callback.AjaxStatus
import com.androidquery.callback.BitmapAjaxCallback
import com.bumptech.glide.Glide
import com.lanrorex.bizlib.R
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError

import java.util.ArrayList

/**
 * 说明: 优量汇原生广告
 */
class YlhNativeAdView {

    private val TAG = "ADDirector"

    /**
     * Passed to loadData, so one ad is requested per load; onADLoaded reads only index 0 either
     * way.
     */
    private val AD_COUNT = 1 //加载广告个数
    @JvmField
    var MSG_INIT_AD = 0
    private var mContext: Context? = null
    private var mAdManager: NativeUnifiedAD? = null
    private var mAdData: NativeUnifiedADData? = null
    private var mAQuery: AQuery? = null

    //广告容器
    private var mADInfoContainer: RelativeLayout? = null
    /**
     * These view references are replaced on every showNativeAd call and point into the most
     * recently inflated layout, which renderAdUi and updateAdAction use.
     */
    private var mImagePoster: ImageView? = null
    private var mDownloadButton: Button? = null
    private var mCTAButton: Button? = null
    var view: View? = null
    private var mContainer: NativeAdContainer? = null

    //是否需要绑定到指定的自定义视图上？
    private val mBindToCustomView = true

    /**
     * When this is null, load results and ad events are only logged and nothing is reported.
     */
    private var ylhShowNativeAdCallback: AdSDKListener<YlhNativeAdView>? = null


    /**
     * Given to the NativeUnifiedAD built in loadNativeAd, so these methods run once the SDK
     * finishes each request.
     */
    var nativeADUnifiedListener: NativeADUnifiedListener = object : NativeADUnifiedListener {
        override fun onNoAD(error: AdError?) {
            Log.d(TAG, "onNoAd error code: " + error!!.errorCode +
                ", error msg: " + error.errorMsg)
            if (ylhShowNativeAdCallback != null) {
                ylhShowNativeAdCallback?.onErr(error.errorCode, error.errorMsg)
            }
        }

        override fun onADLoaded(ads: List<NativeUnifiedADData>?) {
            if (ads == null || ads.isEmpty()) {
                // A null or empty result is reported as ERROR_AD_LOAD_FAIL with an empty message.
                ylhShowNativeAdCallback?.onErr(ADConstants.ERROR_AD_LOAD_FAIL, "")
            } else {
                // Holds the ad that the one-argument showNativeAd renders; loadNativeAd destroys
                // it before the next request.
                mAdData = ads[0]
                if (ylhShowNativeAdCallback != null) {
                    val entity = BannerEntity()
                    entity.bannerTitle = mAdData?.title
                    entity.bannerContent = mAdData?.desc
                    entity.bannerImageUrl = mAdData?.imgUrl
                    // The raw ad travels in the entity so the caller can later pass it to
                    // showNativeAd(ad, frameLayout).
                    entity.gdtBean = mAdData
                    entity.type = "gdtsdk-sdk"
                    entity.isAppAd = mAdData?.isAppAd
                    ylhShowNativeAdCallback?.getBannerEntity(entity)
                }
            }
        }
    }

    fun setYlhShowNativeAdCallback(callback: AdSDKListener<YlhNativeAdView>) {
        ylhShowNativeAdCallback = callback
    }

    /**
     * Requires mAQuery and mImagePoster to be set, so it is called only from showNativeAd after
     * inflation. Patterns 1 and 2 show logo, poster, title and description; pattern 3 fills three
     * image slots; pattern 4 loads imgUrl into the logo slot and clears the poster; any other
     * value leaves the layout untouched.
     */
    private fun renderAdUi(ad: NativeUnifiedADData) {
        when (ad.adPatternType) {
            1, 2 -> {
                mImagePoster!!.visibility = View.VISIBLE
                mAQuery!!.id(R.id.img_logo).image(ad.iconUrl, false, true)
                    .id(R.id.img_poster).image(ad.imgUrl, false, true,
                        0, 0, object : BitmapAjaxCallback() {
                            // If AQuery returns no bitmap, the same URL is handed to Glide, so the
                            // poster is still attempted and stays visible.
                            override fun callback(url: String?, iv: ImageView?, bm: Bitmap?, status: AjaxStatus?) {

                                if (iv != null) {
                                    iv.visibility = View.VISIBLE
                                    if (bm != null) {
                                        iv.setImageBitmap(bm)
                                    } else {
                                        Glide.with(iv).load(url).into(iv)
                                    }
                                }

                            }
                        })
                    .id(R.id.text_title).text(ad.title)
                    .id(R.id.text_desc).text(ad.desc)
            }
            3 -> {
                // Assumes imgList holds at least three string entries; a shorter list throws at
                // the missing index.
                mAQuery!!.id(R.id.img_1).image(ad.imgList!![0] as String, false, true)
                    .id(R.id.img_2).image(ad.imgList!![1] as String, false, true)
                    .id(R.id.img_3).image(ad.imgList!![2] as String, false, true)
                    .id(R.id.native_3img_title).text(ad.title)
                    .id(R.id.native_3img_desc).text(ad.desc)
            }
            4 -> {
                mAQuery!!.id(R.id.img_logo).image(ad.imgUrl, false, true)
                    .id(R.id.img_poster).clear()
                    .id(R.id.text_title).text(ad.title)
                    .id(R.id.text_desc).text(ad.desc)
            }
            else -> {
            }
        }
    }


    /**
     * 加载原生广告
     * @param context
     * @param adId
     */
    fun loadNativeAd(context: Context, adId: String?) {
        // Kept for bindAdToView, which falls back to the inflated view's context if this was never
        // set.
        mContext = context
        mAdManager = NativeUnifiedAD(context, adId, nativeADUnifiedListener)
        // The previous ad is released first, so until onADLoaded runs again mAdData is null and
        // the one-argument showNativeAd reports an error.
        if (mAdData != null) {
            mAdData!!.destroy()
            mAdData = null
        }
        if (mAdManager != null) {
            mAdManager!!.loadData(AD_COUNT) //加载广告
        }
    }

    /**
     * Uses the ad stored by the last successful load.
     */
    fun showNativeAd(frameLayout: FrameLayout) {
        showNativeAd(mAdData, frameLayout)
    }

    fun showNativeAd(ad: NativeUnifiedADData?, frameLayout: FrameLayout) {
        val context = frameLayout.context
        // A missing ad or context is reported as error -1100006 with an empty message, and nothing
        // is inflated.
        if (context == null || ad == null) {
            if (ylhShowNativeAdCallback != null) {
                ylhShowNativeAdCallback!!.onErr(-1100006, "")
            }
            return
        }
        // Each call inflates a fresh layout and adds it to frameLayout without removing views that
        // earlier calls added.
        view = View.inflate(context, R.layout.item_native, null)

        mImagePoster = view!!.findViewById<View>(R.id.img_poster) as ImageView?
        mADInfoContainer = view!!.findViewById<View>(R.id.ad_info_container) as RelativeLayout?
        mDownloadButton = view!!.findViewById<View>(R.id.btn_download) as Button?
        mCTAButton = view!!.findViewById<View>(R.id.btn_cta) as Button?
        mContainer = view!!.findViewById<View>(R.id.native_ad_container) as NativeAdContainer?
        mAQuery = AQuery(view!!.findViewById<View>(R.id.root))
        frameLayout.addView(view)

        renderAdUi(ad)

        val clickableViews = ArrayList<View?>()
        val customClickableViews = ArrayList<View?>()

        // mBindToCustomView is always true, so the download button is registered as a custom
        // clickable view and not a regular one.
        if (mBindToCustomView) {
            customClickableViews.add(mDownloadButton)
        } else {
            clickableViews.add(mDownloadButton)
        }

        // Patterns 1 and 4 make the poster clickable, pattern 2 adds nothing here, and any other
        // pattern adds the three-image container.
        if (ad.adPatternType == 1 || ad.adPatternType == 4) {
            clickableViews.add(mImagePoster)
        } else if (ad.adPatternType != 2) {
            clickableViews.add(view!!.findViewById(R.id.native_3img_ad_container))
        }

        if (mContext == null) {
            mContext = view!!.context
        }
        ad.bindAdToView(mContext, mContainer, null, clickableViews, customClickableViews)
        if (ad.adPatternType == 1 || ad.adPatternType == 4) {
            clickableViews.add(mImagePoster)
        } else {
            clickableViews.add(view!!.findViewById(R.id.native_3img_ad_container))
        }
        // Exposure, click and error are forwarded to the callback; a status change, such as
        // download progress, rewrites the download button text.
        ad.setNativeAdEventListener(object : NativeADEventListener {
            override fun onADExposed() {
                Log.d(TAG, "onADExposed: ")
                if (ylhShowNativeAdCallback != null) {
                    ylhShowNativeAdCallback?.onADShow()
                }
            }

            override fun onADClicked() {
                Log.d(TAG, "onADClicked:  clickUrl: " +
                    if (NativeUnifiedADData.ext["clickUrl"] == null) "null" else NativeUnifiedADData.ext["clickUrl"] as String?)
                if (ylhShowNativeAdCallback != null) {
                    ylhShowNativeAdCallback?.onADClick()
                }
            }

            override fun onADError(adError: AdError) {
                Log.d(TAG, "onADError error code :" + adError.errorCode +
                    "  error msg: " + adError.errorMsg)
                if (ylhShowNativeAdCallback != null) {
                    ylhShowNativeAdCallback?.onErr(adError.errorCode, adError.errorMsg)
                }
            }

            override fun onADStatusChanged() {
                Log.d(TAG, "onADStatusChanged: ")
                updateAdAction(mDownloadButton, ad)
            }
        })

        // Sets the initial label so the button shows text before any status-change event arrives.
        updateAdAction(mDownloadButton, ad)

        val ctaViews = ArrayList<View?>()
        ctaViews.add(mCTAButton)
        ad.bindCTAViews(ctaViews)
        val ctaText = ad.ctaText
        // When the SDK supplies CTA text, the CTA button replaces the download button; INVISIBLE
        // keeps the hidden button's space in the layout.
        if (!TextUtils.isEmpty(ctaText)) {
            mCTAButton!!.text = ctaText
            mCTAButton!!.visibility = View.VISIBLE
            mDownloadButton!!.visibility = View.INVISIBLE
        }

    }

    /**
     * Non-app ads always read "browse". For app ads, appStatus picks the label: 0 download, 1
     * launch, 2 update, 8 install, 16 download failed and retry; 4 shows progress, so a progress
     * of 35 gives "35%". Any other status falls back to "browse". The button must not be null.
     */
    fun updateAdAction(button: Button?, ad: NativeUnifiedADData) {

        if (!ad.isAppAd) { //非应用类广告显示 浏览
            button!!.text = "浏览"
            return
        }
        when (ad.appStatus) {
            0 -> button!!.text = "下载"
            1 -> button!!.text = "启动"
            2 -> button!!.text = "更新"
            4 -> button!!.text = ad.progress.toString() + "%"
            8 -> button!!.text = "安装"
            16 -> button!!.text = "下载失败，重新下载"
            else -> button!!.text = "浏览"
        }
    }

}
