package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * Has the same shape as the o0 field of BaseResponse.
 */
public class Example {
  @a_2
  @c(a = "o0")
  public O0 o0;
}
