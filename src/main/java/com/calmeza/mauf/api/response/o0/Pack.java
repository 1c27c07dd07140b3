/*
 * A sticker pack, identified only by its id.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pack {
  @Expose
  @SerializedName("id")
  public String id;
}
