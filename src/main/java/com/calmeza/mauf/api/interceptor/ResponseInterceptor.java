package com.calmeza.mauf.api.interceptor;

import java.io.IOException;

import okhttp3.ab;
import okhttp3.ac;
import okhttp3.al;
import okhttp3.ao;
import okhttp3.ap;
import okhttp3.aq;

/**
 * Strips the prefix and trailing lines so the body parses as a single JSON document.
 */
public final class ResponseInterceptor implements ab {
  @Override
  public final ao a(ac chain) throws IOException {
    al request = chain.a();
    ao response = chain.a(request);
    if (response.a()) {
      // Drop the "for (;;);" prefix and keep only the first line of the body
      String body =response.g.d();
      // "for (;;);" is 9 characters, so for example "for (;;);{"a":1}" becomes "{"a":1}".
      if(!body.isEmpty() && body.startsWith("for (;;);")) {
        body = body.substring(9);
      }
      // A body with no newline is kept whole. An empty body splits into one empty part, so
      // parts[0] always exists.
      String[] parts = body.split("\n");
      body = parts[0];

      ap newResponse = response.b();
      newResponse.g = aq.a(response.g.a(), body);
      response = newResponse.a();
    }
    return response;
  }
}
