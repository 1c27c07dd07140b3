/*
 * Wraps the delivery receipt nodes. The list stays null when the key is absent.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryReceipts {
  @Expose
  @SerializedName("nodes")
  public List<DeliveryReceiptNode> nodes = null;
}
