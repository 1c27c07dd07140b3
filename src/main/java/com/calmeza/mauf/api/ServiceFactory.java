package com.calmeza.mauf.api;

import a.an;
import a.an$1;
import a.ao;
import a.ar;

import com.calmeza.mauf.api.interceptor.CookieInterceptor;
import com.calmeza.mauf.api.interceptor.DefaultInterceptor;
import com.calmeza.mauf.api.interceptor.FormTokenInterceptor;
import com.calmeza.mauf.api.interceptor.ResponseInterceptor;
import com.calmeza.mauf.data.PostProcessTypeAdapterFactory;
import com.google.gson.FieldNamingPolicy;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.ah;
import okhttp3.ai;
import okhttp3.g;

public final class ServiceFactory {
    private static FacebookService service;
    private static an retrofit;

    /**
     * Builds the client and service once and caches both in static fields. Later calls reuse them.
     * If either field is null, both are rebuilt.
     */
    public static FacebookService getService() {
        if (retrofit == null || service == null) {
            final ao retrofitBuilder = new ao();
            ar.a("https://www.facebook.com", "baseUrl == null");
            final HttpUrl baseUrl = HttpUrl.e("https://www.facebook.com");
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: https://www.facebook.com");
            }
            ar.a(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.d;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            retrofitBuilder.c = baseUrl;
            // Interceptors run in the order they are registered on each list. Cookie and form
            // token must be added before sending, and ResponseInterceptor rewrites the body before
            // Gson sees it.
            ah okHttpClient = new ai()
                    .b(new DefaultInterceptor())
                    .b(new CookieInterceptor())
                    .a(new FormTokenInterceptor())
                    .a(new ResponseInterceptor())
                    .b(TimeUnit.SECONDS)
                    .a(TimeUnit.SECONDS)
                    .a();
            retrofitBuilder.b = (g) ar.a((g) ar.a(okHttpClient, "client == null"), "factory == null");

            // Unannotated fields are mapped with lower-case underscore naming, so a field like
            // unreadCount matches "unread_count". The post-process factory is registered here, so
            // MessageThreadNode.postProcess has data to work on.
            com.google.gson.g gsonBuilder = new com.google.gson.g();
            gsonBuilder.c_3 = true;
            gsonBuilder.a = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
            PostProcessTypeAdapterFactory postProcessFactory = new PostProcessTypeAdapterFactory();
            gsonBuilder.b.add(postProcessFactory);
            com.google.gson.e gson = gsonBuilder.a();

            a.a.a.a_2 converterFactory = new a.a.a.a_2(gson);
            retrofitBuilder.d.add(ar.a(converterFactory, "factory == null"));
            if (retrofitBuilder.c == null) {
                throw new IllegalStateException("Base URL required.");
            } else {
                g callFactory = retrofitBuilder.b;
                // The client built above is always set, so this fallback is not reached from this
                // method.
                if (callFactory == null) {
                    callFactory = new ah();
                }
                Executor callbackExecutor = retrofitBuilder.f;
                if (callbackExecutor == null) {
                    callbackExecutor = retrofitBuilder.a_3.b();
                }
                // The lists are copied, so later changes to the builder do not reach the built
                // instance. The executor-based factory is appended last, after any factories
                // already on the builder.
                List callAdapterFactories = new ArrayList<>(retrofitBuilder.e);
                callAdapterFactories.add(retrofitBuilder.a_3.a(callbackExecutor));
                List converterFactories = new ArrayList<>(retrofitBuilder.d);
                retrofit = new an(callFactory, retrofitBuilder.c, converterFactories, callAdapterFactories, callbackExecutor, retrofitBuilder.g);
                an retrofit = ServiceFactory.retrofit;
                ar.a(FacebookService.class);
                if (retrofit.f) {
                    retrofit.a(FacebookService.class);
                }
                // The service is a dynamic proxy over the interface, and every call goes through
                // the handler bound to the cached instance.
                service = (FacebookService) Proxy.newProxyInstance(FacebookService.class.getClassLoader(), new Class[]{FacebookService.class}, new an$1(retrofit, FacebookService.class));
            }
        }

        return service;
    }
}
