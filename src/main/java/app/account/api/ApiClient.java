/*
 * Builds Retrofit service proxies, each backed by its own newly built OkHttpClient. Every client
 * passes responses through ResponseDecryptInterceptor. When AppHelper.isDebug() is true, the
 * client also logs full bodies and adds a Stetho network interceptor. Services convert bodies with
 * JsonConverterFactory and can return RxJava 3 types.
 */
package app.account.api;

import com.blankj.utilcode.util.Utils;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import app.base.AppHelper;
import app.base.core.net.converter.JsonConverterFactory;
import app.net.interceptor.ResponseDecryptInterceptor;

public class ApiClient {

    static {
        // This static block runs once, when the class is first loaded, so the debug flag must
        // already be set by then for Stetho to be initialised.
        if (AppHelper.isDebug()) {
            Stetho.initializeWithDefaults(Utils.getApp());
            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        }
    }

    /**
     * Uses the default base URL with a 15000 ms connect and read timeout.
     */
    public static <S> S createService(Class<S> service) {
        return createServiceWithUrl(service, "https://api.example/", 15000L);
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit instance; timeout is in milliseconds and is
     * applied to both connecting and reading.
     */
    public static <S> S createServiceWithUrl(Class<S> service, String url, long timeout) {
        OkHttpClient client;

        final OkHttpClient.Builder builder;
        if (AppHelper.isDebug()) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            // Application interceptors nest in the order they are added, so logging wraps the
            // decrypt interceptor and logs whatever response it returns. Stetho, as a network
            // interceptor, sits closest to the wire.
            builder = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .addInterceptor(new ResponseDecryptInterceptor())
                    .addNetworkInterceptor(new StethoInterceptor());
        } else {
            builder = new OkHttpClient.Builder().addInterceptor(new ResponseDecryptInterceptor())
                    .connectTimeout(timeout, TimeUnit.MILLISECONDS);
        }

        client = builder
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();

        // Retrofit rejects a base URL that does not end with '/', so url must keep its trailing
        // slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(new JsonConverterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();

        return retrofit.create(service);
    }
}
