/*
 * Tells the page in webView that it was hidden or shown by calling the JS handler "onHide" or
 * "onShow" with one empty map argument, then logs what the handler returns. After release drops
 * the webView reference, both notify methods only log.
 */
package app.bridge.api;

import com.blankj.utilcode.util.LogUtils;
import com.lanrorex.basebiz.hybird.dsbridge.H5WebView;

import app.h5.webview.ValueCallback;

import java.util.HashMap;

/**
 * 处理页面生命周期
 */
public class PageLifecycleBridge {
    public H5WebView webView;

    public PageLifecycleBridge(H5WebView webView) {
        this.webView = webView;
    }

    /**
     * 调用JS的onHide方法
     */
    public void notifyPageHide() {
        String prefix = "h5js_api";
        LogUtils.d(prefix, "callOnPageHide");
        // The reference is null after release or when the object was built with null, and the JS
        // call is then skipped.
        if (webView != null) {
            HashMap<String, Object> param = new HashMap<>();
            webView.callHandler("onHide",
                    new Object[] { param },
                    new ValueCallback<Object>() {

                @Override
                public void onValue(Object result) {
                    // Runs when the JS side answers; the result is only logged and nothing is
                    // passed back to the caller.
                    LogUtils.d(prefix, "onHide\u8fd4\u56de", result);
                }
            });
        }
    }

    /**
     * 调用JS的onShow方法
     */
    public void notifyPageShow() {
        String prefix = "h5js_api";
        LogUtils.d(prefix, "callOnPageShow");
        if (webView != null) {
            HashMap<String, Object> param = new HashMap<>();
            webView.callHandler("onShow", new Object[] { param }, new ValueCallback<Object>() {
                @Override
                public void onValue(Object result) {
                    LogUtils.d(prefix, "onShow\u8fd4\u56de", result);
                }
            });
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        webView = null;
    }
}
