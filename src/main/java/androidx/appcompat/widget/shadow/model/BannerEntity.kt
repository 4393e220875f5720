/*
 * Holds one serializable banner ad: a provider type choosing which SDK ad object applies, plus
 * display text, image, link and optional app details.
 */
package androidx.appcompat.widget.shadow.model

import androidx.appcompat.widget.shadow.xmanager.AdvManager
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.nativ.NativeUnifiedADData
import java.io.Serializable

class BannerEntity : Serializable {

    var type: String = AdvManager.ADV_TYPE_CSJ
    /**
     * Recomputed on every read, so it follows later changes to type.
     */
    val isCSJ: Boolean get() = type == AdvManager.ADV_TYPE_CSJ
    var csjBean:TTNativeExpressAd?=null
    var gdtBean:NativeUnifiedADData?=null

    var bannerTitle: String? = null

    var bannerContent: String? = null

    var bannerImageUrl: String? = null

    var appEntity: AppEntity? = null

    var isAppAd: Boolean? = false

    var webUrl: String? = null

    class AppEntity : Serializable {
        var appName: String? = null
        var appLogoUrl: String? = null
    }
}
