/*
 * Holds the id of the actor on a read receipt node.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Actor {
  @Expose
  @SerializedName("id")
  public String id;
}
