package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * Wraps one participant. postProcess reads name and avatar from messagingActor.
 */
public class AllParticipantNode {
  @a_2
  @c(a = "messaging_actor")
  public DetailedMessagingActor messagingActor;
}
