package com.calmeza.mauf.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Asks for a page as a desktop browser does, so facebook.com answers with its full page.
 */
public final class RequestInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", DefaultInterceptor.USER_AGENT)
                .header("Accept", "text/html")
                .build());
    }
}
