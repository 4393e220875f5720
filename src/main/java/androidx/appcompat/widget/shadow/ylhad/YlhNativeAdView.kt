/*
 * Loads one native ad from the ad SDK, turns it into a BannerEntity for the caller, then inflates,
 * fills and binds a layout to show that ad. loadNativeAd builds a NativeUnifiedAD around the
 * shared listener and requests one ad; the listener keeps the first result in currentAd and hands
 * a BannerEntity, or null, to the load callback. showNativeAd inflates item_native, caches its
 * views in companion fields, fills them through renderAd and forwards exposure, click and error
 * events to the show callback. All state lives in companion fields, so each new load or show
 * replaces what the last one stored, and the callbacks must be set before the events they should
 * receive.
 */
package androidx.appcompat.widget.shadow.ylhad

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.shadow.interfaces.BannerEntityCallback
import androidx.appcompat.widget.shadow.interfaces.YlhShowNativeAdCallback
import androidx.appcompat.widget.shadow.model.BannerEntity
import androidx.appcompat.widget.shadow.utils.ErrLogFilterUtils
import androidx.appcompat.widget.shadow.xmanager.AdvManager

import com.androidquery.AQuery
import com.androidquery.callback.AjaxStatus
import com.androidquery.callback.BitmapAjaxCallback
import com.lanrorex.bizlib.R
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError

import com.bumptech.glide.Glide

/**
 * The class has no instance members; callers use only the companion, so every caller shares the
 * same fields.
 */
class YlhNativeAdView {
    companion object {
        private val logTag = YlhNativeAdView::class.java.simpleName

        /**
         * The view fields below are filled by showNativeAd and stay null until then; renderAd and
         * updateAdAction dereference them with !!, so calling those first throws.
         */
        private var posterImage: ImageView? = null
        private var mADInfoContainer: RelativeLayout? = null
        private var downloadButton: Button? = null
        private var ctaButton: Button? = null
        private var adContainer: NativeAdContainer? = null

        private var unifiedAd: NativeUnifiedAD? = null
        /**
         * Holds the ad most recently delivered by onADLoaded; the next loadNativeAd destroys it
         * and clears it before requesting again.
         */
        private var currentAd: NativeUnifiedADData? = null
        /**
         * This is never reassigned in this code, so the download button always goes into the
         * custom clickable list rather than the main one.
         */
        private var downloadInSecondList = true

        /**
         * Set only by loadNativeAd, yet read by showNativeAd when binding and by the Glide load in
         * renderAd, so a load must come before a show.
         */
        private var adContext: Context? = null
        private var adQuery: AQuery? = null

        /**
         * Public so callers can reach the last inflated layout, which showNativeAd needs when no
         * container is passed; each show replaces it.
         */
        var view: View? = null

        private var showCallback: YlhShowNativeAdCallback? = null
        private var loadCallback: BannerEntityCallback? = null

        /**
         * One listener serves every NativeUnifiedAD created, and it reports to whichever
         * loadCallback is set when the result arrives.
         */
        var nativeADUnifiedListener: NativeADUnifiedListener = object : NativeADUnifiedListener {
            override fun onADLoaded(nativeADList: MutableList<NativeUnifiedADData>?) {
                // A null or empty list is reported the same way as onNoAD, with a null entity.
                if (nativeADList == null || nativeADList.isEmpty()) {
                    if (loadCallback != null) {
                        loadCallback?.getBannerEntity(null)
                    }
                } else {
                    // Only the first ad is kept, which matches the single ad requested by
                    // loadData(1).
                    currentAd = nativeADList[0]
                    if (loadCallback != null) {
                        // The title fills both the banner title and the app name, the icon URL
                        // becomes the app logo, and the raw ad is kept in gdtBean so the caller
                        // can pass it back to showNativeAd.
                        val bannerEntity = BannerEntity()
                        bannerEntity.bannerTitle = currentAd?.title
                        bannerEntity.bannerContent = currentAd?.desc
                        bannerEntity.bannerImageUrl = currentAd?.imgUrl
                        bannerEntity.gdtBean = currentAd
                        bannerEntity.type = AdvManager.ADV_TYPE_GDT
                        bannerEntity.isAppAd = currentAd?.isAppAd
                        val appEntity = BannerEntity.AppEntity()
                        appEntity.appLogoUrl = currentAd?.iconUrl
                        appEntity.appName = currentAd?.title
                        bannerEntity.appEntity = appEntity
                        loadCallback?.getBannerEntity(bannerEntity)
                    }
                }
            }

            override fun onNoAD(adError: AdError?) {
                Log.d(
                    logTag, "onNoAd error code: " + adError!!.errorCode + ", error msg: " + adError.errorMsg
                )
                if (loadCallback != null) {
                    loadCallback?.getBannerEntity(null)
                }
            }
        }

        // Pattern types 1 and 2 show logo and poster, 3 shows three images, 4 shows the image as logo
        fun renderAd(ad: NativeUnifiedADData) {
            val adPatternType = ad.adPatternType
            if (adPatternType == 1 || adPatternType == 2) {
                posterImage!!.visibility = View.VISIBLE
                (adQuery!!.id(R.id.img_logo) as AQuery).image(ad.iconUrl, false, true)
                (adQuery!!.id(R.id.img_poster) as AQuery).image(ad.imgUrl, false, true, 0, 0, object : BitmapAjaxCallback() {

                    override fun callback(
                        url: String, iv: ImageView, bm: Bitmap?, status: AjaxStatus
                    ) {
                        Glide.with(adContext!!).load(url).into(iv)
                        iv.visibility = View.VISIBLE
                    }
                })
                (adQuery!!.id(R.id.text_title) as AQuery).text(ad.title)
                (adQuery!!.id(R.id.text_desc) as AQuery).text(ad.desc)
            } else if (adPatternType == 3) {
                (adQuery!!.id(R.id.img_1) as AQuery).image(ad.imgList[0] as String?, false, true)
                (adQuery!!.id(R.id.img_2) as AQuery).image(ad.imgList[1] as String?, false, true)
                (adQuery!!.id(R.id.img_3) as AQuery).image(ad.imgList[2] as String?, false, true)
                (adQuery!!.id(R.id.native_3img_title) as AQuery).text(ad.title)
                (adQuery!!.id(R.id.native_3img_desc) as AQuery).text(ad.desc)
            } else if (adPatternType == 4) {
                (adQuery!!.id(R.id.img_logo) as AQuery).image(ad.imgUrl, false, true)
                (adQuery!!.id(R.id.img_poster) as AQuery).clear()
                (adQuery!!.id(R.id.text_title) as AQuery).text(ad.title)
                (adQuery!!.id(R.id.text_desc) as AQuery).text(ad.desc)
            }
        }

        /**
         * Records the context, builds a new NativeUnifiedAD, releases the previous ad, then
         * requests one ad; the result arrives later through nativeADUnifiedListener.
         */
        fun loadNativeAd(context: Context, posId: String?) {
            adContext = context
            unifiedAd = NativeUnifiedAD(context, posId, nativeADUnifiedListener)
            if (currentAd != null) {
                currentAd!!.destroy()
                currentAd = null
            }
            if (unifiedAd != null) {
                unifiedAd!!.loadData(1)
            }
        }

        fun setYlhLoadNativeAdCallback(callback: BannerEntityCallback?) {
            loadCallback = callback
        }

        fun setYlhShowNativeAdCallback(callback: YlhShowNativeAdCallback?) {
            showCallback = callback
        }

        /**
         * Inflates with no parent and attaches only when layoutAd is non-null; otherwise the
         * layout is reachable only through view.
         */
        fun showNativeAd(context: Context, ad: NativeUnifiedADData, layoutAd: FrameLayout?) {
            view = View.inflate(context, R.layout.item_native, null)
            posterImage = view!!.findViewById(R.id.img_poster)
            mADInfoContainer = view!!.findViewById(R.id.ad_info_container)
            downloadButton = view!!.findViewById(R.id.btn_download)
            ctaButton = view!!.findViewById(R.id.btn_cta)
            adContainer = view!!.findViewById(R.id.native_ad_container)
            adQuery = AQuery(view!!.findViewById<View>(R.id.root))
            if(layoutAd != null){
                layoutAd.addView(view)
            }
            ad.setVideoMute(true)
            renderAd(ad)

            val clickableViews: MutableList<View?> = ArrayList()
            val customClickableViews: MutableList<View?> = ArrayList()
            if (downloadInSecondList) {
                customClickableViews.add(downloadButton)
            } else {
                clickableViews.add(downloadButton)
            }
            // Click targets depend on the pattern: 1 and 4 use the poster, 2 adds nothing beyond
            // the download button, and 3 or any other type uses the three-image container.
            if (ad.adPatternType == 1 || ad.adPatternType == 4) {
                clickableViews.add(posterImage)
            } else if (ad.adPatternType != 2) {
                val view8 = view!!.findViewById<View>(R.id.native_3img_ad_container)
                clickableViews.add(view8)
            }

            // This binds with adContext from the last loadNativeAd, not with the context passed to
            // this method.
            ad.bindAdToView(adContext, adContainer, null, clickableViews, customClickableViews)

            val logoOrPosterView: View?
            if (ad.adPatternType == 1 || ad.adPatternType == 4) {
                logoOrPosterView = posterImage
            } else {
                logoOrPosterView = view!!.findViewById(R.id.native_3img_ad_container)
            }

            clickableViews.add(logoOrPosterView)
            ad.setNativeAdEventListener(object : NativeADEventListener {

                // Exposure is the only event reported to the caller as a successful show.
                override fun onADExposed() {
                    Log.d(logTag, "onADExposed: ")
                    if(showCallback != null){
                        showCallback!!.showSuccess()
                    }
                }

                override fun onADClicked() {
                    Log.d(
                        logTag, "onADClicked:  clickUrl: " + NativeUnifiedADData.ext["clickUrl"] as String?
                    )
                    if(showCallback != null){
                        showCallback!!.bannerOnClick()
                    }
                }

                // Every error calls showOnError; bannerOnW is also called, with the code, only
                // when ErrLogFilterUtils.filterGDTErrCode accepts that code.
                override fun onADError(error: AdError) {
                    val code = error.errorCode
                    Log.d(logTag, "onADError error code :" + code + "  error msg: " + error.errorMsg)
                    if(showCallback != null){
                        showCallback!!.showOnError()
                    }
                    if(ErrLogFilterUtils.filterGDTErrCode(code)){
                        if(showCallback != null){
                            showCallback!!.bannerOnW(code)
                        }
                    }
                }

                // Each status change rewrites the download button label, for example to keep a
                // progress percentage current.
                override fun onADStatusChanged() {
                    Log.d(logTag, "onADStatusChanged: ")
                    updateAdAction(downloadButton, ad)
                }
            })

            // Sets the first label before any status event arrives.
            updateAdAction(downloadButton, ad)
            val ctaViews: MutableList<View?> = ArrayList()
            ctaViews.add(ctaButton)
            ad.bindCTAViews(ctaViews)
            val callToAction = ad.ctaText

            // With non-empty CTA text the CTA button takes over and the download button turns
            // INVISIBLE, keeping its layout space; with null or empty text both buttons are left
            // as the layout defines them.
            if (!TextUtils.isEmpty(callToAction)) {
                ctaButton!!.text = callToAction
                ctaButton!!.visibility = View.VISIBLE
                downloadButton!!.visibility = View.INVISIBLE
            }
        }

        /**
         * Non-app ads get one fixed label; app ads are labelled by appStatus, where 0, 1, 2, 8 and
         * 16 each have their own fixed text, 4 shows progress (a progress of 37 gives "37%"), and
         * any other code falls back to the non-app label.
         */
        fun updateAdAction(button: Button?, ad: NativeUnifiedADData) {
            if (!ad.isAppAd) {
                button!!.text = "浏览"
                return
            }
            val status = ad.appStatus
            val buttonStr: String
            if (status == 0) {
                buttonStr = "下载"
            } else if (status == 1) {
                buttonStr = "启动"
            } else if (status == 2) {
                buttonStr = "更新"
            } else if (status == 4) {
                buttonStr = ad.progress.toString() + "%"
            } else if (status == 8) {
                buttonStr = "安装"
            } else if (status == 16) {
                buttonStr = "下载失败，重新下载"
            } else {
                buttonStr = "浏览"
            }
            button!!.text = buttonStr
        }
    }
}
