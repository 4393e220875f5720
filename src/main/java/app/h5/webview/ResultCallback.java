/*
 * Receives one result of type T; H5ApiHandler delivers both responses and errors through it.
 */
package app.h5.webview;

public interface ResultCallback<T> {
    void onResult(T data);
}
