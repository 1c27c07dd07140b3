/*
 * Group approval nodes are untyped, so Gson fills them with generic maps and lists.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupApprovalQueue {
  @Expose
  @SerializedName("nodes")
  public List<Object> nodes = null;
}
