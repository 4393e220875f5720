/*
 * Extends WebView with a two-way script bridge and hooks for the host screen. setWebViewListener
 * installs a WebViewClient that forwards page finish, navigation and main-frame errors to one
 * listener, and enableWebConfig turns a set of settings on or off together. Page script reaches
 * native objects registered by addJavascriptObject through a single JsBridge, which looks them up
 * by namespace in a shared map. callHandler runs a named page function and hands back its result.
 * BACK walks the page history only after setEnableAutoGoBack(true).
 */
package com.lanrorex.basebiz.hybird.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.h5.webview.ResultCallback;
import app.h5.webview.ValueCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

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

        /**
         * Returning true keeps the WebView from loading the request; with no listener set, every
         * navigation loads in this view.
         */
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
    /**
     * Keyed by namespace, with "" for none; registering again under the same namespace replaces
     * the earlier object.
     */
    private final Map<String, Object> javascriptObjects = new HashMap<>();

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
        // Unwraps wrapper contexts, such as a theme wrapper around an activity, until one is a
        // LifecycleOwner; an application context or a host without a lifecycle yields null.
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
        // Each call installs a fresh client, replacing any WebViewClient set before on this view.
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
        // With false, http content inside an https page is blocked; with true, the platform loads
        // the kinds it deems compatible.
        settings.setMixedContentMode(enable ? WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void setEnableAutoGoBack(boolean enableAutoGoBack) {
        this.enableAutoGoBack = enableAutoGoBack;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK is consumed only when the history has a page to go back to; otherwise the default
        // handling runs and the screen can close.
        if (enableAutoGoBack && keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Lets page script call api's @JavascriptInterface methods through the "_dsbridge" object;
     * under a namespace the page calls them as "namespace.method".
     */
    public void addJavascriptObject(Object api, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, api);
        // Every call registers a new JsBridge under the same name. Each one reads the shared map,
        // so one bridge serves all namespaces. The object is visible to script from the next page
        // load on.
        addJavascriptInterface(new JsBridge(), "_dsbridge");
    }

    /**
     * What the page calls: call(method, JSON {data, _dscbstub}). The method gets data (a
     * JSONObject for an object). One that takes a second parameter answers later through the
     * ResultCallback it gets, by calling the page's function named _dscbstub with the result as
     * JSON; any other returns its result at once. call answers JSON {code, data}: code 0 when the
     * method ran, -1 when there is no such method or it failed.
     */
    public class JsBridge {
        /**
         * The WebView calls this on a background thread of its own, so the api methods run off the
         * main thread too.
         */
        @JavascriptInterface
        public String call(String method, String argJson) {
            // Splits at the last dot: "a.b.fn" looks up namespace "a.b" and method "fn", while
            // "fn" has no dot, so it uses "" and the whole name.
            int dot = method.lastIndexOf('.');
            Object api = javascriptObjects.get(dot < 0 ? "" : method.substring(0, dot));
            String name = method.substring(dot + 1);
            Gson gson = new Gson();
            JsonObject answer = new JsonObject();
            answer.addProperty("code", -1);
            if (api == null) {
                return answer.toString();
            }
            for (Method m : api.getClass().getMethods()) {
                // Only public methods marked @JavascriptInterface can be called, and the break
                // below means only the first match by name is tried.
                if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                try {
                    JSONObject arg = new JSONObject(argJson);
                    Object data = arg.opt("data");
                    Object value;
                    if (m.getParameterTypes().length == 2) {
                        String stub = arg.optString("_dscbstub");
                        // The callback may fire on any thread, and post moves the script to the UI
                        // thread. toJson quotes the stub, so stub cb1 with result 5 runs
                        // window["cb1"](5).
                        ResultCallback<Object> callback = result -> post(() -> evaluateJavascript(
                                "window[" + gson.toJson(stub) + "](" + gson.toJson(result) + ")", null));
                        value = m.invoke(api, data, callback);
                    } else {
                        value = m.invoke(api, data);
                    }
                    answer.addProperty("code", 0);
                    // Reached only when invoke returns; an exception skips this, leaving code -1
                    // and no data in the answer.
                    answer.add("data", gson.toJsonTree(value));
                } catch (Exception e) {
                    LogUtils.eTag("h5js_api", method, e);
                }
                break;
            }
            return answer.toString();
        }
    }

    /**
     * Calls the page's script function named method with args (as JSON values) and hands its
     * return value, as JSON text, to callback. A page without that function answers "null".
     */
    public <T> void callHandler(String method, Object[] args, ValueCallback<T> callback) {
        Gson gson = new Gson();
        String fn = gson.toJson(method);
        // Null args become []. For example, method "show" with args 1 and "a" runs
        // window["show"].apply(window,[1,"a"]).
        String argJson = gson.toJson(args != null ? args : new Object[0]);
        String script = "(function(){var f=window[" + fn + "];"
                + "return typeof f==='function'?f.apply(window," + argJson + "):null;})()";
        // evaluateJavascript hands back JSON text, so the value passed on is always a String,
        // whatever T is.
        post(() -> evaluateJavascript(script, value -> {
            if (callback != null) {
                //noinspection unchecked
                callback.onValue((T) value);
            }
        }));
    }
}
