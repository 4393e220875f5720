/*
 * Requests whose body is a ParamsRequestBody with a non-zero encode type get
 * DeviceInfo.buildParams() merged in, are logged and are sent through chain.a. When f0() is true,
 * the reply text is decrypted if it matches jsonCodePattern, stored back on the body if cacheable,
 * and wrapped again as JSON. Every other request is passed to chain.a unchanged. The encode type
 * on the body also picks the XorCipher for the reply, so the two must agree.
 */
package app.net.interceptor;

import com.blankj.utilcode.util.LogUtils;

import app.account.api.ApiUrlConfig;
import app.account.api.ParamsRequestBody;
import app.util.DeviceInfo;
import app.util.XorCipher;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k.b0;
import k.c0;
import k.d0;
import k.e0;
import k.x;
import k.y;

/**
 * 全局公共参数设置
 */
public class HeaderInterceptor implements x {

    // 匹配加密的响应 {"code":"<密文>"}
    public static final Pattern jsonCodePattern = Pattern.compile("^\\{\"code\":\"([0-f]+)\"\\}$");
    public static final y jsonMediaType = y.g("application/json;charset=UTF-8");

    @Override
    public d0 intercept(x.a_2 chain) throws IOException {

        b0 oldRequest = chain.request();
        c0 oldBody = oldRequest.a();
        if (oldBody instanceof ParamsRequestBody) {
            ParamsRequestBody oldRequestBody = (ParamsRequestBody) oldBody;
            // 处理 body
            if (oldRequestBody.getEncodeType() != 0) {
                // Device parameters are added to the same body object before sending, so chain.a
                // receives them; a zero encode type skips this whole branch.
                oldRequestBody.putAll(DeviceInfo.buildParams());
                if (LogUtils.s().s()) {
                    String logPrefix = ApiUrlConfig.LOG_TAG;
                    LogUtils.k(logPrefix, "\u8bf7\u6c42\u53c2\u6570", oldRequest.j(), oldRequestBody.getBodyString());
                }
                d0 response = chain.a(oldRequest);
                if (response.f0()) {
                    e0 body = response.n();
                    String json = body.string();

                    // Cipher text is assumed only when the entire text is one object with a single
                    // "code" string key; any other text, such as a JSON object with more keys, is
                    // kept as read.
                    Matcher m = jsonCodePattern.matcher(json);
                    if (m.matches()) {
                        String cipherText = m.group(1);
                        json = XorCipher.forType(oldRequestBody.getEncodeType()).decrypt(cipherText);
                    }
                    // 处理响应结果日志
                    if (LogUtils.s().s()) {
                        String logPrefix = ApiUrlConfig.LOG_TAG;
                        LogUtils.k(logPrefix, "\u54cd\u5e94", oldRequest.j(), json);
                    }
                    // The text from body.string() now lives in json, so the old body is closed
                    // before a new one is built from the string.
                    body.close();
                    // This is where the text is stored that JsRequestBridge.createErrorResponse
                    // later reads back through getUrl.
                    if (oldRequestBody.isCacheable()){
                        // 保存响应内容
                        oldRequestBody.setUrl(json);
                    }
                    // The new body is always labelled JSON with UTF-8, whatever the original
                    // content type was.
                    e0 newBody = e0.create(jsonMediaType, json);

                    response = response.i0()
                            .body(newBody)
                            .build();
                    response.close();
                }
                // When f0() is false, the response from chain.a is returned as it came.
                return response;
            }
        }
        return chain.a(oldRequest);
    }
}
