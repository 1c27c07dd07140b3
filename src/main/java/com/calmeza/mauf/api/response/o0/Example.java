/*
 * Wraps an O0 under the "o0" key, the same shape that BaseResponse reads.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Example {
  @Expose
  @SerializedName("o0")
  public O0 o0;
}
