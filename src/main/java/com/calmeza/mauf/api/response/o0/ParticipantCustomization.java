/*
 * One participant's nickname in a thread, keyed by that participant's id.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParticipantCustomization {
  @Expose
  @SerializedName("participant_id")
  public String participantId;
  @Expose
  @SerializedName("nickname")
  public String nickname;
}
