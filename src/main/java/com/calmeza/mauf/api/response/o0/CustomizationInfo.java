package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

import java.util.List;

/**
 * Either field may be null. postProcess then uses its own default color and emoji.
 */
public class CustomizationInfo {
  @a_2
  @c(a = "outgoing_bubble_color")
  public String outgoingBubbleColor;
  @a_2
  @c(a = "emoji")
  public String emoji;
  @a_2
  @c(a = "participant_customizations")
  public List<ParticipantCustomization> participantCustomizations = null;
}
