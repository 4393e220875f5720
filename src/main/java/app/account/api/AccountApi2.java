/*
 * Builds the account requests: each static method fills a fresh ParamsRequestBody with the string
 * keys the server expects, sends it through the one shared service made by ServiceFactory, and
 * returns the result. The login and bind methods then pass that result to .f together with a saver
 * singleton, whose accept writes the returned UserInfoData into AccountManager under a per-flow
 * type code. checkAccountExist, fetchNewPrize, fetchLocation and sendSmsCode return the service
 * result with no saver. postRaw and getRaw call the service directly with a body the caller built.
 */
package app.account.api;

import com.lanrorex.basebiz.account.bean.AccountExistBean;
import com.lanrorex.basebiz.account.bean.NewPrizeBean;
import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.location.LocationInfo;
import com.lanrorex.basebiz.verify.bean.SmsInfo;
import com.lanrorex.sharelib.bean.OAuthUserInfo;

import h.a.a.b.l_2;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class AccountApi2 {

    /**
     * Created once when the class loads, using ServiceFactory's fixed base URL and 15000 ms
     * timeout, and shared by every method in this class.
     */
    public static final AccountApi service = ServiceFactory.create(AccountApi.class);

    @JvmStatic
    @NotNull
    public static final l_2<ApiResponse<AccountExistBean>>
    checkAccountExist(@NotNull String accountName, int userType) {
        ParamsRequestBody request = new ParamsRequestBody();
        request.put("accountname", accountName);
        request.put("usertype", String.valueOf(userType));
        // Each defaults helper is called with null and the flag 2, so by Kotlin's default-argument
        // rule the second parameter takes the interface default instead of null; every helper call
        // below uses the same pattern. userType is sent as text, e.g. 3 becomes "3".
        return AccountApi.AccountApiDefaults.checkAccountExist$default(service, request, null, 2, null);
    }

    @JvmStatic
    @NotNull
    public static final l_2<ApiResponse<UserInfoData>>
    bindPhone(@NotNull String mobile, @NotNull String smsCode, @NotNull String fromVisitor) {
        ParamsRequestBody request = new ParamsRequestBody();
        request.put("mobile", mobile);
        request.put("sms_code", smsCode);
        request.put("from_visitor", fromVisitor);
        l_2<ApiResponse<UserInfoData>> res = AccountApi.AccountApiDefaults.bindPhone$default(service, request, null, 2, null);
        // BindPhoneSaver's accept stores the response data in AccountManager with type 1; callers
        // receive the value returned by .f, not res itself.
        l_2<ApiResponse<UserInfoData>> datazz = res.f(BindPhoneSaver.INSTANCE);
        return datazz;
    }

    @JvmStatic
    @NotNull
    public static final l_2<ApiResponse<UserInfoData>>
    bindThird(@NotNull OAuthUserInfo userInfo) {
        ParamsRequestBody request = new ParamsRequestBody();
        // Maps OAuthUserInfo onto the server keys (getUserId to unionid, getHeadImgUrl to
        // figureurl); thirdLogin sends these same six keys plus two more, so change both methods
        // together when a field changes.
        request.put("unionid", userInfo.getUserId());
        request.put("openid", userInfo.getOpenId());
        request.put("usertype", userInfo.getUserType());
        request.put("sex", userInfo.getSex());
        request.put("figureurl", userInfo.getHeadImgUrl());
        request.put("nickname", userInfo.getNickName());
        l_2<ApiResponse<UserInfoData>> res = AccountApi.AccountApiDefaults.bindThirdAccount$default(service, request, null, 2, null);
        l_2<ApiResponse<UserInfoData>> res2 = res.f(BindThirdSaver.INSTANCE);
        return res2;
    }

    @JvmStatic
    @NotNull
    public static final l_2<ApiResponse<Object>>
    postRaw(@NotNull String url, @NotNull ParamsRequestBody request) {
        // postRaw delegates to the service's postRaw, and getRaw below also delegates to postRaw.
        // Check which HTTP verb is wanted before switching callers between them.
        return service.postRaw(url, request);
    }

    @JvmStatic
    @NotNull
    public static final l_2<ApiResponse<NewPrizeBean>>
    fetchNewPrize() {
        // No parameters are added, so the body holds only what the no-argument ParamsRequestBody
        // constructor sets up.
        return AccountApi.AccountApiDefaults.getNewMemberPrize$default(service, new ParamsRequestBody(), null, 2, null);
    }

    @JvmStatic
    @NotNull
    public static final l_2<ApiResponse<LocationInfo>>
    fetchLocation() {
        // Unlike every other method here, the body comes from the constructor taking an int, with
        // 2; keep that argument when changing this call.
        return AccountApi.AccountApiDefaults.locationByServer$default(service, new ParamsRequestBody(2), null, 2, null);
    }

    @JvmStatic
    @NotNull
    public static final l_2<ApiResponse<UserInfoData>> autoLogin() {
        ParamsRequestBody request = new ParamsRequestBody();
        // Sends a body with no added parameters; AutoLoginSaver then records the returned user
        // under type 7.
        l_2<ApiResponse<UserInfoData>> res = AccountApi.AccountApiDefaults.loginAuto$default(service, request, null, 2, null);
        l_2<ApiResponse<UserInfoData>> datazz = res.f(AutoLoginSaver.INSTANCE);
        return datazz;
    }

    @JvmStatic
    @NotNull
    public static final l_2<ApiResponse<UserInfoData>>
    phoneLogin(@NotNull String mobile, @NotNull String smsCode, @NotNull String fromVisitor, int reRegisterConfirm) {
        ParamsRequestBody request = new ParamsRequestBody();
        request.put("mobile", mobile);
        request.put("sms_code", smsCode);
        request.put("from_visitor", fromVisitor);
        // Uses the put overload that takes an int, while loginByToken receives this flag as a
        // String and puts that instead.
        request.put("re_register_confirm", reRegisterConfirm);
        l_2<ApiResponse<UserInfoData>> dataObervable = AccountApi.AccountApiDefaults.loginByPhone$default(service, request, null, 2, null);
        l_2<ApiResponse<UserInfoData>> data2bservabl = dataObervable.f(PhoneLoginSaver.INSTANCE);
        return data2bservabl;
    }

    @JvmStatic
    @NotNull
    public static final l_2<ApiResponse<UserInfoData>>
    loginByToken(@NotNull String loginToken, @NotNull String fromVisitor, @NotNull String reRegisterConfirm) {
        ParamsRequestBody request = new ParamsRequestBody();
        // The token goes under the camel-case key loginToken, unlike the snake-case keys
        // elsewhere, and LoginTokenSaver records the result with type 6, the same code
        // PhoneLoginSaver uses.
        request.put("loginToken", loginToken);
        request.put("from_visitor", fromVisitor);
        request.put("re_register_confirm", reRegisterConfirm);
        l_2<ApiResponse<UserInfoData>> requestObservable = AccountApi.AccountApiDefaults.loginOneKey$default(service, request, null, 2, null);
        l_2<ApiResponse<UserInfoData>> requestObservable2 = requestObservable.f(LoginTokenSaver.INSTANCE);
        return requestObservable2;
    }

    @JvmStatic
    @NotNull
    public static final l_2<ApiResponse<UserInfoData>>
    thirdLogin(@NotNull OAuthUserInfo userInfo, @NotNull String fromVisitor, int reRegisterConfirm) {
        ParamsRequestBody request = new ParamsRequestBody();
        request.put("unionid", userInfo.getUserId());
        request.put("openid", userInfo.getOpenId());
        request.put("usertype", userInfo.getUserType());
        request.put("sex", userInfo.getSex());
        request.put("figureurl", userInfo.getHeadImgUrl());
        request.put("nickname", userInfo.getNickName());
        // These two keys are added on top of the six fields that bindThird also sends.
        request.put("from_visitor", fromVisitor);
        request.put("re_register_confirm", reRegisterConfirm);
        l_2<ApiResponse<UserInfoData>> requestObservable = AccountApi.AccountApiDefaults.loginThird$default(service, request, null, 2, null);
        l_2<ApiResponse<UserInfoData>> requestObservable2 = requestObservable.f(ThirdLoginSaver.INSTANCE);
        return requestObservable2;
    }

    @JvmStatic
    @NotNull
    public static final l_2<ApiResponse<UserInfoData>>
    visitorLogin() {
        ParamsRequestBody request = new ParamsRequestBody();
        // Sends a body with no added parameters; VisitorLoginSaver records the returned user under
        // type 8.
        l_2<ApiResponse<UserInfoData>> requestObservable = AccountApi.AccountApiDefaults.loginVisit$default(service, request, null, 2, null);
        l_2<ApiResponse<UserInfoData>> requestObservable2 = requestObservable.f(VisitorLoginSaver.INSTANCE);
        return requestObservable2;
    }

    @JvmStatic
    @NotNull
    public static final l_2<ApiResponse<Object>> getRaw(@NotNull final String url, @NotNull final ParamsRequestBody request) {
        // Calls the service directly rather than through a defaults helper, so no default second
        // argument is filled in and the caller's request is sent as given.
        l_2<ApiResponse<Object>> requestRet = service.postRaw(url, request);
        return requestRet;
    }

    @JvmStatic
    @NotNull
    public static final l_2<ApiResponse<SmsInfo>>
    sendSmsCode(@NotNull String mobile, @NotNull String smsType) {
        ParamsRequestBody request = new ParamsRequestBody();
        request.put("mobile", mobile);
        request.put("sms_type", smsType);
        // smsType is passed through unchanged, and the SmsInfo response is returned without any
        // saver.
        return AccountApi.AccountApiDefaults.sendSms$default(service, request, null, 2, null);
    }
}
