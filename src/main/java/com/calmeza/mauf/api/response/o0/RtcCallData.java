/*
 * Call state of a thread. The initiator is untyped, while the state and the server info are kept
 * as plain strings.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RtcCallData {
  @Expose
  @SerializedName("initiator")
  public Object initiator;
  @Expose
  @SerializedName("call_state")
  public String callState;
  @Expose
  @SerializedName("server_info_data")
  public String serverInfoData;
}
