// Stand-in for Facebook Stetho OkHttp 3 integration (com.facebook.stetho:stetho-okhttp3) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Network interceptor that hands each request on unchanged (there is no inspector to report to). */
public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
