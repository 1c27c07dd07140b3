package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * Gives only the sender id. Name and avatar come from the participants list instead.
 */
public class MessageSender {
  @a_2
  @c(a = "messaging_actor")
  public MessagingActor messagingActor;
}
