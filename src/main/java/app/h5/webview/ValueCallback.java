/*
 * Receives a value; H5PageLifecycleBridge uses it to log the page's reply to onShow and onHide.
 */
package app.h5.webview;

public interface ValueCallback<T> {

  void onValue(T value);
}
