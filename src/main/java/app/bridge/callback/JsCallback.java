/*
 * Single-method callback that receives a value of type T from a JavaScript call.
 */
package app.bridge.callback;

/**
 * JS 方法返回结果的回调
 */
public interface JsCallback<T> {
    void onJsResult(T result);
}
