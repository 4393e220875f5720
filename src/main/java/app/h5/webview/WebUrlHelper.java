/*
 * shouldInterceptUrl reports false for every request, without reading its callback, view or
 * request arguments.
 */
package app.h5.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.lanrorex.basebiz.hybird.dsbridge.H5WebView;

public final class WebUrlHelper {

    public static boolean shouldInterceptUrl(H5WebView.WebCallback callback, WebView view, WebResourceRequest request) {
        return false;
    }
}
