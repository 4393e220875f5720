/*
 * Contract for issuing an ad request from a RequestInfo and reporting the outcome through a
 * RequestCallback.
 */
package androidx.appcompat.widget.shadow.interfaces;

import androidx.appcompat.widget.shadow.model.RequestInfo;

/**
 * 请求接口
 */
public interface AdRequester<T> {

    void doRequest(RequestInfo requestInfo, androidx.appcompat.widget.shadow.requester.RequestCallback callback);

}
