/*
 * Exposes the ad backend calls as RxJava Observables. Each method builds a ParamsBody, adds any
 * map entries it was given, and calls the Retrofit service that is created once from ApiClient.
 * Only getAdvConfig has a side effect: it writes successful responses to the disk cache.
 */
package app.adv.api

import androidx.appcompat.widget.shadow.api.AdvApiUrl
import androidx.appcompat.widget.shadow.model.AdvConfigBean
import androidx.appcompat.widget.shadow.model.ZdzjAdBean
import app.account.api.ApiClient
import app.account.api.DiskCache
import app.account.api.ParamsBody
import com.lanrorex.basebiz.api.ApiResponse
import io.reactivex.rxjava3.core.Observable

object AdvApi {
    @JvmField
    val advApiService: AdvApiService = ApiClient.createService(AdvApiService::class.java)

    @JvmStatic
    fun getAdvConfig(): Observable<ApiResponse<AdvConfigBean>> {
        val params = ParamsBody(2)
        return advApiService.getAdvConfig(params)
            .doOnNext { value: ApiResponse<AdvConfigBean> ->
                if (value.isSucceed) {
                    // The response is cached under the config URL as its key, and only on success;
                    // the write happens as each item passes, before subscribers receive it.
                    val diskCache = DiskCache.getInstance()
                    diskCache.writeCache(AdvApiUrl.sAdvConfig, value)
                }
            }
    }

    @JvmStatic
    fun adCollect(hashMap: Map<String?, Any?>): Observable<ApiResponse<Any?>> {
        val params = ParamsBody(2)
        params.putAllMap(hashMap)
        return advApiService.adCollect(params)
    }

    @JvmStatic
    fun sendAdvVideoCallBack(): Observable<ApiResponse<Any?>> {
        // Unlike the other calls, this one uses the no-argument ParamsBody constructor.
        val params = ParamsBody()
        return advApiService.sendAdvVideoCallBack(params)
    }

    @JvmStatic
    fun getZdzjAdDetail(hashMap: Map<String?, Any?>): Observable<ApiResponse<ZdzjAdBean?>> {
        val params = ParamsBody(2)
        params.putAllMap(hashMap)
        return advApiService.getZdzjAdDetail(params)
    }
}
