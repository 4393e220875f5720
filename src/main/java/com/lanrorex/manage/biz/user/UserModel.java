/*
 * A ViewModel that runs the account flows: visitor login, auto login, third-party login, phone
 * login and one-key login, binding a third-party account or a phone, and fetching the
 * cloud-control config. The visitor, third-party and phone login flows, and third-party binding,
 * report through the shared mainData via setLoading, setIdle and setError. Auto login, phone
 * binding, cloud control and one-key login each create a new MutableLiveData per call and post to
 * it. When the user is logged in and already has platform info, the two binding flows first check
 * whether the target account exists. If it does, a dialog is shown, and its result code chooses
 * between binding, switching to a login as that account, or stopping.
 */
package com.lanrorex.manage.biz.user;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrorex.basebiz.account.bean.AccountExistBean;
import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.cloud.bean.CloudControlBean;
import com.lanrorex.basebiz.vm.BaseViewModel;
import com.lanrorex.manage.R;
import com.lanrorex.sharelib.bean.OAuthUserInfo;
import com.lanrorex.sharelib.bean.TPlatform;

import app.base.AppHelper;
import app.account.AccountManager;
import app.account.api.AccountService;
import app.account.api.ApiObserver;
import app.device.DeviceInfo;
import app.dialog.CommonDialogBuilder;
import app.dialog.DialogResult;
import app.share2.ShareCallback;
import app.share2.ShareHelper;

import cn.torsavex.manage.api.HabityApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * 类简介：用户相关
 */
public class UserModel extends BaseViewModel<UserInfoData> {

    /**
     * Visitor login that reports through mainData. A succeeding response goes to setIdle with its
     * data, and every other outcome ends in setError(null).
     */
    public MutableLiveData<UserInfoData> visitLogin() {
        AccountService.loginVisit().subscribe(new ApiObserver<ApiResponse<UserInfoData>>(this, false) {
            @Override
            public void onSuccess(@NonNull ApiResponse<UserInfoData> response) {
                if (response.isSucceed()) {
                    setIdle(response.getData());
                } else {
                    // Code -20303 ends in the same error state but shows no message. Any other
                    // failing code also passes the server message to onMessage.
                    if (response.getCode() == -20303) {
                        setError(null);
                    } else {
                        setError(null);
                        onMessage(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                setError(null);
            }
        });

        return mainData;
    }

    /**
     * Each call gets its own LiveData, which receives a single post. On any reply it gets the
     * response data, even when the response does not report success. On failure it gets null.
     * mainData is not touched here.
     */
    public MutableLiveData<UserInfoData> autoLogin() {
        MutableLiveData<UserInfoData> liveData = new MutableLiveData<>();

        AccountService.loginAuto().subscribe(new ApiObserver<ApiResponse<UserInfoData>>(this) {
            @Override
            public void onSuccess(@NonNull ApiResponse<UserInfoData> response) {
                liveData.postValue(response.getData());
            }

            @Override
            public void onFailure(@NonNull ApiException e) {
                liveData.postValue(null);
            }
        });

        return liveData;
    }


    /**
     * The loading state is set before authorization starts; a failure or a cancel ends it as an
     * error, so a later try starts afresh.
     */
    public MutableLiveData<UserInfoData> thirdLogin(TPlatform platform) {
        setLoading();

        ShareHelper.authorize(platform, new ShareCallback() {

            @Override
            public void onAuthorized(@NonNull OAuthUserInfo info) {
                // Authorization success hands over to doThirdLogin, which is what moves mainData
                // out of the loading state.
                doThirdLogin(info);
            }


            @Override
            public void onFailure(TPlatform platform, Throwable t) {
                LogUtils.e(t);

                // The raw error text is toasted only in debug builds. Otherwise the error is only
                // logged before the error state is set.
                if (AppHelper.isDebug()) {
                    ToastUtils.showShort(t.getMessage());
                }


                setError(null);
            }

            @Override
            public void onCancel() {
                setError(null);
            }

            @Override
            public void onComplete() {

            }
        });

        return mainData;
    }

    /**
     * Binds a third-party account, with its state on mainData. The existence check runs only when
     * the user is logged in and already has platform info. Otherwise the authorized account is
     * bound straight away.
     */
    public MutableLiveData<UserInfoData> bindThird(TPlatform platform) {
        setLoading();

        ShareHelper.authorize(platform, new ShareCallback() {

            @Override
            public void onAuthorized(@NonNull OAuthUserInfo info) {
                if (AccountManager.getInstance().isLoggedIn() && AccountManager.getInstance()
                        .hasPlatformInfo()) {
                    AccountService.checkAccountExist(info.getUserId(), info.getUserType())
                            .map(new Function<ApiResponse<AccountExistBean>, Boolean>() {
                                @Override
                                public Boolean apply(ApiResponse<AccountExistBean> apiResponse) {
                                    // A failed check, or one with no data, throws here, so the
                                    // stream ends with an error instead of reaching flatMap.
                                    if (!apiResponse.isSucceedWithData()) {
                                        throw new RuntimeException("检查账号失败");
                                    }
                                    return apiResponse.getData().isIs_exists();
                                }
                            }).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<Boolean, ObservableSource<DialogResult>>() {
                        @Override
                        public ObservableSource<DialogResult> apply(Boolean exists) {
                            // Runs after observeOn(mainThread), so showAccountAlert builds its
                            // dialog on the main thread. An existing account asks the user. A new
                            // account skips the dialog with a ready-made ACT_MERGE result, which
                            // leads straight to binding.
                            if (exists) {
                                return showAccountAlert();
                            } else {
                                return Observable.just(new DialogResult<Void>(null, ACT_MERGE));
                            }
                        }
                    }).subscribe(new ApiObserver<DialogResult>(UserModel.this) {
                        @Override
                        public void onSuccess(@NonNull DialogResult result) {
                            // ACT_MERGE (5) binds the account to the current user. ACT_TO_LOGIN
                            // (2) logs in as the third-party account instead. Any other code ends
                            // the flow by setting mainData idle with null data.
                            if (result.code == ACT_MERGE) {
                                doThirdBind(info);
                            } else if (result.code == ACT_TO_LOGIN) {
                                doThirdLogin(info);
                            } else {
                                setIdle(null);
                            }
                        }

                        // A failed existence check ends the loading state set at the start.
                        @Override
                        public void onFailure(@NonNull ApiException e) {
                            setError(null);
                        }
                    });
                } else {
                    // Not logged in, or no platform info yet: there is nothing to merge with, so
                    // the account is bound directly.
                    doThirdBind(info);
                }
            }

            @Override
            public void onCancel() {
                setError(null);
            }

            @Override
            public void onFailure(TPlatform platform, Throwable t) {
                LogUtils.e(t);
                setError(null);
            }

            @Override
            public void onComplete() {

            }
        });

        return mainData;
    }

    /**
     * Logs in with the third-party identity and the device tourist flag. It ends the loading state
     * set by thirdLogin or bindThird, going idle with the user data on success and to error
     * otherwise.
     */
    private void doThirdLogin(@NonNull OAuthUserInfo info) {
        AccountService.loginThird(info, DeviceInfo.getTouristFlag(), 0)
                .subscribe(new ApiObserver<ApiResponse<UserInfoData>>(this) {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<UserInfoData> response) {
                        if (response.isSucceed()) {
                            setIdle(response.getData());
                        } else {
                            setError(null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull ApiException e) {
                        setError(null);
                    }
                });
    }

    /**
     * A new LiveData per call. A reply without both success and data posts nothing, so observers
     * see no value. Only a failed request posts null.
     */
    public MutableLiveData<CloudControlBean> cloudControl() {
        MutableLiveData<CloudControlBean> liveData = new MutableLiveData<>();
        HabityApi.cloudControl()
                .subscribe(new ApiObserver<ApiResponse<CloudControlBean>>(this, false) {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<CloudControlBean> response) {
                        if (response.isSucceedWithData()) {
                            liveData.postValue(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull ApiException e) {
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Sends the bind request and finishes the loading state on mainData: idle with the returned
     * user on success, error on a failing response or a failed request.
     */
    private void doThirdBind(@NonNull OAuthUserInfo info) {
        AccountService.bindThirdAccount(info).subscribe(new ApiObserver<ApiResponse<UserInfoData>>(this) {
            @Override
            public void onSuccess(@NonNull ApiResponse<UserInfoData> response) {
                if (response.isSucceed()) {
                    setIdle(response.getData());
                } else {
                    setError(null);
                }
            }

            @Override
            public void onFailure(@NonNull ApiException e) {
                setError(null);
            }
        });
    }

    /**
     * Codes compared against DialogResult.code. ACT_MERGE is also the code of the synthetic result
     * used when no dialog is needed.
     */
    private static final int ACT_MERGE = 5;
    private static final int ACT_TO_LOGIN = 2;

    /**
     * Builds the dialog on the current top activity, so a foreground activity must exist. The
     * title and content come from string resources, and the returned Observable emits the
     * DialogResult from builder.observe().
     */
    private Observable<DialogResult> showAccountAlert() {
        CommonDialogBuilder builder =
                new CommonDialogBuilder(ActivityUtils.getTopActivity());
        builder.build();
        builder.setTitle(StringUtils.getString(R.string.tip));
        builder.setContent(StringUtils.getString(R.string.visitor_bind_tip));
        return builder.observe();
    }

    /**
     * Returns a new LiveData that gets the bound user or null. Two dialog outcomes report
     * elsewhere. ACT_TO_LOGIN runs phoneLogin, whose result goes to mainData. Any other code sets
     * mainData idle. In both cases the returned LiveData receives no value.
     */
    public MutableLiveData<UserInfoData> bindPhone(String phone, String code) {
        MutableLiveData<UserInfoData> liveData = new MutableLiveData<>();
        if (AccountManager.getInstance().isLoggedIn() && AccountManager.getInstance()
                .hasPlatformInfo()) {
            // Same existence check and dialog chain as bindThird, with the phone number as the
            // account id.
            AccountService.checkAccountExist(phone, 1).map(new Function<ApiResponse<AccountExistBean>, Boolean>() {
                @Override
                public Boolean apply(ApiResponse<AccountExistBean> apiResponse) {
                    if (!apiResponse.isSucceedWithData()) {
                        throw new RuntimeException("检查账号失败");
                    }
                    return apiResponse.getData().isIs_exists();
                }
            }).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<Boolean, ObservableSource<DialogResult>>() {
                @Override
                public ObservableSource<DialogResult> apply(Boolean exists) {
                    if (exists) {
                        return showAccountAlert();
                    } else {
                        return Observable.just(new DialogResult<Void>(null, ACT_MERGE));
                    }
                }
            }).subscribe(new ApiObserver<DialogResult>(this) {
                @Override
                public void onSuccess(@NonNull DialogResult result) {
                    if (result.code == ACT_MERGE) {
                        doBindPhone(phone, code, liveData);
                    } else if (result.code == ACT_TO_LOGIN) {
                        phoneLogin(phone, code, 1);
                    } else {
                        setIdle(null);
                    }
                }

                @Override
                public void onFailure(@NonNull ApiException e) {
                    // A failed check posts null to the returned LiveData, without touching
                    // mainData.
                    liveData.postValue(null);
                }
            });
        } else {
            doBindPhone(phone, code, liveData);
        }
        return liveData;
    }

    /**
     * Posts the bound user only when the response succeeds with data. Every other outcome posts
     * null to the LiveData that bindPhone returned.
     */
    private void doBindPhone(String phone, String code, MutableLiveData<UserInfoData> liveData) {
        AccountService.bindPhone(phone, code, DeviceInfo.getTouristFlag())
                .subscribe(new ApiObserver<ApiResponse<UserInfoData>>(this) {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<UserInfoData> response) {
                        if (response.isSucceedWithData()) {
                            liveData.postValue(response.getData());
                        } else {
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull ApiException e) {
                        liveData.postValue(null);
                    }
                });
    }

    /**
     * 手机号登录
     */
    public MutableLiveData<UserInfoData> phoneLogin(String phone, String code, int type) {
        //申请登录
        AccountService.loginByPhone(phone, code, DeviceInfo.getTouristFlag(), type)
                .subscribe(new ApiObserver<ApiResponse<UserInfoData>>(this) {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<UserInfoData> response) {
                        // Unlike bindPhone, the result goes to mainData: idle with the user data
                        // on success, error on a failing response or a failed request. bindPhone
                        // calls this with type 1.
                        if (response.isSucceed()) {
                            setIdle(response.getData());
                        } else {
                            setError(null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull ApiException e) {
                        setError(null);
                    }
                });
        return mainData;
    }

    /**
     * Posts the whole response, so the caller must check success itself. A failed request only
     * toasts its display message and posts nothing.
     */
    public MutableLiveData<ApiResponse<UserInfoData>> oneKeyLogin(String token, String openID,
            String operator) {
        MutableLiveData<ApiResponse<UserInfoData>> liveData = new MutableLiveData<>();
        AccountService.loginOneKey(token, openID, operator)
                .subscribe(new ApiObserver<ApiResponse<UserInfoData>>(this, false) {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<UserInfoData> response) {
                        liveData.postValue(response);
                    }

                    @Override
                    public void onFailure(@NonNull ApiException e) {
                        ToastUtils.showShort(e.getDisplayMessage());
                    }
                });

        return liveData;
    }
}
