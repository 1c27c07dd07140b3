package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * callState and serverInfoData are raw strings. initiator accepts any JSON value.
 */
public class RtcCallData {
  @a_2
  @c(a = "initiator")
  public Object initiator;
  @a_2
  @c(a = "call_state")
  public String callState;
  @a_2
  @c(a = "server_info_data")
  public String serverInfoData;
}
