package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * watermark is kept as a string. actor gives only the reader's id.
 */
public class ReadReceiptNode {
  @a_2
  @c(a = "action")
  public String action;
  @a_2
  @c(a = "watermark")
  public String watermark;
  @a_2
  @c(a = "actor")
  public Actor actor;
}
