/*
 * Adapts an RxJava Observer for API calls. Emitted values reach onSuccess and then onResult.
 * Errors are classified into an ApiException with a numeric code and a localized display message,
 * then reach onFailure and onError(ApiException). The showError flag controls the toasts on both
 * paths, and a response code of -10001 signs the user out through AccountManager. The
 * subscription's Disposable is handed to the BaseViewModel.
 */
package app.account.api;

import android.net.ParseException;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.vm.BaseViewModel;
import com.lanrorex.bizlib.R;

import app.account.AccountManager;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.internal.http2.ConnectionShutdownException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ApiObserver<T> implements Observer<T> {

    public BaseViewModel viewModel;
    public boolean showError = true;

    public ApiObserver(BaseViewModel viewModel) {
        this(viewModel, true);
    }

    public ApiObserver(BaseViewModel viewModel, boolean showError) {
        this.viewModel = viewModel;
        this.showError = showError;
    }

    /**
     * Resolved from string resources each time an observer is constructed.
     */
    public final String httpErrorMsg = StringUtils.getString(R.string.network_http_error);
    public final String parseErrorMsg = StringUtils.getString(R.string.network_parse_error);
    public final String connectErrorMsg = StringUtils.getString(R.string.network_connect_error);
    public final String certErrorMsg = StringUtils.getString(R.string.network_cert_verify_error);
    public final String unknownErrorMsg = StringUtils.getString(R.string.network_unknown);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Hands over the disposable and then drops the reference, so only the first subscription
        // is registered and the observer no longer holds the view model.
        if (viewModel != null) {
            viewModel.addDisposable(d);
            viewModel = null;
        }
    }

    @Override
    public final void onNext(@NonNull T t) {
        // A failed ApiResponse still goes on to onSuccess after the toast and logout check, so
        // subclasses must check isSucceed themselves.
        if (t instanceof ApiResponse) {
            ApiResponse result = (ApiResponse) t;
            if (!result.isSucceed()) {
                if (showError && ObjectUtils.isNotEmpty(result.getMessage())) {
                    ToastUtils.showShort(result.getMessage());
                }
                if (result.getCode() == -10001) {
                    AccountManager.getInstance().logout();
                }
            }
        }
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        LogUtils.eTag(ApiUrlConfig.TAG, e);
        Throwable throwable = e;
        // Walks the cause chain. throwable ends as the exception that directly wraps the deepest
        // cause, or as e itself when there is no cause. For A caused by B caused by C, the checks
        // below inspect B.
        while (e.getCause() != null) {
            throwable = e;
            e = e.getCause();
        }

        ApiException apiException;
        String errorMsg;
        // The code is the HTTP status for HttpException, 1002 for connection errors, 1001 for
        // parse errors, 1003 for TLS handshake errors and 1000 otherwise.
        if (throwable instanceof HttpException) {//Http请求错误
            HttpException httpException = (HttpException) throwable;
            apiException = new ApiException(throwable, httpException.code());
            errorMsg = httpErrorMsg;
        } else if (throwable instanceof ConnectException
                || throwable instanceof ConnectionShutdownException) {//均视为网络错误
            apiException = new ApiException(throwable, 1002);
            errorMsg = connectErrorMsg;
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            apiException = new ApiException(throwable, 1001);
            errorMsg = parseErrorMsg;
        } else if (throwable instanceof SSLHandshakeException) {
            apiException = new ApiException(throwable, 1003);
            errorMsg = certErrorMsg;
        } else {
            apiException = new ApiException(throwable, 1000);
            errorMsg = unknownErrorMsg;
        }
        apiException.setDisplayMessage(errorMsg);
        handleException(apiException);
    }

    /**
     * 处理错信息
     */
    public void handleException(@NonNull ApiException exception) {
        if (showError) {
            // 提示错误
            ToastUtils.showShort(exception.getDisplayMessage());
        }
        onFailure(exception);
    }

    public void onMessage(String message) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Callers override either onSuccess/onFailure or onResult/onError(ApiException); the first
     * pair hands over to the second by default, so both forms are reached.
     */
    public void onSuccess(@NonNull T t) {
        onResult(t);
    }

    public void onFailure(@NonNull ApiException e) {
        // The argument's static type is ApiException, so this calls the ApiException overload
        // rather than onError(Throwable) and does not loop back into classification.
        onError(e);
    }

    public void onResult(@NonNull T t) {
    }

    public void onError(@NonNull ApiException e) {
    }

}
