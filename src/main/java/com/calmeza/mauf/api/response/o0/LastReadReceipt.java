package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

import java.util.List;

/**
 * Stays null when "nodes" is missing from the JSON.
 */
public class LastReadReceipt {
  @a_2
  @c(a = "nodes")
  public List<LastReadReceiptNode> nodes = null;
}
