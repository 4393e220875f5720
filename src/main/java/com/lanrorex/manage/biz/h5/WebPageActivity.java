/*
 * Hosts an H5 page in AppH5WebView. onCreate reads the url, pageName and title extras, registers
 * two script objects and loads the url: H5JsApi with no namespace, and PageApi under "page". A
 * load error swaps the web view for the empty panel, and its retry button swaps back and reloads
 * the same url. jsApi follows the activity's resume, pause and destroy, and webBridge is released
 * on destroy before the web view is destroyed.
 */
package com.lanrorex.manage.biz.h5;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.bar.OnTitleBarListener;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.hybird.api.H5JsApi;
import com.lanrorex.basebiz.hybird.dsbridge.H5WebView;
import com.lanrorex.manage.R;

import app.base2.BaseActivity;
import app.databinding.WebBinding;
import app.h5.bridge.WebBridge;
import app.h5.webview.ResultCallback;
import app.h5.webview.WebUrlHelper;
import app.lottery.bridge.PageOpenHandler;
import app.lottery.bridge.TenDrawHandler;

import org.json.JSONObject;

/**
 * The app's H5 page: loads the url extra under the title extra, and shows the empty panel with
 * its retry when the page fails to load. The page's script reaches H5JsApi (system and user info,
 * requests, toasts) and, under the "page" namespace, the page handlers (bind phone, bind a third
 * account, activity events, lottery draws, page jumps).
 */
public class WebPageActivity extends BaseActivity implements H5WebView.WebViewListener, H5WebView.WebCallback {

    public WebBinding binding;
    /**
     * Kept after onCreate so the retry button reloads the same address the intent gave.
     */
    public String url;
    public H5JsApi jsApi;
    public WebBridge webBridge;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        url = getIntent().getStringExtra("url");
        pageName = getIntent().getStringExtra("pageName");
        binding.webTitleBar.getTitleView().setText(getIntent().getStringExtra("title"));
        binding.webTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        // Reverses the swap made in onLoadError before reloading, so a second failure can hide the
        // web view again.
        binding.tvReset.setOnClickListener(v -> {
            binding.llEmpty.setVisibility(View.GONE);
            binding.h5Webview.setVisibility(View.VISIBLE);
            binding.h5Webview.loadUrl(url);
        });

        AppH5WebView webView = binding.h5Webview;
        webView.setWebViewListener(this);
        webView.enableWebConfig(true);
        webView.setEnableAutoGoBack(true);
        // Both wrappers work on the same web view, and both are made before any script object is
        // registered.
        jsApi = new H5JsApi(webView);
        webBridge = new WebBridge(webView);
        // With a null namespace, H5JsApi's methods are called by their bare names, while PageApi's
        // are reached as "page.<method>"; both are registered before loadUrl so they are in place
        // when the page starts.
        webView.addJavascriptObject(jsApi, null);
        webView.addJavascriptObject(new PageApi(), "page");
        webView.loadUrl(url);
    }

    @Override
    public String resolvePageName() {
        // The pageName extra may be absent, so an empty string is reported in place of null.
        return pageName == null ? "" : pageName;
    }

    @Override
    public void onResume() {
        super.onResume();
        jsApi.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        jsApi.onPause();
    }

    @Override
    public void onDestroy() {
        // The script API and bridge are released while the web view still exists, and super runs
        // last.
        jsApi.destroy();
        webBridge.release();
        binding.h5Webview.destroy();
        super.onDestroy();
    }

    @Override
    public void onPageFinished(WebView webView) {
    }

    @Override
    public boolean shouldOverrideUrl(WebView webView, WebResourceRequest request) {
        // The decision is left wholly to WebUrlHelper, which gets this activity as well as the web
        // view and request.
        return WebUrlHelper.shouldInterceptUrl(this, webView, request);
    }

    @Override
    public void onLoadError(WebView webView) {
        // The web view is hidden rather than cleared, so the retry button can show it again and
        // call loadUrl.
        binding.h5Webview.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * The page handlers. Bridge calls arrive off the main thread, so the ones that open screens,
     * observe the account or show a dialog run on the UI thread.
     */
    public class PageApi {
        @JavascriptInterface
        public void bindPhone(Object in, ResultCallback<ApiResponse> callback) {
            // Every handler casts its argument to JSONObject, so a call that passes any other type
            // throws ClassCastException. This one moves to the UI thread before the bridge
            // registers its login observer.
            ThreadUtils.runOnUiThread(() -> webBridge.registerLoginObserver((JSONObject) in, callback));
        }

        @JavascriptInterface
        public void bindThirdAccount(Object in, ResultCallback<ApiResponse> callback) {
            // Runs on the bridge's calling thread; unlike bindPhone, it is not moved to the UI
            // thread.
            webBridge.bindThirdAccount((JSONObject) in, callback);
        }

        @JavascriptInterface
        public void reportActivityEvent(Object in) {
            webBridge.reportActivityEvent((JSONObject) in);
        }

        @JavascriptInterface
        public void lotteryDraw(Object in, ResultCallback<ApiResponse> callback) {
            // A new TenDrawHandler is built for each call, so nothing carries over from one draw
            // to the next.
            ThreadUtils.runOnUiThread(() -> new TenDrawHandler().handleTenDraw((JSONObject) in, callback));
        }

        @JavascriptInterface
        public void openPage(Object in) {
            ThreadUtils.runOnUiThread(() -> new PageOpenHandler().openPage((JSONObject) in));
        }
    }
}
