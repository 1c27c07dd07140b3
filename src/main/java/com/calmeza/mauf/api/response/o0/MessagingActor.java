package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * Holds only the id. The name is not available from this type.
 */
public class MessagingActor {
  @a_2
  @c(a = "id")
  public String id;
}
