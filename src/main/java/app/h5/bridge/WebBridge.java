/*
 * Bridges calls from an H5 web view to native account and analytics features, reporting results
 * back through ResultCallback. It holds the web view until release clears it, and lazily creates
 * one UserModel shared by every bind request. Phone binding opens the bind screen and keeps at
 * most one login observer tied to the web view's lifecycle. Third-party binding runs on the UI
 * thread and answers once the model reports idle or error.
 */
package app.h5.bridge;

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
import app.navigation.AppNavigator;
import app.stats.AppActUploader;
import app.share.listener.PlatformConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class WebBridge {

    /**
     * Nulled by release; the UI-thread task in bindThirdAccount reads it into a local and stops if
     * it is null.
     */
    public AppH5WebView webView;

    /**
     * Volatile so a model created under the lock in createUserModelIfNeeded is seen by threads
     * that read it without the lock.
     */
    public volatile UserModel userModel;

    /**
     * The observer from the last registerLoginObserver call, kept so the next call can remove it.
     */
    public Observer<UserAccountEvent> loginObserver;


    public WebBridge(AppH5WebView webView) {
        this.webView = webView;
    }

    public void registerLoginObserver(JSONObject data, ResultCallback<ApiResponse> callback) {
        // The bind-phone screen is opened on the UI thread, while the observer below is registered
        // on the calling thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppNavigator.openBindPhone();
            }
        });
        // Removing the previous observer first stops older callbacks from answering alongside the
        // new one.
        if (loginObserver != null) {
            AccountManager.getInstance().removeObserver2(loginObserver);
        }
        //监听绑定手机回调
        loginObserver = new Observer<UserAccountEvent>() {
            @Override
            public void onChanged(UserAccountEvent userAccountEvent) {
                // Events while logged out are ignored, and only event types 1 and 6 produce a
                // result, with code 0.
                if (!AccountManager.getInstance().isLoggedIn()) {
                    return;
                }
                if (userAccountEvent.eventType == 1 || userAccountEvent.eventType == 6) {
                    ApiResponse<String> response = new ApiResponse<>();
                    response.setCode(0);
                    callback.onResult(response);
                }
            }
        };
        AccountManager.getInstance().observe2(webView.getLifeCycleOwner(), loginObserver);
    }

    public void reportActivityEvent(JSONObject data) {
        try {
            Log.d("xyz js log", data.toString());
            // All four keys are read with getString, so any missing one throws JSONException and
            // the upload call is skipped; the other two arguments are always empty strings.
            AppActUploader.logEvent(data.getString("actentryid"), "", data.getString("actid"), "", data.getString("materialid"), data.getString("type"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void bindThirdAccount(JSONObject data, ResultCallback<ApiResponse> callback) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppH5WebView view = webView;
                // Release may have run before this task; the null check stops binding on a
                // released bridge.
                if (view == null) {
                    return;
                }
                createUserModelIfNeeded();
                userModel
                        .bindThird(PlatformConstants.WECHAT)
                        .observe(view.getLifeCycleOwner(), new Observer<UserInfoData>() {
                            @Override
                            public void onChanged(UserInfoData userInfo) {
                                ApiResponse<String> response = new ApiResponse<>();
                                // Idle counts as success with code 0; a state that is neither idle
                                // nor error is still in progress and is skipped, and an error
                                // sends the response without setting a code.
                                if (userModel.isIdle()) {
                                    response.setCode(0);
                                } else if (!userModel.isError()) {
                                    return;
                                }
                                callback.onResult(response);
                            }
                        });
            }
        });
    }

    /**
     * After this, pending bindThirdAccount tasks return early.
     */
    public void release() {
        this.webView = null;
        if (userModel != null) {
            userModel.dispose();
        }
    }

    /**
     * Synchronized so two callers cannot both see null and create separate models.
     */
    public final synchronized void createUserModelIfNeeded() {
        if (userModel == null) {
            this.userModel = new UserModel();
        }
    }
}
