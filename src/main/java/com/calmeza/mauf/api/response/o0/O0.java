package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * Holds data, the start of the thread data chain.
 */
public class O0 {
  @a_2
  @c(a = "data")
  public Data data;
}
