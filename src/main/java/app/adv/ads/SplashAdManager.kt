/*
 * Fetches a splash ad without displaying it, then shows it in a container on request, and logs
 * each SDK callback under the "ADDirector" tag. fetchSplashAd creates the SplashAD with
 * splashListener and calls fetchAdOnly. onADLoaded then reports loadSuccess, and the caller is
 * expected to call showSplashAd after that. Exposure, clicks, countdown ticks, dismissal and load
 * failure reach the optional AdSDKListener as onADShow, onADClick, showMillisUntilFinished,
 * onADClose and onErr.
 */
package app.adv.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.shadow.interfaces.AdSDKListener
import androidx.appcompat.widget.shadow.xmanager.ADConstants
import com.blankj.utilcode.util.LogUtils
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

class SplashAdManager {
    private var splashAD: SplashAD? = null
    private var listener: AdSDKListener<SplashAdManager>? = null
    fun fetchSplashAd(
        context: Context,
        adContainer: View?,
        posId: String
    ) {
        val fetchSplashADTime = System.currentTimeMillis()
        splashAD =
            SplashAD(
                context,
                adContainer,
                posId,
                splashListener,
                0
            )

        // This only fetches the ad; nothing appears until showSplashAd is given a container.
        splashAD?.fetchAdOnly()
    }

    fun setListener(listener: AdSDKListener<SplashAdManager>) {
        this.listener = listener
    }

    /**
     * This object is handed to SplashAD when it is created, so reassigning this field later does
     * not change the callbacks of an ad that was already fetched.
     */
    var splashListener: SplashADListener = object : SplashADListener {
        override fun onADDismissed() {
            LogUtils.iTag("ADDirector", "SplashADDismissed")
            listener?.let {
                it.onADClose()
            }
        }

        override fun onNoAD(adError: AdError?) {
            val status = String.format(
                "LoadSplashADFail, eCode=%d, errorMsg=%s",
                adError?.errorCode,
                adError?.errorMsg
            )
            LogUtils.iTag("ADDirector", status)
            listener?.let {
                it.onErr(
                    adError!!.errorCode,
                    adError.errorMsg
                )
            }
        }

        override fun onADPresent() {
            LogUtils.iTag("ADDirector", "SplashADPresent")
        }

        override fun onADClicked() {
            LogUtils.iTag(
                "ADDirector",
                "SplashADClicked clickUrl: " + if (splashAD!!.ext != null) splashAD!!.ext.get("clickUrl") else ""
            )
            listener?.let {
                it.onADClick()
            }
        }

        override fun onADLoaded(expireTimestamp: Long) {
            LogUtils.iTag(
                "ADDirector",
                "SplashADFetch expireTimestamp: $expireTimestamp, eCPMLevel = ${splashAD!!.ecpmLevel}"
            )
            // This is the signal that showSplashAd can now display the fetched ad.
            listener?.let {
                it.loadSuccess(this@SplashAdManager)
            }
        }

        override fun onADExposure() {
            LogUtils.iTag("ADDirector", "SplashADExposure", this@SplashAdManager)
            listener?.let {
                it.onADShow()
            }
        }

        // Called repeatedly during the countdown, and each remaining time is passed on unchanged.
        override fun onADTick(millisUntilFinished: Long) {
            LogUtils.iTag("ADDirector", "SplashADTick " + millisUntilFinished + "ms")
            listener?.let {
                it.showMillisUntilFinished(
                    millisUntilFinished
                )
            }
        }
    }

    fun showSplashAd(container: ViewGroup?) {
        // A missing ad and a null container both lead to the same no-ad error with an empty
        // message.
        if (splashAD != null && container != null) {
            splashAD!!.showAd(container)
        } else {
            listener?.let {
                it.onErr(ADConstants.ERROR_AD_LOAD_NO_AD_WHEN_SHOW, "")
            }
        }
    }
}
