/*
 * Declares the account HTTP endpoints as a Retrofit interface, each returning an RxJava Observable
 * that wraps an ApiResponse. Every method takes its address through @Url rather than from the
 * annotation. All but postToUrl and getFromUrl default that address to an ApiUrlConfig constant,
 * and those two require the caller to supply it. Parameters travel as a posted ParamsBody, except
 * in the single GET, which sends them as a query map.
 */
package app.account.api

import com.lanrorex.basebiz.account.bean.AccountExistBean
import com.lanrorex.basebiz.account.bean.NewPrizeBean
import com.lanrorex.basebiz.account.bean.UserInfoData
import com.lanrorex.basebiz.api.ApiResponse
import com.lanrorex.basebiz.location.LocationInfo
import com.lanrorex.basebiz.verify.bean.SmsInfo

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

public interface AccountApi {
    /**
     * Default arguments are resolved on the Kotlin side, so Kotlin callers can omit url. Java
     * callers see no defaults and must pass every argument.
     */
    @POST
    public fun loginVisit(@Body request: ParamsBody, @Url url: String = ApiUrlConfig.sAccountLoginVisitor): Observable<ApiResponse<UserInfoData?>>
    @POST
    public fun loginByPhone(@Body request: ParamsBody, @Url url: String = ApiUrlConfig.sAccountLoginMobile): Observable<ApiResponse<UserInfoData?>>
    @POST
    public fun loginAuto(@Body request: ParamsBody, @Url url: String = ApiUrlConfig.sAccountAutoLogin): Observable<ApiResponse<UserInfoData?>>
    @POST
    public fun postToUrl(@Url url: String?, @Body request: ParamsBody): Observable<ApiResponse<Any?>>
    @POST
    public fun bindThirdAccount(@Body request: ParamsBody, @Url url: String = ApiUrlConfig.sAccountBindThirdAccount): Observable<ApiResponse<UserInfoData?>>
    @POST
    public fun loginThird(@Body request: ParamsBody, @Url url: String = ApiUrlConfig.sAccountThirdLogin): Observable<ApiResponse<UserInfoData?>>
    @POST
    public fun locationByServer(@Body request: ParamsBody = ParamsBody(), @Url url: String = ApiUrlConfig.sToolGetLocation): Observable<ApiResponse<LocationInfo?>>
    @POST
    public fun loginOneKey(@Body request: ParamsBody, @Url url: String = ApiUrlConfig.sAccountLoginOneKey): Observable<ApiResponse<UserInfoData?>>
    /**
     * The URL and parameters both come from the caller, and the data is returned untyped, as in
     * postToUrl. A GET carries no body, so the parameters go in the query string.
     */
    @GET
    public fun getFromUrl(@Url url: String?, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any?>>
    @POST
    public fun bindPhone(@Body request: ParamsBody, @Url url: String = ApiUrlConfig.sAccountBindMobile): Observable<ApiResponse<UserInfoData?>>
    @POST
    public fun getNewMemberPrize(@Body request: ParamsBody, @Url url: String = ApiUrlConfig.sAccountNewPrize): Observable<ApiResponse<NewPrizeBean?>>
    @POST
    public fun sendSms(@Body request: ParamsBody, @Url url: String = ApiUrlConfig.sSendSms): Observable<ApiResponse<SmsInfo?>>
    @POST
    public fun checkAccountExist(@Body request: ParamsBody, @Url url: String = ApiUrlConfig.sAccountExist): Observable<ApiResponse<AccountExistBean?>>
}
