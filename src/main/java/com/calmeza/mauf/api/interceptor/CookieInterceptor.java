package com.calmeza.mauf.api.interceptor;

import android.webkit.CookieManager;

import java.io.IOException;

import okhttp3.ab;
import okhttp3.ac;
import okhttp3.al;
import okhttp3.ao;

/**
 * Adds the WebView's stored cookies to every request, so a login done in the WebView applies here.
 */
public final class CookieInterceptor implements ab {

    @Override
    public final ao a(ac chain) throws IOException {
        String cookie = CookieManager.getInstance().getCookie("https://www.facebook.com");
        // When there are no cookies, an empty Cookie header is sent instead of none.
        if (cookie == null) {
            cookie = "";
        }
        al request = chain.a().a().b("Cookie", cookie).a();
        return chain.a(request);
    }
}
