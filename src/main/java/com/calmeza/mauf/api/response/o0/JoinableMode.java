package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * Both values are raw strings with no checking.
 */
public class JoinableMode {
  @a_2
  @c(a = "mode")
  public String mode;
  @a_2
  @c(a = "link")
  public String link;
}
