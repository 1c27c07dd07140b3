package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * Holds viewer, the root of the thread data under o0.data.
 */
public class Data {
  @a_2
  @c(a = "viewer")
  public Viewer viewer;
}
