/*
 * Builds and caches one FacebookService. Every request goes through OkHttp interceptors that add
 * headers and cookies, append form tokens and clean the response. Gson then maps the cleaned body
 * onto the response classes and runs post-processing on them.
 */
package com.calmeza.mauf.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.calmeza.mauf.api.interceptor.CookieInterceptor;
import com.calmeza.mauf.api.interceptor.DefaultInterceptor;
import com.calmeza.mauf.api.interceptor.FormTokenInterceptor;
import com.calmeza.mauf.api.interceptor.ResponseInterceptor;
import com.calmeza.mauf.data.FacebookSession;
import com.calmeza.mauf.data.PostProcessTypeAdapterFactory;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class ServiceFactory {
    private static FacebookService service;
    private static Retrofit retrofit;

    /**
     * Built lazily on the first call and reused after that. There is no locking, so two threads
     * that call this at the same moment can each build a client.
     */
    public static FacebookService getService() {
        if (retrofit == null || service == null) {
            final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            final HttpUrl baseUrl = HttpUrl.parse(FacebookSession.BASE_URL);
            // HttpUrl.parse returns null instead of throwing when the string is not a valid http
            // or https URL.
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + FacebookSession.BASE_URL);
            }
            List<String> pathSegments = baseUrl.pathSegments();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            retrofitBuilder.baseUrl(baseUrl);
            // Application interceptors see each request first, in the order they were added:
            // FormTokenInterceptor rewrites the body, and then ResponseInterceptor waits for the
            // reply. The network interceptors run later, just before the bytes are sent, so the
            // cookie is read again for each network request, redirects included. On the way back,
            // responses pass through the same interceptors in reverse order.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new DefaultInterceptor())
                    .addNetworkInterceptor(new CookieInterceptor())
                    .addInterceptor(new FormTokenInterceptor())
                    .addInterceptor(new ResponseInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofitBuilder.client(okHttpClient);

            // Unannotated fields are mapped with lower-case underscore naming, so a field like
            // unreadCount matches "unread_count". The post-process factory is registered here, so
            // MessageThreadNode.postProcess has data to work on. A field annotated with
            // SerializedName keeps the name it gives.
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Lenient mode lets the JSON reader accept input that strict JSON parsing would
            // reject.
            gsonBuilder.setLenient();
            gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
            PostProcessTypeAdapterFactory postProcessFactory = new PostProcessTypeAdapterFactory();
            gsonBuilder.registerTypeAdapterFactory(postProcessFactory);
            Gson gson = gsonBuilder.create();

            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            retrofitBuilder.addConverterFactory(converterFactory);
            retrofit = retrofitBuilder.build();
            // The service is a dynamic proxy over the interface, and every call goes through
            // the cached instance.
            service = retrofit.create(FacebookService.class);
        }

        return service;
    }
}
