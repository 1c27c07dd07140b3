package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * The avatar URL collected into MessageThreadNode.avatars.
 */
public class BigImageSrc {
  @a_2
  @c(a = "uri")
  public String uri;
}
