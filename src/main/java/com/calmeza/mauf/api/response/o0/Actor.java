package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * Holds only the id of a read receipt actor. Other JSON keys are skipped.
 */
public class Actor {
  @a_2
  @c(a = "id")
  public String id;
}
