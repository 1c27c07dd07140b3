/*
 * Holds the data object found under the "o0" key of a response.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class O0 {
  @Expose
  @SerializedName("data")
  public Data data;
}
