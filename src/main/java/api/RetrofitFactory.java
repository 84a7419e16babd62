/*
 * Builds a Retrofit instance for a given host from an OkHttp client with fixed timeouts,
 * body-level logging and a pass-through interceptor. A Gson instance that writes nulls and uses
 * one date pattern does the conversion, and the RxJava2 adapter makes endpoints return
 * Observables.
 */
package api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * description: Retrofit Factory
 */

public class RetrofitFactory {

    public final String dateFormat="yyyy-MM-dd'T'HH:mm:ssZ";

    public Retrofit createRetrofit(String host) {
        // log output
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // The BODY level logs the headers and full bodies of every request and response.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // rebuilds each request before passing it on
        Interceptor interceptorHandler = chain -> {
            // The request is rebuilt without changes, so this interceptor passes each call through
            // as it came.
            Request.Builder builder = chain.request().newBuilder();
            return chain.proceed(builder.build());
        };

        OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .connectTimeout(10L, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addInterceptor(interceptorHandler).build();

        // serializeNulls makes Gson write null fields instead of leaving them out; the pattern
        // applies to Date fields when reading and writing.
        Gson gson = new GsonBuilder().serializeNulls().setDateFormat(dateFormat).create();

        // Retrofit's builder throws if the base URL does not end in a slash; relative endpoint
        // paths are resolved against it.
        return new Retrofit.Builder()
            .baseUrl(host)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build();
    }
}
