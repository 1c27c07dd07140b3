/*
 * Holds a thread's joinable mode and link as plain strings, with no check on their values.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JoinableMode {
  @Expose
  @SerializedName("mode")
  public String mode;
  @Expose
  @SerializedName("link")
  public String link;
}
