/*
 * Reports a request outcome: a failure message or, on success, a file path.
 */
package androidx.appcompat.widget.shadow.interfaces;

/**
 * 请求回调
 */
public interface RequestCallback {

    void onFailure(String msg);

    void onSuccess(String filePath);
}
