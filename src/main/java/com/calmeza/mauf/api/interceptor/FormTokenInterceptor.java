package com.calmeza.mauf.api.interceptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import com.calmeza.mauf.data.FacebookSession;

import okhttp3.ab;
import okhttp3.ac;
import okhttp3.al;
import okhttp3.an;
import okhttp3.ao;

import okio.e;
import okio.l;

/**
 * Only POST requests are changed. Other methods pass through unchanged.
 */
public final class FormTokenInterceptor implements ab {

  @Override
  public final ao a(ac chain) throws IOException {
    al request = chain.a();

    if (request.b.equals("POST")) {
      String accessToken = FacebookSession.fetchAccessToken();
      // With no token the request is sent unchanged, without the extra fields.
      if (accessToken == null || accessToken.isEmpty()) {
        return chain.a(request);
      }

      // Appended to the original form body
      String sb = "&__a=1" +
              "&fb_dtsg=" + accessToken +
              "&__user=" + FacebookSession.getUserId();


      e buffer = l.a(l.a(new ByteArrayOutputStream()));
      request.d_3.a(buffer);
      buffer.b(sb, Charset.defaultCharset());
      an body = an.a(request.d_3.a(), buffer.b().m());
      request = request.a().a("POST", body).a();
    }

    return chain.a(request);
  }
}
