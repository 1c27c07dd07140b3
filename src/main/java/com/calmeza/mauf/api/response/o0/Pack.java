package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * Holds only the sticker pack id.
 */
public class Pack {
  @a_2
  @c(a = "id")
  public String id;
}
