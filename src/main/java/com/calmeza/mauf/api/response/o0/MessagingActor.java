/*
 * A message sender's actor, reduced to its id.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessagingActor {
  @Expose
  @SerializedName("id")
  public String id;
}
