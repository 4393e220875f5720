/*
 * Keeps http and https navigation inside the same WebView by loading the URL there itself and
 * reporting it as handled. Other schemes and all load errors go to the default WebViewClient
 * behaviour.
 */
package app.bridge.callback;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * http/https 链接在当前 WebView 内加载
 */
public class WebViewUrlClient extends WebViewClient {

    @Override
    public void onReceivedError(WebView webview, WebResourceRequest webResourceRequest, WebResourceError error) {
        super.onReceivedError(webview, webResourceRequest, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();

        if (uri != null) {
            String schema = uri.getScheme();
            if (schema != null) {
                // Lowercasing lets "HTTPS" match, so an HTTPS URL is loaded here and returns true,
                // while "tel:" or a missing scheme falls through to super.
                schema = schema.toLowerCase();
                if ("http".equals(schema) || "https".equals(schema)) {
                    view.loadUrl(uri.toString());
                    return true; // 表示已处理
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
