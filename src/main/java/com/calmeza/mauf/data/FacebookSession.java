package com.calmeza.mauf.data;

import android.webkit.CookieManager;

import com.calmeza.mauf.api.interceptor.CookieInterceptor;
import com.calmeza.mauf.api.interceptor.RequestInterceptor;
import com.facebook.AccessToken;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.ah;
import okhttp3.ai;
import okhttp3.aj;
import okhttp3.al;
import okhttp3.am;
import okhttp3.ao;

public final class FacebookSession {

    public static String accessToken;
    private static String userId;

    public static boolean isLoggedIn() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    public static String getUserId() {
        if (userId == null || userId.isEmpty()) {
            String cookies = CookieManager.getInstance().getCookie("https://www.facebook.com");
            if (cookies == null)
                return null;
            if (cookies.isEmpty())
                return null;

            Matcher matcher = Pattern.compile("c_user=(\\d+)").matcher(cookies);
            if (matcher.find()) {
                userId = matcher.group(1);
                return userId;
            }
            return null;
        }
        return userId;
    }

    public static String fetchAccessToken() {
        if (accessToken == null || accessToken.isEmpty()) {
            String url = "https://www.facebook.com/help/";
            ah client = new ai()
                    .b(new RequestInterceptor())
                    .b(new CookieInterceptor())
                    .b(TimeUnit.SECONDS)
                    .a(TimeUnit.SECONDS)
                    .a();
            am builder = new am();
            if ("https://www.facebook.com/help/".regionMatches(true, 0, "", 0, 3))
                url = "http:" + "https://www.facebook.com/help/".substring(3);
            else if ("https://www.facebook.com/help/".regionMatches(true, 0, "", 0, 4))
                url = "https:" + "https://www.facebook.com/help/".substring(4);
            HttpUrl parsed = HttpUrl.e(url);
            if (parsed == null)
                throw new IllegalArgumentException("unexpected url: " + url);
            al request = builder.a(parsed).a();

            try {
                ao s = aj.a(client, request, false).a();
                if (s.a()) {
                    String match = s.g.d();
                    Matcher matcher = Pattern.compile("\"token\":\"([^\"]+)\"").matcher(match);
                    accessToken = matcher.find() ? matcher.group(1) : null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return accessToken;
    }
}
