/*
 * One read receipt. The watermark is kept as a string and not parsed, and the actor carries only
 * an id.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadReceiptNode {
  @Expose
  @SerializedName("action")
  public String action;
  @Expose
  @SerializedName("watermark")
  public String watermark;
  @Expose
  @SerializedName("actor")
  public Actor actor;
}
