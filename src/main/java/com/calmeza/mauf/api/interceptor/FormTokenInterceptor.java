/*
 * Adds session fields to POST form bodies. When FacebookSession has a form token, the interceptor
 * appends __a, fb_dtsg and __user to the existing body. Other methods, and POSTs made without a
 * token, go on unchanged.
 */
package com.calmeza.mauf.api.interceptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import com.calmeza.mauf.data.FacebookSession;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public final class FormTokenInterceptor implements Interceptor {

  @Override
  public final Response intercept(Chain chain) throws IOException {
    Request request = chain.request();

    if (request.method().equals("POST")) {
      String formToken = FacebookSession.fetchFormToken();
      // A null or empty token skips the rewrite, so the server gets only the fields the caller put
      // in.
      if (formToken == null || formToken.isEmpty()) {
        return chain.proceed(request);
      }

      // Appended to the original form body
      String sb = "&__a=1" +
              "&fb_dtsg=" + formToken +
              "&__user=" + FacebookSession.getUserId();


      // The original body and then the suffix are written into a buffered sink. The bytes still
      // held in its buffer become the new body, which keeps the original content type. The leading
      // "&" joins the suffix to the existing fields: "a=1" becomes "a=1&__a=1&fb_dtsg=…&__user=…".
      BufferedSink buffer = Okio.buffer(Okio.sink(new ByteArrayOutputStream()));
      request.body().writeTo(buffer);
      buffer.writeString(sb, Charset.defaultCharset());
      RequestBody body = RequestBody.create(request.body().contentType(), buffer.buffer().readByteArray());
      request = request.newBuilder().method("POST", body).build();
    }

    return chain.proceed(request);
  }
}
