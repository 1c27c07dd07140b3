/*
 * Static helpers for a Facebook web session. Login status comes from the SDK access token, the
 * user id is parsed from the WebView cookie for the base URL, and a form token is scraped from the
 * help page. The id and token are cached in static fields once found. A failed lookup returns null
 * and is tried again on the next call.
 */
package com.calmeza.mauf.data;

import android.webkit.CookieManager;

import com.calmeza.mauf.api.interceptor.CookieInterceptor;
import com.calmeza.mauf.api.interceptor.RequestInterceptor;
import com.facebook.AccessToken;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FacebookSession {
    /**
     * facebook.com, unless the system property mauf.facebook.url names another base.
     */
    public static final String BASE_URL = System.getProperty("mauf.facebook.url", "https://www.facebook.com");

    public static String formToken;
    private static String userId;

    public static boolean isLoggedIn() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    public static String getUserId() {
        if (userId == null || userId.isEmpty()) {
            // The cookie string for the base URL; it is null or empty when no cookie is stored.
            String cookies = CookieManager.getInstance().getCookie(BASE_URL);
            if (cookies == null)
                return null;
            if (cookies.isEmpty())
                return null;

            // Only the digits after c_user= are captured: "a=b; c_user=123; d=e" yields "123".
            Matcher matcher = Pattern.compile("c_user=(\\d+)").matcher(cookies);
            if (matcher.find()) {
                userId = matcher.group(1);
                return userId;
            }
            return null;
        }
        return userId;
    }

    public static String fetchFormToken() {
        if (formToken == null || formToken.isEmpty()) {
            String url = BASE_URL + "/help/";
            // A new client with both network interceptors is built on each uncached call.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new RequestInterceptor())
                    .addNetworkInterceptor(new CookieInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            Request request = new Request.Builder().url(url).build();

            try {
                // execute blocks until the response arrives, so this must not run on Android's
                // main thread.
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    String page = response.body().string();
                    Matcher matcher = Pattern.compile("\"token\":\"([^\"]+)\"").matcher(page);
                    // Takes the first "token":"..." pair in the page, up to the next quote; if
                    // there is none, the token stays null.
                    formToken = matcher.find() ? matcher.group(1) : null;
                }
            } catch (IOException e) {
                // An IO failure leaves formToken unset, so null is returned.
                e.printStackTrace();
            }
        }
        return formToken;
    }
}
