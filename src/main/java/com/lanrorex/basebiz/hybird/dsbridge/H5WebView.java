package com.lanrorex.basebiz.hybird.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import app.h5.webview.ValueCallback;

/**
 * WebView for the app's H5 pages: page events go to one WebViewListener, script handlers of the
 * page are called with callHandler, and BACK can walk back through the page history.
 */
public class H5WebView extends WebView {

    /**
     * Page events a host screen listens to.
     */
    public interface WebViewListener {
        void onPageFinished(WebView webView);

        boolean shouldOverrideUrl(WebView webView, WebResourceRequest request);

        void onLoadError(WebView webView);
    }

    /**
     * Marks a host that handles the page's navigation requests.
     */
    public interface WebCallback {
    }

    private WebViewListener webViewListener;
    private boolean enableAutoGoBack;

    public H5WebView(Context context) {
        super(context);
    }

    public H5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public H5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The activity or fragment host this view lives in, found through its context.
     */
    public LifecycleOwner getLifeCycleOwner() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setWebViewListener(WebViewListener listener) {
        this.webViewListener = listener;
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webViewListener != null) {
                    webViewListener.onPageFinished(view);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return webViewListener != null && webViewListener.shouldOverrideUrl(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed page counts; a failed image or script inside it does not.
                if (request.isForMainFrame() && webViewListener != null) {
                    webViewListener.onLoadError(view);
                }
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void enableWebConfig(boolean enable) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(enable);
        settings.setDomStorageEnabled(enable);
        settings.setDatabaseEnabled(enable);
        settings.setUseWideViewPort(enable);
        settings.setLoadWithOverviewMode(enable);
        settings.setMixedContentMode(enable ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void setEnableAutoGoBack(boolean enableAutoGoBack) {
        this.enableAutoGoBack = enableAutoGoBack;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (enableAutoGoBack && keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Calls the page's script function named method with args (as JSON values) and hands its
     * return value, as JSON text, to callback. A page without that function answers "null".
     */
    public <T> void callHandler(String method, Object[] args, ValueCallback<T> callback) {
        Gson gson = new Gson();
        String fn = gson.toJson(method);
        String argJson = gson.toJson(args != null ? args : new Object[0]);
        String script = "(function(){var f=window[" + fn + "];"
                + "return typeof f==='function'?f.apply(window," + argJson + "):null;})()";
        post(() -> evaluateJavascript(script, value -> {
            if (callback != null) {
                //noinspection unchecked
                callback.onValue((T) value);
            }
        }));
    }
}
