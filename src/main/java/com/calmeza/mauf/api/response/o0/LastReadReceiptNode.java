/*
 * One read receipt. Its timestamp is kept as a string.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastReadReceiptNode {
  @Expose
  @SerializedName("timestamp_precise")
  public String timestampPrecise;
}
