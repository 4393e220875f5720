package app.base.core.net.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * String 类型的请求体与响应体直接按文本转换，其余类型交给 Gson 转换器
 */
public class JsonConverterFactory extends Converter.Factory {

    /**
     * String bodies are sent as text/plain, unchanged.
     */
    public static final MediaType textMediaType = MediaType.parse("text/plain");
    public GsonConverterFactory delegate = GsonConverterFactory.create();

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit
    ) {
        if (String.class.equals(type)) {
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(String value) {
                    // The value is sent as is, with no JSON quoting.
                    return RequestBody.create(textMediaType, value);
                }
            };
        }
        // otherwise let Gson handle it
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit) {

        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    // The whole body is read into one String; it can be read only once.
                    return value.string();
                }
            };
        }
        // For other types Gson builds the object from the JSON body.
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }
}
