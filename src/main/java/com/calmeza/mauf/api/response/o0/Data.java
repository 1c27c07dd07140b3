/*
 * Holds the viewer object found under the data key of an O0.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
  @Expose
  @SerializedName("viewer")
  public Viewer viewer;
}
