/*
 * Serves account requests from an H5 page: opening phone binding and waiting for login, binding a
 * third-party account, and reporting activity entries. Results return through ResultCallback as an
 * ApiResponse, with code 0 marking success. Observers are tied to the web view's lifecycle owner.
 * release drops the web view and disposes the lazily created UserModel, so calls that read webView
 * must come before it.
 */
package app.lottery.bridge;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.lanrorex.basebiz.account.bean.UserAccountEvent;
import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.biz.h5.AppH5WebView;
import com.lanrorex.manage.biz.user.UserModel;

import app.account.AccountManager;
import app.h5.webview.ResultCallback;
import app.route.PageNavigator;
import app.stats.AppActUploader;
import share.auth.ShareTargets;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountBindingHandler {

    public Observer<UserAccountEvent> accountObserver;
    public AppH5WebView webView;
    public volatile UserModel userModel;

    public AccountBindingHandler(AppH5WebView lotteryContainer) {
        this.webView = lotteryContainer;

    }

    /**
     * 监听登录事件
     */
    public void listenAccountChanges(JSONObject object, ResultCallback<ApiResponse> callback) {
        // Only page opening is posted to the UI thread; observer registration continues on the
        // calling thread.
        ThreadUtils.runOnUiThread(() -> PageNavigator.openBindPhone());

        // Removing the earlier observer keeps at most one registered, so repeated calls do not
        // report each login more than once.
        if (accountObserver != null) {
            AccountManager.getInstance().removeAccountObserver(accountObserver);
        }
        accountObserver = new Observer<UserAccountEvent>() {
            @Override
            public void onChanged(UserAccountEvent userAccountEvent) {
                // Success is sent only while logged in and for event types 1 or 6; the callback
                // can fire again on later matching events while the observer stays registered.
                if (AccountManager.getInstance().isLogin() && (userAccountEvent.eventType == 1 || userAccountEvent.eventType == 6)) {
                    ApiResponse apiResponse = new ApiResponse();
                    apiResponse.setCode(0);
                    callback.onResult(apiResponse);
                }
            }
        };
        AccountManager.getInstance().observeAccount(webView.getLifeCycleOwner(), accountObserver);


    }


    public void bindThirdAccount(JSONObject object, ResultCallback<ApiResponse> callback) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The UserModel is created on first use.
                ensureUserModel();
                userModel.bindThird(ShareTargets.wechat).observe(webView.getLifeCycleOwner(), new Observer<UserInfoData>() {
                    @Override
                    public void onChanged(UserInfoData userInfoData) {
                        ApiResponse apiResponse = new ApiResponse();
                        // An idle model sends code 0, and an error state sends the response
                        // without setting a code; any other state waits for the next change.
                        if (userModel.isIdle()) {
                            apiResponse.setCode(0);
                        } else if (!userModel.isError()) {
                            return;
                        }
                        callback.onResult(apiResponse);
                    }
                });
            }
        });
    }

    /**
     * 释放 WebView 引用并销毁 UserModel
     *
     */
    public void release() {
        this.webView = null;
        if (userModel != null) {
            userModel.dispose();
        }
    }

    /**
     * synchronized together with the volatile field ensures one UserModel is created even if
     * several threads call this.
     */
    public final synchronized void ensureUserModel() {
        if (null == userModel) {
            userModel = new UserModel();
        }
    }

    public void reportActivityEntry(JSONObject object) {

        try {
            Log.d("jdoe js log",object.toString());
            // Four string fields are forwarded to AppActUploader; a missing key throws
            // JSONException, which is only printed, so no event is logged.
            AppActUploader.logEvent(object.getString("actentryid"),"",object.getString("actid"),"",object.getString("materialid"),object.getString("type"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
