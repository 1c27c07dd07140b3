package com.calmeza.mauf.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the API calls with the headers of a desktop browser, as facebook.com's web endpoints
 * expect.
 */
public final class DefaultInterceptor implements Interceptor {
    static final String USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36";

    @Override
    public final Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", USER_AGENT)
                .header("Accept", "*/*")
                .header("Origin", chain.request().url().scheme() + "://" + chain.request().url().host())
                .build());
    }
}
