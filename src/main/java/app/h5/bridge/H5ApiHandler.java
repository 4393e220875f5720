/*
 * Forwards network requests described by a page's JSON to AccountService and returns each outcome
 * through a ResultCallback. request reads url, method and data, wraps data in an encrypted
 * ParamsBody, picks POST or GET and subscribes. Success and failure both arrive as an ApiResponse,
 * and buildErrorResponse builds the failure ones. Subscriptions collect in a shared
 * CompositeDisposable that dispose ends.
 */
package app.h5.bridge;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;

import app.account.api.AccountService;
import app.account.api.ApiObserver;
import app.account.api.ParamsBody;
import app.h5.webview.ResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONObject;

public class H5ApiHandler {

  /**
   * Every subscription made by request is added here, so dispose cancels any calls still running.
   */
  public CompositeDisposable disposables = new CompositeDisposable();

  /**
   * 释放接口请求相关资源
   */
  public void dispose() {
    if (disposables != null) {
      disposables.dispose();
      // Once disposed, the container disposes anything added later at once, so a request made
      // after dispose is cancelled as soon as it subscribes.
      disposables.clear();
    }
  }

  public void request(JSONObject params, ResultCallback<ApiResponse> resultCallback) {

    String url = params.optString("url");
    String method = params.optString("method");
    JSONObject data = params.optJSONObject("data");

    ParamsBody paramsBody = new ParamsBody();
    // Marking the body encrypted makes ResponseDecryptInterceptor store the decoded response text
    // on it, which buildErrorResponse later returns as data.
    paramsBody.setEncrypted(true);
    paramsBody.putAllJson(data);

    ApiObserver<ApiResponse<Object>> observer = new ApiObserver<ApiResponse<Object>>(null) {

      @Override
      public void onResult(@NonNull ApiResponse<Object> apiResponse) {

        LogUtils.dTag("console", "响应", GsonUtils.toJson(apiResponse));

        resultCallback.onResult(apiResponse);
      }

      @Override
      public void onSubscribe(@NonNull Disposable d) {
        disposables.add(d);
      }

      @Override
      public void onError(@NonNull ApiException e) {

        resultCallback.onResult(buildErrorResponse(paramsBody, e));

      }
    };

    Observable<ApiResponse<Object>> api;
    // A missing method reads as an empty string and, like "post" in any letter case, sends a POST;
    // every other value, e.g. "PUT", becomes a GET.
    if (ObjectUtils.isEmpty(method) || "post".equals(method.toLowerCase())) {
      api = AccountService.postToUrl(url, paramsBody);
    } else {
      api = AccountService.getFromUrl(url, paramsBody);
    }

    api.subscribe(observer);
  }

  public final ApiResponse<Object> buildErrorResponse(ParamsBody paramsBody, ApiException e) {


    ApiResponse<Object> errorResponse = new ApiResponse<>();
    errorResponse.setCode(e.getCode());
    // The display message and the exception message are joined with no separator.
    errorResponse.setMessage(e.getDisplayMessage() + e.getMessage());
    //失败原始响应
    errorResponse.setData(paramsBody.getRawBody());
    return errorResponse;
  }


  public void showAds(ResultCallback<String> resultCallback) {
    LogUtils.dTag("console", "响应", "showAds成功");
  }
}
