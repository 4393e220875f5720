/*
 * Wraps one banner ad from the TTAdNative ad SDK: it loads an ad, renders it and puts the rendered
 * view into a FrameLayout. Every outcome is reported to an AdSDKListener. There are two ways in:
 * loadExpressAd only fetches and stores the ad in mTTAd, for a later onlyShowBannerView to render,
 * while showExpressAd loads and renders in one go. Both paths call bindAdListener before render(),
 * so render results reach the container and the callback. extractTopicAndLandingPageUrl reads
 * private SDK fields by reflection to fill a BannerEntity, and caches each Field it finds in this
 * instance.
 */
package androidx.appcompat.widget.shadow.xmanager.platform.csj

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout

import androidx.appcompat.widget.shadow.dialog.DislikeDialog
import androidx.appcompat.widget.shadow.interfaces.AdSDKListener
import androidx.appcompat.widget.shadow.model.AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean
import androidx.appcompat.widget.shadow.model.BannerEntity
import androidx.appcompat.widget.shadow.xmanager.ADConstants

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener

import java.lang.reflect.Field

class BannerView {
    val TAG: String = "BannerView"
    /**
     * Set to true on the first download-active callback and never reset in this class.
     */
    private var mHasShowDownloadActive = false
    /**
     * The ad from the latest successful load by either load method; onlyShowBannerView depends on
     * it being set.
     */
    private var mTTAd: TTNativeExpressAd?=null
    /**
     * Container that receives the rendered ad view; each show method replaces it, and a dislike
     * selection empties it.
     */
    private var mExpressContainer: FrameLayout?=null
    /**
     * Taken just before render(), so both render callbacks log the elapsed milliseconds.
     */
    private var startTime:Long=0;

    /**
     * Every notification goes through a safe call, so while no callback is set, results are
     * silently dropped.
     */
    private var adBannerCallback : AdSDKListener<BannerView>?=null

    fun setAdCallback(callback: AdSDKListener<BannerView>){
        this.adBannerCallback=callback
    }

    /**
     * load express ad and return ad data by NativeExpressAdListener
     *
     * @param expressViewWidth  expressViewWidth
     * @param expressViewHeight expressViewHeight
     */
    fun loadExpressAd(mTTAdNative: TTAdNative, planBean: PlanBean, expressViewWidth:Int, expressViewHeight:Int) {
        // Asks for exactly one ad at the given size, with deep links allowed and autoplay off;
        // this method loads only and never renders.
        val adSlot = AdSlot.Builder()
            .setCodeId(planBean.tagid)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setIsAutoPlay(false)
            .setExpressViewAcceptedSize(expressViewWidth.toFloat(), expressViewHeight.toFloat())
            .build()
        // The result arrives later, through this listener, not as a return value.
        mTTAdNative.loadBannerExpressAd(adSlot, object : NativeExpressAdListener {

            override fun onError(code: Int, message: String) {
                Log.d(TAG, "load error : $code, $message")
                if (adBannerCallback!=null){
                    adBannerCallback?.onErr(code,message)
                }
            }

            // Only the first ad is kept; an empty list is reported as ERROR_AD_LOAD_FAIL with an
            // empty message.
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                if (ads.size == 0) {
                    if (adBannerCallback!=null){
                        adBannerCallback?.onErr(ADConstants.ERROR_AD_LOAD_FAIL,"")
                    }
                    return
                }
                mTTAd = ads[0]
                val bannerEntity = extractTopicAndLandingPageUrl(mTTAd)
                // loadSuccess fires before getBannerEntity, which receives the entity only after
                // csjBean and type have been filled in.
                adBannerCallback?.loadSuccess(this@BannerView)
                bannerEntity.csjBean=mTTAd

                bannerEntity.type="toutiaosdk-sdk"
                adBannerCallback?.getBannerEntity(bannerEntity)
            }
        })
    }
   /**
    * Renders the ad stored by an earlier loadExpressAd into frameLayout; without one it reports
    * ERROR_AD_LOAD_NO_AD_WHEN_SHOW and does nothing else.
    */
   fun onlyShowBannerView(frameLayout:FrameLayout){
       if (mTTAd==null){
           adBannerCallback?.onErr(ADConstants.ERROR_AD_LOAD_NO_AD_WHEN_SHOW,"")
           return
       }
       mExpressContainer=frameLayout;
       var bannerEntity = extractTopicAndLandingPageUrl(mTTAd)
       adBannerCallback?.getBannerEntity(bannerEntity)
       // Listeners must be attached before render(), otherwise the render-success callback that
       // inserts the view would be missed.
       bindAdListener(mTTAd!!);
       startTime = System.currentTimeMillis()
       mTTAd!!.render()
    }
    /**
     * Loads and renders in one call; a null TTAdNative is reported as ERROR_AD_LOAD_INIT_FAIL
     * before any request is made.
     */
    fun showExpressAd(mTTAdNative: TTAdNative?,planBean: PlanBean, expressViewWidth:Int, expressViewHeight:Int,mExpressContainer:FrameLayout) {
        if (mTTAdNative==null){

            adBannerCallback?.onErr(ADConstants.ERROR_AD_LOAD_INIT_FAIL,"")
            return
        }
        this.mExpressContainer=mExpressContainer

        // Emptied before the request, so no earlier banner stays visible while the new one loads.
        mExpressContainer.removeAllViews()
        val adSlot = AdSlot.Builder()
            .setCodeId(planBean.tagid)
            .setAdCount(1)
            .setExpressViewAcceptedSize(expressViewWidth.toFloat(), expressViewHeight.toFloat())
            .build()
        LogUtils.d("csj_banner","请求穿山甲ing")
        // The load request is started on a cached pool thread; the ad result arrives only through
        // the listener.
        ThreadUtils.getCachedPool().execute {
                mTTAdNative?.loadBannerExpressAd(adSlot, object : NativeExpressAdListener {
                    override fun onError(code: Int, message: String) {
                        Log.d(TAG, "load error : $code, $message")
                        // On load failure the container is left empty and the SDK's code and
                        // message are passed on as they are.
                        mExpressContainer.removeAllViews()
                        adBannerCallback?.onErr(code,message)
                    }
                    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                        if (ads.size == 0) {
                            adBannerCallback?.onErr(ADConstants.ERROR_AD_LOAD_FAIL, "")
                            return
                        }
                        mTTAd = ads[0]
                        if (mTTAd != null) {
                            var bannerEntity = extractTopicAndLandingPageUrl(mTTAd)
                            // isAppAd is true only when the interaction type equals 4.
                            bannerEntity.isAppAd = mTTAd?.interactionType == 4
                            adBannerCallback?.getBannerEntity(bannerEntity)
                            mExpressContainer.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                                override fun onGlobalLayout() {

                                }
                            })
                           // Same order as in onlyShowBannerView: bind first, then start the
                           // timer, then render.
                           bindAdListener(mTTAd);
                            startTime = System.currentTimeMillis()
                            mTTAd?.render()
                        } else {
                            adBannerCallback?.onErr(ADConstants.ERROR_AD_LOAD_FAIL, "")
                        }
                    }
                })
        }
        LogUtils.d("ss")
    }


    /**
     * 与广告绑定事件监听
     *
     * @param ad
     */
    private fun bindAdListener(ad: TTNativeExpressAd?) {
        // Clicks and impressions are forwarded; a render failure becomes onErr with the SDK's code
        // and message.
        if(ad != null){
            ad.setExpressInteractionListener(object : ExpressAdInteractionListener {
                override fun onAdClicked(view: View, type: Int) {
                    adBannerCallback?.onADClick()
                }

                override fun onAdShow(view: View, type: Int) {
                    adBannerCallback?.onADShow()
                }

                override fun onRenderFail(
                    view: View,
                    msg: String,
                    code: Int
                ) {
                    Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime))
                    adBannerCallback?.onErr(code,msg)
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime))
                    adBannerCallback?.onADEnd()
                    // The container is cleared before addView, so it holds only the newly rendered
                    // banner.
                    mExpressContainer?.removeAllViews()
                    mExpressContainer?.addView(view)
                }
            })
        }
        // Called with customStyle false, so the SDK's own dislike UI is used instead of
        // DislikeDialog.
        bindDislike(ad, false)


        // only download-type ads (interaction type 4) get a download listener
        if (ad != null) {
            if (ad.interactionType != 4) {
                return
            }
        }
        // The download listener only records that a download became active; every other callback
        // is empty.
        ad?.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}
            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true
                }
            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {}
            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {}
            override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {}
            override fun onInstalled(fileName: String?, appName: String?) {}
        })
    }

    /**
     * 与广告绑定事件监听
     *
     * @param ad
     * @param customStyle 是否自定义样式
     */
    private fun bindDislike(ad: TTNativeExpressAd?, customStyle: Boolean) {
        // The custom path needs filter words and returns without a dialog when there are none; its
        // context is the top activity or, failing that, the ad view's context.
        if (customStyle) {
            val words =
                if (ad == null) null else ad.filterWords
            if (words == null || words.isEmpty()) {
                return
            }
            var activity: Context? = ActivityUtils.getTopActivity()
            if (activity == null) {
                activity = ad!!.expressAdView.context
            }
            val dislikeDialog = DislikeDialog(activity, words)
            dislikeDialog.setOnDislikeItemClick { filterWord -> mExpressContainer?.removeAllViews() }
            ad!!.setDislikeDialog(dislikeDialog)
            return
        }
        // Choosing a dislike reason clears the container and reports onADClean.
        ad?.setDislikeCallback(ActivityUtils.getTopActivity(), object : DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String) {
                mExpressContainer?.removeAllViews()
                adBannerCallback?.onADClean()
            }

            override fun onCancel() {}
            override fun onRefuse() {}
        })
    }
    /**
     * Field handles are looked up at most once per BannerView and reused on later extractions; one
     * stays null if its lookup failed.
     */
    private var field_tt_c: Field? = null
    private var field_tt_ad: Field? = null
    private var field_tt_ad_f: Field? = null
    private var field_tt_c_c: Field? = null
    private var field_tt_c_c_a: Field? = null
    private var field_tt_c_h: Field? = null
    private var field_tt_a: Field? = null
    private var field_tt_c_l: Field? = null
    private var field_tt_title: Field? = null
    /**
     * Walks from the object's class up through its superclasses, stopping before Object, and
     * returns the first declared field with that name. For example, a field declared only on the
     * parent fails on the child, the loop moves to the parent and finds it there. It returns null
     * when nothing matches or when any other exception is thrown.
     */
    fun findField(obj: Any, fieldName: String?): Field? {
        try {
            var classType: Class<*> = obj.javaClass

            while (classType != Any::class.java) {
                try {
                    val field = classType.getDeclaredField(fieldName)
                    return field
                } catch (e: NoSuchFieldException) {
                    classType = classType.superclass
                    // 如果在类中找不到，则继续向上查找父类
                }
            }
            // 如果遍历所有父类后仍然找不到，则返回null
            return null
        }catch (e:Exception){
            return null
        }

    }
    /**
     * Follows a fixed chain of private fields by name: "c" on the ad, then "ad", "c", "h", "l" and
     * "n" on that object, with "f", "a" and the first element of "h" read one level deeper. Any
     * missing field, null or failed cast throws, and the catch returns the entity as filled so
     * far. For example, if the "h" list is empty, c_h[0] throws, so appEntity is set but
     * bannerImageUrl, bannerContent and bannerTitle stay unset.
     */
    internal fun extractTopicAndLandingPageUrl(nativeAd: TTNativeExpressAd?): BannerEntity {
        val bannerEntity = BannerEntity()
        try {
            if (field_tt_c == null) {
                field_tt_c = findField(nativeAd!!, "c")
            }
            val tt_c = field_tt_c

            // Here isAccessible is set on every call, whereas the other fields set it only when
            // first found; either way the flag stays on the cached Field.
            tt_c!!.isAccessible = true
            val c = tt_c[nativeAd]
            if (c != null) {
                if (field_tt_ad == null) {
                    field_tt_ad = findField(c, "ad")
                    field_tt_ad?.isAccessible = true
                }
                val ad = field_tt_ad?.get(c)
                if (field_tt_ad_f == null) {
                    field_tt_ad_f = findField(ad!!, "f")
                    field_tt_ad_f?.isAccessible = true
                }
                val adf = field_tt_ad_f?.get(ad)
                val appEntity =
                    BannerEntity.AppEntity()
                // A null or non-String value makes this cast throw, which ends extraction before
                // appEntity is attached.
                appEntity.appName = adf as String
                if (field_tt_c_c == null) {
                    field_tt_c_c = findField(c, "c")
                    field_tt_c_c?.isAccessible = true
                }
                val c_c = field_tt_c_c?.get(c)
                if (field_tt_c_c_a == null) {
                    field_tt_c_c_a = findField(c_c!!, "a")
                    field_tt_c_c_a?.isAccessible = true
                }
                val c_c_a = field_tt_c_c_a?.get(c_c)
                appEntity.appLogoUrl = c_c_a as String
                bannerEntity.appEntity = appEntity
                if (field_tt_c_h == null) {
                    field_tt_c_h = findField(c, "h")
                    field_tt_c_h?.isAccessible = true
                }
                // Only the first element of the list is used.
                val c_h = field_tt_c_h?.get(c) as List<*>
                val h = c_h[0]
                if (field_tt_a == null) {
                    field_tt_a = findField(h!!, "a")
                    field_tt_a?.isAccessible = true
                }
                val a = field_tt_a?.get(h)
                bannerEntity.bannerImageUrl = a as String
                if (field_tt_c_l == null) {
                    field_tt_c_l = findField(c, "l")
                }
                val c_l = field_tt_c_l

                c_l!!.isAccessible = true
                // toString on a null value yields the text "null", so bannerContent then becomes
                // that string rather than staying unset.
                bannerEntity.bannerContent = c_l[c].toString();

                if (field_tt_title == null) {
                    field_tt_title = findField(c, "n")
                }
                val c_title = field_tt_title

                c_title!!.isAccessible = true
                bannerEntity.bannerTitle = c_title[c].toString()
            }
        } catch (e: Exception) {
        }
        // Never null; when extraction fails at the very first step, the entity comes back with
        // none of its fields set here.
        return bannerEntity
    }

}
