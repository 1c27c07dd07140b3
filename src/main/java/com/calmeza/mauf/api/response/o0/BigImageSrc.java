/*
 * Holds the image URI that postProcess adds to a thread's avatars.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BigImageSrc {
  @Expose
  @SerializedName("uri")
  public String uri;
}
