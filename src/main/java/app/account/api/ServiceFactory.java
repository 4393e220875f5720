/*
 * Builds HTTP service implementations: createWithBaseUrl assembles a client whose interceptors
 * depend on AppConfig.isDebug, then gives the base URL, that client and ErrorConverterFactory to a
 * builder that produces an implementation of the requested interface. create fixes the base URL
 * and a 15000 ms timeout. The static block does debug-only setup once, when the class is first
 * loaded.
 */
package app.account.api;

import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import f.c.a.a.d0;

import f.j.a.AppConfig;
import f.j.a.c.g.ErrorConverterFactory;
import f.j.a.c.h.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import k.a0;

import o.s;
import o.v.a.g_2;

import okhttp3.logging.HttpLoggingInterceptor;

public class ServiceFactory {

    static {
        // Class initialization finishes before any static method runs, so Stetho is set up before
        // the first create call, and only in debug builds.
        if (AppConfig.isDebug()) {
            Stetho.initializeWithDefaults(d0.a());


            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.c(HttpLoggingInterceptor.Level.BODY);
        }
    }

    public static <S> S create(Class<S> serviceClass) {
        return createWithBaseUrl(serviceClass, "https://api.example/", 15000L);
    }

    public static <S> S createWithBaseUrl(Class<S> serviceClass, String baseUrl, long timeOut) {
        //设置okhttp
        a0 okHttpClient;
        // Debug clients get body-level logging, HeaderInterceptor and a StethoInterceptor, while
        // release clients get only HeaderInterceptor. Both branches give timeOut in milliseconds
        // to both timeout settings, so create's 15000 means 15 seconds.
        if (AppConfig.isDebug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            //输出整个请求返回日志
            loggingInterceptor.c(HttpLoggingInterceptor.Level.BODY);
            //设置okhttp
            a0.a_2 okHttpClientBuilder = new a0.a_2();
            //设置连接超时时间
            okHttpClientBuilder.d(timeOut, TimeUnit.MILLISECONDS);
            okHttpClientBuilder.a(loggingInterceptor);
            okHttpClientBuilder.a(new HeaderInterceptor());
            StethoInterceptor interceptor1 = new StethoInterceptor();
            okHttpClientBuilder.b(interceptor1);
            //设置超时
            okHttpClientBuilder.L(timeOut, TimeUnit.MILLISECONDS);
            okHttpClient = okHttpClientBuilder.c();
        } else {
            a0.a_2 okHttpClientBuilder = new a0.a_2();
            okHttpClientBuilder.a(new HeaderInterceptor());
            //设置连接超时时间
            okHttpClientBuilder.d(timeOut, TimeUnit.MILLISECONDS);
            //设置超时
            okHttpClientBuilder.L(timeOut, TimeUnit.MILLISECONDS);
            okHttpClient = okHttpClientBuilder.c();
        }

        s.b retrofitBuilder = new s.b();
        retrofitBuilder.c(baseUrl);
        retrofitBuilder.g(okHttpClient);
        retrofitBuilder.b(new ErrorConverterFactory());
        retrofitBuilder.a(g_2.d());
        return retrofitBuilder.e().b(serviceClass);
    }

}
