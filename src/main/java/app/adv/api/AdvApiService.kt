/*
 * Declares the Retrofit POST endpoints of the ad backend, each sending a ParamsBody as the request
 * body. Every URL is a parameter whose default is a constant in AdvApiUrl, so a caller can pass
 * another URL for a single request.
 */
package app.adv.api

import androidx.appcompat.widget.shadow.api.AdvApiUrl
import androidx.appcompat.widget.shadow.model.AdvConfigBean
import androidx.appcompat.widget.shadow.model.ZdzjAdBean
import app.account.api.ParamsBody
import com.lanrorex.basebiz.api.ApiResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AdvApiService {
    /**
     * 获取广告配置信息
     *
     * @param body 请求参数
     * @param url  默认地址（可传此参数动态更换URL地址）
     */
    @POST
    fun getAdvConfig(
        @Body body: ParamsBody,
        @Url url: String = AdvApiUrl.sAdvConfig
    ): Observable<ApiResponse<AdvConfigBean>>

    /**
     * The response data is typed as Any?, so callers receive it untyped.
     */
    @POST
    fun adCollect(
        @Body body: ParamsBody,
        @Url url: String = AdvApiUrl.adCollect
    ): Observable<ApiResponse<Any?>>

    @POST
    fun sendAdvVideoCallBack(
        @Body body: ParamsBody,
        @Url url: String = AdvApiUrl.sAdvVideoCallBack
    ): Observable<ApiResponse<Any?>>

    /**
     * The payload type is nullable, so a response can arrive without a ZdzjAdBean.
     */
    @POST
    fun getZdzjAdDetail(
        @Body body: ParamsBody,
        @Url url: String = AdvApiUrl.myAdvInfo
    ): Observable<ApiResponse<ZdzjAdBean?>>
}
