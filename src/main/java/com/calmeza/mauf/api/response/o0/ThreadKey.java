/*
 * Identifies a thread. getThreadFbId uses threadFbid and falls back to otherUserId when threadFbid
 * is null.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThreadKey {
  @Expose
  @SerializedName("thread_fbid")
  public String threadFbid;

  @Expose
  @SerializedName("other_user_id")
  public String otherUserId;
}
