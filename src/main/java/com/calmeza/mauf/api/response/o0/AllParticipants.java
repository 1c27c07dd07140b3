package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

import java.util.List;

/**
 * Stays null when the key is absent. postProcess expects it to be set with at least one node.
 */
public class AllParticipants {
  @a_2
  @c(a = "nodes")
  public List<AllParticipantNode> nodes = null;
}
