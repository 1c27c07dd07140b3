/*
 * Copies the cookies that Android's WebView CookieManager holds for the base URL into the Cookie
 * header of each outgoing network request.
 */
package com.calmeza.mauf.api.interceptor;

import android.webkit.CookieManager;

import com.calmeza.mauf.data.FacebookSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CookieInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        String cookie = CookieManager.getInstance().getCookie(FacebookSession.BASE_URL);
        // With no stored cookie, an empty string is used, so the header is still set, but with an
        // empty value.
        if (cookie == null) {
            cookie = "";
        }
        Request request = chain.request().newBuilder().header("Cookie", cookie).build();
        return chain.proceed(request);
    }
}
