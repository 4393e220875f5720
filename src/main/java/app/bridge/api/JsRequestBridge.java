/*
 * Serves JavaScript network calls: request turns the JSON argument into a cacheable
 * ParamsRequestBody and sends it through AccountApi2 as POST or GET. Every outcome reaches the
 * ResultCallback as an ApiResponse; on failure one is built from the ApiException. Subscriptions
 * go to the compositeDisposable field through the static accessor, and dispose works on that same
 * field.
 */
package app.bridge.api;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;

import app.account.api.AccountApi2;
import app.account.api.ApiObserver;
import app.account.api.ParamsRequestBody;
import app.bridge.callback.ResultCallback;
import app.common.util.core.CheckUtils;
import app.common.util.core.JsonUtils;

import org.json.JSONObject;

/**
 * 网络请求JS接口
 */
public class JsRequestBridge {
    public h.a.a.c.a_2 compositeDisposable = new h.a.a.c.a_2();
    /**
     * 网络请求JS接口，支持GET和POST请求
     * @param param JSON参数
     *   - url、method、data
     * @param callback 请求结果回调
     */
    public void request(JSONObject param, final ResultCallback<ApiResponse> callback) {
        // 解析参数
        String url = param.optString("url");
        String method = param.optString("method");
        JSONObject data = param.optJSONObject("data");
        ParamsRequestBody bodyParams = new ParamsRequestBody();
        // Cacheable makes HeaderInterceptor store the reply text on this body with setUrl, which
        // createErrorResponse later returns as the data.
        bodyParams.setCacheable(true);
        bodyParams.putJson(data);
        ApiObserver<ApiResponse<Object>> subscriber = new ApiObserver<ApiResponse<Object>> (
                null
        ) {
            @Override
            public void onSubscribe(@NonNull h.a.a.c.c_2 d) {
                // Each subscription from this request is passed to the bridge-wide
                // compositeDisposable, the same field dispose works on.
                getCompositeDisposable(JsRequestBridge.this).b(d);
            }

            @Override
            public void onSuccess(@NonNull ApiResponse<Object> response) {
                LogUtils.d("console", "\u54cd\u5e94", JsonUtils.toJson(response));
                callback.onResult(response);
            }

            @Override
            public void onFailure(@NonNull ApiException exception) {
                // Failures never reach the caller as exceptions; the callback gets an ApiResponse
                // built from the exception instead.
                callback.onResult(errorResponseOf(JsRequestBridge.this, bodyParams, exception));
            }
        };

        // 根据方法类型选择请求，method 为空时按 POST 处理
        if (CheckUtils.isEmpty(method) || "post".equals(method.toLowerCase())) {
            // Example: method "" or "POST" goes to postRaw, while "get", "PUT" or any other
            // non-empty value goes to getRaw.
            AccountApi2.postRaw(url, bodyParams).subscribe(subscriber);
        } else {
            AccountApi2.getRaw(url, bodyParams).subscribe(subscriber);
        }
    }

    /**
     * 清理资源
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.d();
        }
    }

    public void showAds(ResultCallback<String> callback) {
        String prefix = "console";
        LogUtils.d(prefix, "\u54cd\u5e94", "showAds\u6210\u529f");
    }

    public static h.a.a.c.a_2 getCompositeDisposable(JsRequestBridge insance) {
        return insance.compositeDisposable;
    }

    public static ApiResponse errorResponseOf(JsRequestBridge insance, ParamsRequestBody requestBody, ApiException error) {
        return insance.createErrorResponse(requestBody, error);
    }


    /**
     * The message joins displayMessage and message with no separator, e.g. "Network error" and
     * "timeout" give "Network errortimeout". The data is whatever getUrl returns, which is the
     * stored reply text when the interceptor saved one.
     */
    public final ApiResponse<Object> createErrorResponse(ParamsRequestBody bodyParams, ApiException exception) {
        ApiResponse<Object> response = new ApiResponse<>();
        //失败响应code，根据错误类型设定；
        response.setCode(exception.getCode());
        //失败响应展示信息；
        response.setMessage(exception.getDisplayMessage() + exception.getMessage());
        //失败响应数据。
        response.setData(bodyParams.getUrl());
        return response;
    }

}
