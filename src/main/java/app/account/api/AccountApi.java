/*
 * Declares the Retrofit endpoints for account work: phone, automatic, one-key, third-party and
 * visitor login, phone and third-party binding, account checks, new-member prizes, location and
 * SMS. Every typed call takes a ParamsRequestBody and a URL, so the endpoint is chosen per call
 * instead of being fixed in an annotation. The nested AccountApiDefaults methods take an
 * AccountApi instance and a bit mask. They swap an ApiUrlConfig URL, and for location a new body,
 * into each masked argument, then forward to the matching interface method. Each call yields an
 * Observable of ApiResponse.
 */
package app.account.api;

import com.lanrorex.basebiz.account.bean.AccountExistBean;
import com.lanrorex.basebiz.account.bean.NewPrizeBean;
import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.location.LocationInfo;
import com.lanrorex.basebiz.verify.bean.SmsInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface AccountApi {
    /**
     * Posts any body to any URL and leaves the response data as a plain Object, so the caller must
     * cast or convert it.
     */
    @NotNull
    @POST
    Observable<ApiResponse<Object>> postRaw(@Url @Nullable String TApiURL, @Body @NotNull ParamsRequestBody requestBody);

    /**
     * Each map entry is sent as a query parameter of the GET; there is no body, so all input
     * travels in the query string.
     */
    @NotNull
    @GET
    Observable<ApiResponse<Object>> getRaw(@Url @Nullable String string, @QueryMap @NotNull Map<String, Object> params);

    /**
     * The login variants below share one shape and the UserInfoData result; they differ only in
     * the URL and in what the caller puts in the body.
     */
    @NotNull
    @POST
    Observable<ApiResponse<UserInfoData>> loginByPhone(@Body @NotNull ParamsRequestBody requestBody,
                                                       @Url @NotNull String url);

    @NotNull
    @POST
    Observable<ApiResponse<UserInfoData>> loginAuto(@Body @NotNull ParamsRequestBody requestBody,
                                                    @Url @NotNull String url);

    @NotNull
    @POST
    Observable<ApiResponse<UserInfoData>> loginOneKey(@Body @NotNull ParamsRequestBody requestBody,
                                                      @Url @NotNull String url);

    @NotNull
    @POST
    Observable<ApiResponse<UserInfoData>> loginThird(@Body @NotNull ParamsRequestBody requestBody,
                                                     @Url @NotNull String url);

    @NotNull
    @POST
    Observable<ApiResponse<UserInfoData>> loginVisit(@Body @NotNull ParamsRequestBody requestBody,
                                                     @Url @NotNull String url);

    /**
     * Binding returns the same UserInfoData result type as the logins.
     */
    @NotNull
    @POST
    Observable<ApiResponse<UserInfoData>> bindPhone(@Body @NotNull ParamsRequestBody requestBody,
                                                    @Url @NotNull String url);

    @NotNull
    @POST
    Observable<ApiResponse<UserInfoData>> bindThirdAccount(@Body @NotNull ParamsRequestBody requestBody,
                                                           @Url @NotNull String url);

    /**
     * Unlike the login and bind calls, this and the calls below name their URL parameter api; it
     * plays the same role.
     */
    @NotNull
    @POST
    Observable<ApiResponse<AccountExistBean>> checkAccountExist(@Body @NotNull ParamsRequestBody requestBody,
                                                                @Url @NotNull String api);

    @NotNull
    @POST
    Observable<ApiResponse<NewPrizeBean>> getNewMemberPrize(@Body @NotNull ParamsRequestBody requestBody,
                                                            @Url @NotNull String api);

    @NotNull
    @POST
    Observable<ApiResponse<LocationInfo>> locationByServer(@Body @NotNull ParamsRequestBody requestBody,
                                                           @Url @NotNull String api);

    @NotNull
    @POST
    Observable<ApiResponse<SmsInfo>> sendSms(@Body @NotNull ParamsRequestBody requestBody,
                                             @Url @NotNull String api);

    // Default-argument helpers: mask bit 1 defaults the body, bit 2 defaults the url
    final class AccountApiDefaults {
        /**
         * Takes the instance to call, then the body, the URL, the mask and the marker. With mask 2
         * and url "x", the URL becomes ApiUrlConfig.sAccountBindMobile; with mask 0, "x" is sent.
         * Bit 1 is never tested, so the body always passes through as given.
         */
        public static Observable bindPhone(AccountApi accountApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            // A non-null marker throws before any request is built, so callers must pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindPhone");
            }
            if ((mask & 2) != 0) {
                url = ApiUrlConfig.sAccountBindMobile;
            }
            return accountApi.bindPhone(paramsRequestBody, url);
        }

        /**
         * Same pattern as bindPhone: only bit 2 is read, and it selects sAccountBindThirdAccount.
         */
        public static Observable bindThirdAccount(AccountApi accountApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindThirdAccount");
            }
            if ((mask & 2) != 0) {
                url = ApiUrlConfig.sAccountBindThirdAccount;
            }
            return accountApi.bindThirdAccount(paramsRequestBody, url);
        }

        /**
         * Only bit 2 is read here; it selects sAccountExist as the URL.
         */
        public static Observable checkAccountExist(AccountApi accountApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkAccountExist");
            }
            if ((mask & 2) != 0) {
                url = ApiUrlConfig.sAccountExist;
            }
            return accountApi.checkAccountExist(paramsRequestBody, url);
        }

        /**
         * Only bit 2 is read here; it selects sAccountNewPrize as the URL.
         */
        public static Observable getNewMemberPrize(AccountApi accountApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNewMemberPrize");
            }
            if ((mask & 2) != 0) {
                url = ApiUrlConfig.sAccountNewPrize;
            }
            return accountApi.getNewMemberPrize(paramsRequestBody, url);
        }

        /**
         * The only helper that tests both bits, so both arguments can be defaulted.
         */
        public static Observable locationByServer(AccountApi accountApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: locationByServer");
            }
            // With mask 3, the body is replaced by a newly constructed ParamsRequestBody and the
            // URL by sToolGetLocation, so a caller can pass null for both. With mask 1, the
            // caller's URL is kept.
            if ((mask & 1) != 0) {
                paramsRequestBody = new ParamsRequestBody();
            }
            if ((mask & 2) != 0) {
                url = ApiUrlConfig.sToolGetLocation;
            }
            return accountApi.locationByServer(paramsRequestBody, url);
        }

        /**
         * Only bit 2 is read here; it selects sAccountAutoLogin, and the body is forwarded
         * unchanged.
         */
        public static Observable loginAuto(AccountApi accountApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginAuto");
            }
            if ((mask & 2) != 0) {
                url = ApiUrlConfig.sAccountAutoLogin;
            }
            return accountApi.loginAuto(paramsRequestBody, url);
        }

        /**
         * Only bit 2 is read here; it selects sAccountLoginMobile as the URL.
         */
        public static Observable loginByPhone(AccountApi accountApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginByPhone");
            }
            if ((mask & 2) != 0) {
                url = ApiUrlConfig.sAccountLoginMobile;
            }
            return accountApi.loginByPhone(paramsRequestBody, url);
        }

        /**
         * Only bit 2 is read here; it selects sAccountLoginOneKey as the URL.
         */
        public static Observable loginOneKey(AccountApi accountApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginOneKey");
            }
            if ((mask & 2) != 0) {
                url = ApiUrlConfig.sAccountLoginOneKey;
            }
            return accountApi.loginOneKey(paramsRequestBody, url);
        }

        /**
         * Only bit 2 is read here; it selects sAccountThirdLogin as the URL.
         */
        public static Observable loginThird(AccountApi accountApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginThird");
            }
            if ((mask & 2) != 0) {
                url = ApiUrlConfig.sAccountThirdLogin;
            }
            return accountApi.loginThird(paramsRequestBody, url);
        }

        /**
         * Only bit 2 is read here; it selects sAccountLoginVisitor as the URL.
         */
        public static Observable loginVisit(AccountApi accountApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginVisit");
            }
            if ((mask & 2) != 0) {
                url = ApiUrlConfig.sAccountLoginVisitor;
            }
            return accountApi.loginVisit(paramsRequestBody, url);
        }

        /**
         * Only bit 2 is read here; it selects sSendSms. The bit tests are independent, so higher
         * mask bits have no effect.
         */
        public static Observable sendSms(AccountApi accountApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendSms");
            }
            if ((mask & 2) != 0) {
                url = ApiUrlConfig.sSendSms;
            }
            // The raw Observable return type drops the SmsInfo type argument, so callers get an
            // unchecked result.
            return accountApi.sendSms(paramsRequestBody, url);
        }
    }
}
