/*
 * Tells the page in a bound H5WebView when it becomes visible or hidden by calling its onShow and
 * onHide JS handlers, and logs each reply. After detach drops the view, both calls only log and
 * return.
 */
package app.h5.bridge;

import com.blankj.utilcode.util.LogUtils;
import com.lanrorex.basebiz.hybird.dsbridge.H5WebView;

import app.h5.webview.ValueCallback;

import java.util.HashMap;
import java.util.Map;

public class H5PageLifecycleBridge {

  public H5WebView webView;

  public H5PageLifecycleBridge(H5WebView webView) {
    this.webView = webView;
  }

  public void callOnPageShow() {

    LogUtils.dTag("h5js_api", "callOnPageShow");
    if (webView == null) {
      return;
    }

    // The handler gets exactly one argument, an empty map.
    Map<String, Object> map = new HashMap<>();

    webView.callHandler("onShow", new Object[]{map}, new ValueCallback<Object>() {
      @Override
      public void onValue(Object value) {
        LogUtils.dTag("h5js_api", "onShow返回", value);
      }
    });


  }

  public void callOnPageHide() {

    LogUtils.dTag("h5js_api", "callOnPageHide");
    if (webView == null) {
      return;
    }

    Map<String, Object> map = new HashMap<>();

    webView.callHandler("onHide", new Object[]{map}, new ValueCallback<Object>() {
      @Override
      public void onValue(Object value) {

        LogUtils.dTag("h5js_api", "onHide返回", value);

      }
    });

  }

  public void detach() {
    webView = null;
  }
}
