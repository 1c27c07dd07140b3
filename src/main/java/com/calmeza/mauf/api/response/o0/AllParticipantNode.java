/*
 * One participant of a thread. postProcess reads its actor's name and image URI.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllParticipantNode {
  @Expose
  @SerializedName("messaging_actor")
  public DetailedMessagingActor messagingActor;
}
