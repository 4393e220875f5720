/*
 * Wraps AccountApi with one static entry point per account operation. Each method builds a
 * ParamsBody from its arguments, calls the matching endpoint and returns the Observable without
 * subscribing. For the login and binding calls, a private Consumer is attached with doOnNext. When
 * a response succeeds with data, that consumer updates AccountManager with the returned
 * UserInfoData and a per-call numeric argument, before downstream subscribers see the item.
 * Nothing is sent until someone subscribes, and error emissions bypass the consumers.
 */
package app.account.api

import app.account.AccountManager
import com.lanrorex.basebiz.account.bean.AccountExistBean
import com.lanrorex.basebiz.account.bean.NewPrizeBean
import com.lanrorex.basebiz.account.bean.UserInfoData
import com.lanrorex.basebiz.api.ApiResponse
import com.lanrorex.basebiz.location.LocationInfo
import com.lanrorex.basebiz.verify.bean.SmsInfo
import com.lanrorex.sharelib.bean.OAuthUserInfo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

import kotlin.jvm.JvmStatic

/**
 * 账户相关接口
 */
public object AccountService {
    @JvmField
    public val api: AccountApi = ApiClient.createService(AccountApi::class.java)

    /**
     * 检测账号是否存在
     */
    @JvmStatic
    public fun checkAccountExist(accountName: String, userType: Int): Observable<ApiResponse<AccountExistBean?>> {
        val request = ParamsBody()
        request.put("accountname", accountName)
        // userType is sent as its decimal string, so 3 becomes "3". By contrast, loginByPhone
        // passes re_register_confirm as the Int itself.
        request.put("usertype", userType.toString())
        return api.checkAccountExist(request)
    }

    /**
     * 绑定手机号
     */
    @JvmStatic
    public fun bindPhone(mobile: String, smsCode: String, fromVisitor: String): Observable<ApiResponse<UserInfoData?>> {
        val request = ParamsBody()
        request.put("mobile", mobile)
        request.put("sms_code", smsCode)
        request.put("from_visitor", fromVisitor)

        // doOnNext runs BindPhoneConsumer on each response before it reaches the subscriber, so
        // AccountManager is already updated when onNext runs. If the consumer throws, the
        // subscriber receives onError instead of the response.
        return api.bindPhone(request).doOnNext(BindPhoneConsumer)
    }

    /**
     * A stateless singleton shared by all bindPhone calls. It touches AccountManager only when
     * isSucceedWithData() is true, so failed or empty responses leave local state unchanged; it
     * passes 1 as the second argument.
     */
    private object BindPhoneConsumer : Consumer<ApiResponse<UserInfoData?>> {
        @Throws(Exception::class)
        override fun accept(userInfoDataApiResponse: ApiResponse<UserInfoData?>) {
            if (userInfoDataApiResponse.isSucceedWithData()) {
                AccountManager.getInstance().updateUserInfo(
                    userInfoDataApiResponse.getData(), 1
                )
            }
        }
    }


    /**
     * 绑定第三方账号
     */
    @JvmStatic
    public fun bindThirdAccount(userInfo: OAuthUserInfo): Observable<ApiResponse<UserInfoData?>> {
        // These six OAuth fields and keys are repeated exactly in loginThird, so a key renamed in
        // one place makes the two requests differ.
        val request = ParamsBody()
        request.put("unionid", userInfo.getUserId())
        request.put("openid", userInfo.getOpenId())
        request.put("usertype", userInfo.getUserType())
        request.put("sex", userInfo.getSex())
        request.put("figureurl", userInfo.getHeadImgUrl())
        request.put("nickname", userInfo.getNickName())

        return api.bindThirdAccount(request).doOnNext(BindThirdAccountConsumer)
    }

    /**
     * Follows the same pattern as BindPhoneConsumer, but passes 2 to updateUserInfo.
     */
    private object BindThirdAccountConsumer : Consumer<ApiResponse<UserInfoData?>> {
        @Throws(Exception::class)
        override fun accept(userInfoDataApiResponse: ApiResponse<UserInfoData?>) {
            if (userInfoDataApiResponse.isSucceedWithData()) {
                AccountManager.getInstance().updateUserInfo(
                    userInfoDataApiResponse.getData(), 2
                )
            }
        }
    }


    @JvmStatic
    public fun getFromUrl(url: String, request: ParamsBody): Observable<ApiResponse<Any?>> {
        // If params is null, an empty HashMap is sent instead, because the @QueryMap parameter is
        // non-null. The GET then goes out with no query parameters.
        return api.getFromUrl(url, request.params ?: HashMap())
    }

    @JvmStatic
    public fun getNewMemberPrize(): Observable<ApiResponse<NewPrizeBean?>> {
        // Posts an empty body with no consumer attached, so AccountManager is never updated from
        // this response.
        val request = ParamsBody()
        return api.getNewMemberPrize(request)
    }

    /**
     * 获取位置信息
     */
    @JvmStatic
    public fun locationByServer(): Observable<ApiResponse<LocationInfo?>> {
        // Unlike every other request here, this one uses ParamsBody(2) rather than the no-argument
        // constructor.
        val request = ParamsBody(2)
        return api.locationByServer(request)
    }

    /**
     * 自动登录
     */
    @JvmStatic
    public fun loginAuto(): Observable<ApiResponse<UserInfoData?>> {
        val request = ParamsBody()

        // The body is empty, so the request carries only what ParamsBody adds by itself. On
        // success, AutoLoginConsumer stores the user with 7.
        return api.loginAuto(request).doOnNext(AutoLoginConsumer)
    }

    /**
     * login with mobile
     */
    @JvmStatic
    public fun loginByPhone(
        mobile: String,
        smsCode: String,
        fromVisitor: String,
        reRegisterConfirm: Int
    ): Observable<ApiResponse<UserInfoData?>> {
        val request = ParamsBody()
        request.put("mobile", mobile)
        request.put("sms_code", smsCode)
        request.put("from_visitor", fromVisitor)
        // Sent as an Int here, while loginOneKey sends the same key as a String.
        request.put("re_register_confirm", reRegisterConfirm)
        return api.loginByPhone(request).doOnNext(PhoneLoginConsumer)
    }

    private object AutoLoginConsumer : Consumer<ApiResponse<UserInfoData?>> {
        @Throws(Exception::class)
        override fun accept(userInfoDataApiResponse: ApiResponse<UserInfoData?>) {
            if (userInfoDataApiResponse.isSucceedWithData()) {
                AccountManager.getInstance().updateUserInfo(
                    userInfoDataApiResponse.getData(), 7
                )
            }
        }
    }


    /**
     * Passes 6, the same value OneKeyLoginConsumer uses.
     */
    private object PhoneLoginConsumer : Consumer<ApiResponse<UserInfoData?>> {
        @Throws(Exception::class)
        override fun accept(userInfoDataApiResponse: ApiResponse<UserInfoData?>) {
            if (userInfoDataApiResponse.isSucceedWithData()) {
                AccountManager.getInstance().updateUserInfo(
                    userInfoDataApiResponse.getData(), 6
                )
            }
        }
    }

    /**
     * login with oneKey
     */
    @JvmStatic
    public fun loginOneKey(
        loginToken: String,
        from_visitor: String,
        re_register_confirm: String
    ): Observable<ApiResponse<UserInfoData?>> {
        val request = ParamsBody()
        // This key is camelCase, unlike the snake_case keys sent alongside it and elsewhere in
        // this object.
        request.put("loginToken", loginToken)
        request.put("from_visitor", from_visitor)
        request.put("re_register_confirm", re_register_confirm)

        return api.loginOneKey(request).doOnNext(OneKeyLoginConsumer)
    }

    private object OneKeyLoginConsumer : Consumer<ApiResponse<UserInfoData?>> {
        @Throws(Exception::class)
        override fun accept(userInfoDataApiResponse: ApiResponse<UserInfoData?>) {
            if (userInfoDataApiResponse.isSucceedWithData()) {
                AccountManager.getInstance().updateUserInfo(
                    userInfoDataApiResponse.getData(), 6
                )
            }
        }
    }


    /**
     * 第三方账号登录
     */
    @JvmStatic
    public fun loginThird(
        userInfo: OAuthUserInfo,
        fromVisitor: String,
        reRegisterConfirm: Int
    ): Observable<ApiResponse<UserInfoData?>> {
        val request = ParamsBody()
        request.put("unionid", userInfo.getUserId())
        request.put("openid", userInfo.getOpenId())
        request.put("usertype", userInfo.getUserType())
        request.put("sex", userInfo.getSex())
        request.put("figureurl", userInfo.getHeadImgUrl())
        request.put("nickname", userInfo.getNickName())
        // These two keys are added on top of the six fields that bindThirdAccount also sends.
        request.put("from_visitor", fromVisitor)
        request.put("re_register_confirm", reRegisterConfirm)
        return api.loginThird(request).doOnNext(ThirdLoginConsumer)
    }

    /**
     * Passes 9 on success; all other behaviour matches the other login consumers.
     */
    private object ThirdLoginConsumer : Consumer<ApiResponse<UserInfoData?>> {
        @Throws(Exception::class)
        override fun accept(userInfoDataApiResponse: ApiResponse<UserInfoData?>) {
            if (userInfoDataApiResponse.isSucceedWithData()) {
                AccountManager.getInstance().updateUserInfo(
                    userInfoDataApiResponse.getData(), 9
                )
            }
        }
    }


    /**
     * visit login
     */
    @JvmStatic
    public fun loginVisit(): Observable<ApiResponse<UserInfoData?>> {
        val request = ParamsBody()
        return api.loginVisit(request).doOnNext(VisitLoginConsumer)
    }

    /**
     * Visitor login stores its user with 8, and only on a successful response that carries data.
     */
    private object VisitLoginConsumer : Consumer<ApiResponse<UserInfoData?>> {
        @Throws(Exception::class)
        override fun accept(userInfoDataApiResponse: ApiResponse<UserInfoData?>) {
            if (userInfoDataApiResponse.isSucceedWithData()) {
                AccountManager.getInstance().updateUserInfo(
                    userInfoDataApiResponse.getData(), 8
                )
            }
        }
    }


    @JvmStatic
    public fun postToUrl(url: String, request: ParamsBody): Observable<ApiResponse<Any?>> {
        // Forwarded unchanged with no consumer, and the ParamsBody is posted as the body. Unlike
        // getFromUrl, a null params is not replaced here.
        return api.postToUrl(url, request)
    }

    @JvmStatic
    public fun sendSms(mobile: String, smsType: String): Observable<ApiResponse<SmsInfo?>> {
        // No consumer is attached, so the SmsInfo response reaches callers untouched and nothing
        // local changes.
        val request = ParamsBody()
        request.put("mobile", mobile)
        request.put("sms_type", smsType)
        return api.sendSms(request)
    }
}
