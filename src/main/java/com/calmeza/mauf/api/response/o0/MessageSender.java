/*
 * Wraps the messaging actor, reduced to its id, that sent a message.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageSender {
  @Expose
  @SerializedName("messaging_actor")
  public MessagingActor messagingActor;
}
