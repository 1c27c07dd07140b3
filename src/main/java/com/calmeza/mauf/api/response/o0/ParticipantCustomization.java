package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * Lists nicknames per participant id. Duplicate ids are kept as separate entries.
 */
public class ParticipantCustomization {
  @a_2
  @c(a = "participant_id")
  public String participantId;
  @a_2
  @c(a = "nickname")
  public String nickname;
}
