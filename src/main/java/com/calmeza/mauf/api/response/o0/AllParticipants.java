/*
 * The participants of a thread. postProcess takes the fallback name and the avatars from these
 * nodes, starting with the first.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllParticipants {
  @Expose
  @SerializedName("nodes")
  public List<AllParticipantNode> nodes = null;
}
