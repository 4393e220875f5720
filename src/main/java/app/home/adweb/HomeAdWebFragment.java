/*
 * Hosts a home-page web view that loads a URL supplied by CloudControl and replaces it with an
 * error panel and retry button when loading fails. onCreateView inflates the binding, registers
 * this fragment as the web view's listener, then configures and loads the page. H5WebView reports
 * page finish, errors and navigation requests back through the listener methods.
 */
package app.home.adweb;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.lanrorex.basebiz.hybird.dsbridge.H5WebView;
import com.lanrorex.manage.view.PageErrorView;

import app.base2.BaseFragment;
import app.databinding2.AdWebBinding;
import app.home.CloudControl;

public class HomeAdWebFragment extends BaseFragment implements H5WebView.WebViewListener {
    public AdWebBinding binding;

    @Override
    public String resolvePageName() {
        return "MyFragment";
    }

    @Override
    public void onPageFinished(WebView webView) {
        Log.d("url", "getHomeADUrl =" + "onLoadFinish ");
    }

    @Override
    public boolean shouldOverrideUrl(WebView webView, WebResourceRequest request) {
        // Returns false for every request, so this fragment takes over no navigation.
        return false;
    }

    @Override
    public void onLoadError(WebView webView) {
        // Rebuilds the whole error panel on each failure: its background, message and retry
        // action.
        binding.errorView.show();
        binding.errorView.setRootBackground(com.lanrorex.manage.R.drawable.icon_bd_adv_empty);
        binding.errorView.setMessage("内容不见了");
        binding.errorView.setResetAction("重新尝试", com.lanrorex.manage.R.drawable.shape_main_color_empty_back, com.lanrorex.manage.R.color.main_text_color, new PageErrorView.OnResetClickListener() {
            @Override
            public void onReset() {


                Log.d("url", "getHomeADUrl = " + CloudControl.getHomeUrl());
                // Retry acts only when a home URL is configured; with an empty or null URL the
                // panel stays visible. It reloads the web view's current page rather than loading
                // the URL again.
                if (!TextUtils.isEmpty(CloudControl.getHomeUrl())) {
                    binding.errorView.hide();
                    binding.webView.reload();
                }

            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned first because bindWebListener and loadUrl both dereference it.
        binding = AdWebBinding.inflate(inflater);
        bindWebListener();
        loadUrl(CloudControl.getHomeUrl());
        return binding.getRoot();
    }

    /**
     * Reapplies the web view settings before every load, so JavaScript and DOM storage are on for
     * whichever URL is given.
     */
    public final void loadUrl(String url) {
        configureWebView();
        binding.webView.loadUrl(url);
    }

    /*以下监听是在webView加载的数据出错后，提醒用户*/
    public void bindWebListener() {
        binding.webView.setWebViewListener(this);
    }

    public final void configureWebView() {
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.webView.enableWebConfig(true);
        binding.webView.setEnableAutoGoBack(true);
    }

    public void reloadPage() {
        binding.webView.reload();
    }

}
