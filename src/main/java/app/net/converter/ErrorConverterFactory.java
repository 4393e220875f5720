/*
 * Overrides c and d of h_2.a_2: when the requested type is exactly String.class, each returns an
 * inline h_2 written here, and any other type forwards the same arguments to delegate. The c
 * instance passes the string and textMediaType to c0.c, and the d instance returns value.string().
 */
package app.net.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.c0;
import k.e0;
import k.y;

import o.h_2;
import o.s;

/**
 * String 类型的请求体与响应体直接按文本转换，其余类型交给默认转换器
 */
public class ErrorConverterFactory extends h_2.a_2 {

    public static final y textMediaType = y.g("text/plain");
    /**
     * Obtained once per factory from o.w.a.a_2.f() and used for every type that is not String.
     */
    public o.w.a.a_2 delegate = o.w.a.a_2.f();

    public static y getTextMediaType() {
        return textMediaType;
    }

    @Override
    public h_2<?, c0> c(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            s retrofit
    ) {
        // The match is on the exact class only, so CharSequence or a generic type goes to
        // delegate.
        if (String.class.equals(type)) {
            return new h_2<String, c0>() {
                @Override
                public c0 a(String value) {
                    return c0.c(textMediaType, value);
                }
            };
        }
        // otherwise let default Converter handle it
        return delegate.c(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public h_2<e0, ?> d(
            Type type,
            Annotation[] annotations,
            s retrofit) {

        if (String.class.equals(type)) {
            return new h_2<e0, String>() {
                @Override
                public String a(e0 value) throws IOException {
                    return value.string();
                }
            };
        }
        return delegate.d(type, annotations, retrofit);
    }
}
