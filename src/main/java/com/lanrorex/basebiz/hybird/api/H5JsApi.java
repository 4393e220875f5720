/*
 * Exposes native operations to JavaScript running in an H5WebView. Each @JavascriptInterface
 * method takes the page's argument, casts it to JSONObject where needed, and hands it to the toast
 * bridge or the API handler, or builds a system-info or user-info object to return. onResume and
 * onPause forward page show and hide events through the lifecycle bridge bound to the same web
 * view. destroy disposes the handler, detaches the bridge and then clears all three helpers;
 * showAds re-reads apiHandler on the UI thread and skips the call once it is null.
 */
package com.lanrorex.basebiz.hybird.api;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleObserver;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.hybird.dsbridge.H5WebView;

import app.account.AccountManager;
import app.h5.bridge.H5ApiHandler;
import app.h5.bridge.H5PageLifecycleBridge;
import app.h5.bridge.H5ToastBridge;
import app.h5.webview.ResultCallback;

import lib.lifecycle.Destroyable;

import org.json.JSONObject;

public class H5JsApi implements LifecycleObserver, Destroyable {

    public H5WebView webView;
    public H5PageLifecycleBridge webBridge;
    public H5ToastBridge appApi = new H5ToastBridge();
    public H5ApiHandler apiHandler = new H5ApiHandler();

    /**
     * The lifecycle bridge is bound to the web view passed in, while the toast bridge and API
     * handler already exist from field initialization.
     */
    public H5JsApi(H5WebView webView) {
        this.webView = webView;
        webBridge = new H5PageLifecycleBridge(webView);
    }

    public void onResume() {
        webBridge.callOnPageShow();
    }

    public void onPause() {
        webBridge.callOnPageHide();
    }

    @Override
    public void destroy() {
        apiHandler.dispose();
        webBridge.detach();
        apiHandler = null;
        webBridge = null;
        appApi = null;
        LogUtils.iTag("h5js_api", "destroyed");
    }

    @Keep
    @JavascriptInterface
    public Object getNetWorkType(Object in) {
        return null;
    }

    @Keep
    @JavascriptInterface
    public H5SystemInfo getSystemInfo(Object in) {
        return new H5SystemInfo();
    }

    @Keep
    @JavascriptInterface
    public H5UserInfo getUserInfo(Object in) {
        // Only nickname falls back to an empty string when no account info exists; uid and mobile
        // are read from AccountManager in every case.
        AccountInfo info = AccountManager.getInstance().getAccountInfo();
        H5UserInfo userInfo = new H5UserInfo();
        userInfo.nickname = info != null ? info.getNickName() : "";
        userInfo.uid = AccountManager.getInstance().getUid();
        userInfo.mobile = AccountManager.getInstance().getMobile();
        userInfo.userinfo = info;
        return userInfo;
    }

    @JavascriptInterface
    @Keep
    public void showLoading(Object in) {
    }

    @Keep
    @JavascriptInterface
    public void hideToast(Object in) {
        appApi.onEvent((JSONObject) in);
    }

    @Keep
    @JavascriptInterface
    public void showToast(Object in) {
        appApi.showToast((JSONObject) in);
    }

    /**
     * The argument must be a JSONObject for the cast to succeed; the handler reports back through
     * the callback with an ApiResponse.
     */
    @Keep
    @JavascriptInterface
    public void request(Object in, ResultCallback<ApiResponse> callback) {
        apiHandler.request((JSONObject) in, callback);
    }

    @JavascriptInterface
    @Keep
    public void showAds(final Object args, final ResultCallback<String> callback) {
        // apiHandler is read inside the runnable, on the UI thread, so a destroy that ran before
        // the runnable executes is seen as null and the ad request is dropped.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                H5ApiHandler handler = apiHandler;
                if (handler != null) {
                    handler.showAds(callback);
                }
            }
        });
    }
}
