package androidx.appcompat.widget.shadow.core;

import androidx.appcompat.widget.shadow.model.RequestInfo;
import androidx.appcompat.widget.shadow.requester.RequestCallback;

/**
 * 定义请求管理
 *
 */
public interface RequesterManager<T> {
    /**
     * 请求接口
     *
     * @param reqInfo  请求参数信息
     * @param callback 请求响应回调
     */
    void request(RequestInfo reqInfo, RequestCallback callback);
}
