/*
 * Loads and renders template banner ads from the com.bytedance ad SDK into a caller's FrameLayout,
 * and reports load, render, click and dislike events through three optional callbacks. All state
 * lives in one companion object, so the container, context, callbacks and last loaded ad are
 * shared by every caller, and each new call replaces them. showExpressAd loads and renders in one
 * pass. loadExpressAd only loads, and a later onlyShowBannerView renders the ad. That later call
 * relies on the context saved by the earlier load. Each path also builds a BannerEntity by reading
 * the SDK's private fields through reflection.
 */
package androidx.appcompat.widget.shadow.view

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.appcompat.widget.shadow.dialog.DislikeDialog
import androidx.appcompat.widget.shadow.interfaces.AdBannerCallback
import androidx.appcompat.widget.shadow.interfaces.AdShowCallback
import androidx.appcompat.widget.shadow.interfaces.BannerEntityCallback
import androidx.appcompat.widget.shadow.model.AdvConfigBean
import androidx.appcompat.widget.shadow.model.BannerEntity
import androidx.appcompat.widget.shadow.xmanager.AdvManager

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

import com.blankj.utilcode.util.ActivityUtils

import java.lang.reflect.Field

/**
 * Stateless shell: callers use only the static-like members of its companion object.
 */
class BannerView {
    companion object {
        /**
         * Set by the show paths; it receives the rendered view and is emptied on dislike. A later
         * show call moves output to the new layout, even for an earlier ad.
         */
        private var container: FrameLayout? = null
        /**
         * Top activity captured at load time; bindDislike casts it to Activity, so it must be set
         * before any ad is bound.
         */
        private var context: Context? = null
        /**
         * Timestamp taken just before render() so the render logs show elapsed milliseconds, e.g.
         * render at 1000 and success at 1350 logs "render suc:350".
         */
        private var lastShowTime: Long = 0
        /**
         * Only ever flips to true on the first active download progress event and is never reset
         * here.
         */
        private var downloadStarted = false
        private var showCallback: AdShowCallback? = null
        private var loadCallback: AdBannerCallback? = null
        private var entityCallback: BannerEntityCallback? = null

        private var expressAd: TTNativeExpressAd? = null
        private var TAG = "BannerView"

        /**
         * Wires render, click and dislike events to the shared callbacks. On render success, the
         * container's old children are replaced by the ad view.
         */
        private fun bindAdListener(ad: TTNativeExpressAd) {
            ad?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View, type: Int) {
                    entityCallback?.bannerOnClick()
                }

                override fun onAdShow(view: View, type: Int) {

                }

                // Render failure reports only through showCallback. The container keeps whatever
                // it already shows.
                override fun onRenderFail(view: View, msg: String, code: Int) {
                    Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - lastShowTime))
                    showCallback?.showOnError()
                }

                // removeAllViews runs first so that the container holds exactly one ad view after
                // each successful render.
                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - lastShowTime))
                    showCallback?.showSuccess()
                    container?.apply {
                        removeAllViews()
                        addView(view)
                    }
                }
            })
            // Uses the SDK's own dislike dialog, not the custom DislikeDialog branch.
            bindDislike(ad, false)
            // Only ads whose interactionType is 4, the same value showExpressAd uses to set
            // isAppAd, get a download listener.
            if (ad.interactionType != 4) {
                return
            }
            ad.setDownloadListener(object : TTAppDownloadListener {
                override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    if (!downloadStarted) {
                        downloadStarted = true
                    }
                }

                override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {

                }

                override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {

                }

                override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {

                }

                override fun onInstalled(fileName: String?, appName: String?) {

                }

                override fun onIdle() {

                }

            })
        }


        /**
         * With customStyle true and no filter words, no dislike handling is attached at all. With
         * false, the SDK callback clears the container and notifies entityCallback.
         */
        private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
            if (customStyle) {
                val words = ad.filterWords
                if (words == null || words.isEmpty()) {
                    return
                }
                // The custom dialog clears the container on selection but, unlike the SDK branch,
                // does not call bannerOnClean.
                val dislikeDialog = DislikeDialog(context, words)
                dislikeDialog.setOnDislikeItemClick(object : DislikeDialog.OnDislikeItemClick {
                    override fun onItemClick(value: FilterWord?) {
                        container?.removeAllViews()
                    }
                })
                ad.setDislikeDialog(dislikeDialog)
                return
            }
            ad.setDislikeCallback(context as Activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(position: Int, value: String) {
                    container?.removeAllViews()
                    entityCallback?.bannerOnClean()
                }

                override fun onCancel() {

                }

                override fun onRefuse() {

                }
            })
        }

        /**
         * Setters only store the callback; they must be called before loading, because the
         * listeners read these fields when events arrive.
         */
        fun setShowAdCallback(callback: AdShowCallback) {
            showCallback = callback
        }

        fun setLoadAdCallback(callback: AdBannerCallback) {
            loadCallback = callback
        }

        fun setBannerEntityCallback(callback: BannerEntityCallback) {
            entityCallback = callback
        }

        /**
         * Load-only path: success hands the ad to loadCallback and a tagged entity to
         * entityCallback, but nothing is rendered until onlyShowBannerView is called.
         */
        fun loadExpressAd(mTTAdNative: TTAdNative, planBean: AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean, expressViewWidth: Int, expressViewHeight: Int) {
            context = ActivityUtils.getTopActivity()
            mTTAdNative.loadBannerExpressAd(AdSlot.Builder()
                    .setCodeId(planBean.tagid) //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setIsAutoPlay(false)
                    .setExpressViewAcceptedSize(expressViewWidth.toFloat(), expressViewHeight.toFloat()) //期望模板广告view的size
                    .build(), object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    Log.d(TAG, "load error : $code, $message")
                    loadCallback?.loadBannerOnError()
                }

                // An empty result is treated as an error and also sends a null entity, so entity
                // listeners always get a reply.
                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                    if (ads.isEmpty()) {
                        loadCallback?.loadBannerOnError()
                        entityCallback?.getBannerEntity(null)
                        return
                    }
                    // Only the first ad is used, matching setAdCount(1).
                    expressAd = ads[0]
                    val entity = buildBannerEntity(expressAd)
                    // Marks the entity with the raw ad and the CSJ type so a consumer can later
                    // pass it back for display.
                    entity.csjBean = expressAd
                    entity.type = AdvManager.ADV_TYPE_CSJ
                    entityCallback?.getBannerEntity(entity)
                    loadCallback?.loadBannerSuccess(expressAd)
                }
            })
        }
        /**
         * Renders an already loaded ad into the given layout; the entity is rebuilt here, so
         * entityCallback fires again for the same ad.
         */
        fun onlyShowBannerView(ttNativeExpressAd: TTNativeExpressAd, frameLayout: FrameLayout){
            //渲染横幅广告
            container = frameLayout
            val entity = buildBannerEntity(ttNativeExpressAd)
            entityCallback?.getBannerEntity(entity)
            bindAdListener(ttNativeExpressAd)
            lastShowTime = System.currentTimeMillis()
            ttNativeExpressAd.render()

        }
        /**
         * A null TTAdNative makes the call a silent no-op: no callback of any kind is fired.
         */
        fun showExpressAd(mTTAdNative: TTAdNative?, planBean: AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean, expressViewWidth: Int, expressViewHeight: Int, mExpressContainer: FrameLayout) {
            if (mTTAdNative == null) {
                return
            }
            context = ActivityUtils.getTopActivity()
            container = mExpressContainer
            // Clears any previous banner at once, so the slot stays empty while the new ad loads.
            mExpressContainer.removeAllViews()
            mTTAdNative.loadBannerExpressAd(AdSlot.Builder()
                    .setCodeId(planBean.tagid) //广告位id
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(expressViewWidth.toFloat(), expressViewHeight.toFloat()) //期望模板广告view的size
                    .build(), object : TTAdNative.NativeExpressAdListener {
                // On load failure, showCallback gets an error, entityCallback gets the SDK error
                // code through bannerOnW and then a null entity.
                override fun onError(code: Int, message: String) {
                    Log.d(TAG, "load error : $code, $message")
                    mExpressContainer.removeAllViews()
                    showCallback?.showOnError()
                    entityCallback?.bannerOnW(code)
                    entityCallback?.getBannerEntity(null)
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                    if (ads.isEmpty()) {
                        showCallback?.showOnError()
                        entityCallback?.getBannerEntity(null)
                        return
                    }
                    //获取广告类型
                    expressAd = ads[0]
                    val entity = buildBannerEntity(expressAd)
                    entity.isAppAd = expressAd?.interactionType == 4
                    entityCallback?.getBannerEntity(entity)

                    //设置广告交互监听回调
                    mExpressContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                        }
                    })
                    // Listeners are bound before render() so that the render success or failure
                    // event is not missed.
                    bindAdListener(expressAd!!)
                    lastShowTime = System.currentTimeMillis()
                    expressAd!!.render() //调用render开始渲染广告
                }
            })
        }

        /**
         * Reflection handles are cached across calls and ads, so the first resolved ad's class
         * layout is assumed for every later one.
         */
        private var contentField: Field? = null
        private var appNameField: Field? = null
        private var expressAdField: Field? = null
        private var imageListField: Field? = null
        private var titleField: Field? = null
        private var imageUrlField: Field? = null
        private var logoUrlField: Field? = null
        private var innerAdField: Field? = null
        private var innerDataField: Field? = null
        /**
         * Fills the entity in a fixed order: app name, logo URL, image URL, content, then title.
         * Any failure returns what was filled so far. For example, an empty image list makes
         * list[0] throw, so the entity keeps its app fields but has no image URL, content or
         * title.
         */
        private fun buildBannerEntity(ad: TTNativeExpressAd?): BannerEntity {
            val entity = BannerEntity()
            try {
                // A null ad makes ad!! throw; the catch below turns that into an empty entity.
                if (expressAdField == null) {
                    expressAdField = findField(ad!!, "c")
                }
                if (expressAdField == null) {
                    return entity
                }
                expressAdField!!.isAccessible = true
                // A null field value is turned into an exception so it ends in the same catch
                // path.
                val ad1 = expressAdField!![ad] ?: throw NullPointerException()
                if (innerAdField == null) {
                    innerAdField = findField(ad1, "ad")
                    innerAdField?.isAccessible = true
                }
                // These casts throw when the field was not found, because the safe call yields
                // null; the catch then returns the partial entity.
                val ad2 = innerAdField?.get(ad1) as Any
                if (appNameField == null) {
                    appNameField = findField(ad2, "f")
                    appNameField?.isAccessible = true
                }
                val appEntity = BannerEntity.AppEntity()
                appEntity.appName = appNameField?.get(ad2) as String
                if (innerDataField == null) {
                    innerDataField = findField(ad1, "c")
                    innerDataField?.isAccessible = true
                }
                val ad3 = innerDataField?.get(ad1) as Any
                if (logoUrlField == null) {
                    logoUrlField = findField(ad3, "a")
                    logoUrlField?.isAccessible = true
                }
                appEntity.appLogoUrl = logoUrlField?.get(ad3) as String
                entity.appEntity = appEntity
                if (imageListField == null) {
                    imageListField = findField(ad1, "h")
                    imageListField?.isAccessible = true
                }
                val list = imageListField?.get(ad1) as List<*>
                // Only the first image is used.
                val imageM: Any? = list[0]
                if (imageUrlField == null) {
                    imageUrlField = findField(imageM!!, "a")
                    imageUrlField?.isAccessible = true
                }
                entity.bannerImageUrl = imageUrlField?.get(imageM) as String
                // Unlike the earlier lookups, missing content or title fields end the method with
                // an early return rather than an exception. toString() also accepts a null field
                // value.
                if (contentField == null) {
                    contentField = findField(ad1, "l")
                }
                if (contentField == null) {
                    return entity
                }
                contentField!!.isAccessible = true
                entity.bannerContent = contentField!![ad1].toString()
                if (titleField == null) {
                    titleField = findField(ad1, "n")
                }
                if (titleField == null) {
                    return entity
                }
                titleField!!.isAccessible = true
                entity.bannerTitle = titleField!![ad1].toString()
            } catch (ex: Exception) {
                return entity
            }
            return entity
        }
        /**
         * Searches the object's class and then each superclass for a declared field with that
         * name. It returns the first match or null, and never throws.
         */
        fun findField(`object`: Any, fieldName: String?): Field? {
            try {
                var clazz: Class<*>?
                clazz = `object`.javaClass
                // Stops before java.lang.Object, so fields declared there are never searched.
                while (clazz != Any::class.java) {
                    try {
                        return clazz!!.getDeclaredField(fieldName)
                    } catch (e: NoSuchFieldException) {
                        // A miss moves up one level. For example, a field declared only in the
                        // parent class is found on the second pass.
                        clazz = clazz!!.superclass
                        if (clazz == null) {
                            return null
                        }
                    }
                }
            } catch (e: Exception) {
            }
            return null
        }
    }

}
