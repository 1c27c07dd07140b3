package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * The timestamp is kept as a string and is not parsed as a number.
 */
public class LastReadReceiptNode {
  @a_2
  @c(a = "timestamp_precise")
  public String timestampPrecise;
}
