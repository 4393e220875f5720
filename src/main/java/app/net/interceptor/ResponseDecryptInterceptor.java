/*
 * Handles OkHttp calls whose body is a ParamsBody with a non-zero mode. It adds device info, sends
 * the request, and when a successful reply is a single code object, decodes it with the
 * HexXorCipher for that mode. The resulting text replaces the response body as JSON and, for
 * bodies marked encrypted, is stored on the ParamsBody so callers can read the raw reply.
 */
package app.net.interceptor;

import com.blankj.utilcode.util.LogUtils;

import app.account.api.ApiUrlConfig;
import app.account.api.ParamsBody;
import app.device.DeviceInfo;
import app.device.HexXorCipher;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseDecryptInterceptor implements Interceptor {

    /**
     * Matches only a body that is exactly a one-key JSON object whose code value is a run of
     * characters from 0 to f; group 1 captures that text.
     */
    public static final Pattern CODE_PATTERN = Pattern.compile("^\\{\"code\":\"([0-f]+)\"\\}$");
    public static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();

        if (!(requestBody instanceof ParamsBody)) {
            return chain.proceed(request);
        }

        ParamsBody paramsBody = (ParamsBody) requestBody;

        // 判断是否是空加密方式
        if (paramsBody.getMode() == 0) {
            return chain.proceed(request);
        }

        //加入设备信息参数
        paramsBody.putAllMap(DeviceInfo.toMap());

        //打印请求key-value
        if (LogUtils.getConfig().isLogSwitch()) {
            LogUtils.dTag(ApiUrlConfig.TAG, "请求参数", request.url(), paramsBody.getParamsJson());
        }

        Response response = chain.proceed(request);
        Response.Builder newBuilder = response.newBuilder();

        if (!response.isSuccessful()) {
            // Failed replies return untouched, with the body unread and not decoded.
            return response;
        }

        ResponseBody rawBody = response.body();
        // string() consumes the body, so a new body must be built below before the response is
        // returned.
        String responseBody = rawBody.string();
        Matcher matcher = CODE_PATTERN.matcher(responseBody);
        if (matcher.matches()) {
            String encryptedResponse = matcher.group(1);
            responseBody = HexXorCipher.forType(paramsBody.getMode()).decrypt(encryptedResponse);
        }
        //打印响应
        if (LogUtils.getConfig().isLogSwitch()) {
            LogUtils.dTag(ApiUrlConfig.TAG, "响应", request.url(), responseBody);
        }
        rawBody.close();
        //设置原始返回body
        if (paramsBody.isEncrypted()) {
            paramsBody.setRawBody(responseBody);
        }

        ResponseBody newBody = ResponseBody.create(JSON_TYPE, responseBody);
        response = newBuilder.body(newBody).build();
        response.close();

        return response;
    }

}
