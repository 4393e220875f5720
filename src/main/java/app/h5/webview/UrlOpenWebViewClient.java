/*
 * Keeps http and https navigation inside the WebView and hands any other scheme to an app outside
 * it through a VIEW intent.
 */
package app.h5.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;

public class UrlOpenWebViewClient extends WebViewClient {


    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        super.onReceivedError(view, request, error);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if (url != null) {
            String scheme = url.getScheme();

            // A missing scheme stays null, matches neither http nor https, and so goes out as an
            // intent.
            if (scheme != null) {
                scheme = scheme.toLowerCase();
            }
            if ("http".equals(scheme) || "https".equals(scheme)) {
                view.loadUrl(url.toString());
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing component and selector leaves the intent to resolve only by its action,
                // category and URI.
                intent.setComponent(null);
                intent.setSelector(null);
                ActivityUtils.startActivity(intent);
            }

            // Every request with a URI is consumed here, including the http ones reloaded through
            // loadUrl.
            return true;

        }

        return super.shouldOverrideUrlLoading(view, request);
    }
}
