/*
 * Normalizes successful responses before Gson reads them. The "for (;;);" prefix is removed, and
 * only the text before the first newline is kept.
 */
package com.calmeza.mauf.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseInterceptor implements Interceptor {
  @Override
  public final Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Response response = chain.proceed(request);
    if (response.isSuccessful()) {
      // Drop the "for (;;);" prefix and keep only the first line of the body
      String body =response.body().string();
      if(!body.isEmpty() && body.startsWith("for (;;);")) {
        // The prefix is 9 characters long.
        body = body.substring(9);
      }
      // If there is no newline, split returns the whole body as parts[0]. For
      // "{\"a\":1}\n{\"b\":2}", only "{\"a\":1}" is kept.
      String[] parts = body.split("\n");
      body = parts[0];

      Response.Builder newResponse = response.newBuilder();
      newResponse.body(ResponseBody.create(response.body().contentType(), body));
      response = newResponse.build();
    }
    return response;
  }
}
