/*
 * Thread customization. A null outgoingBubbleColor or emoji makes MessageThreadNode.postProcess
 * fall back to a default color or a default emoji.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomizationInfo {
  @Expose
  @SerializedName("outgoing_bubble_color")
  public String outgoingBubbleColor;
  @Expose
  @SerializedName("emoji")
  public String emoji;
  /**
   * Per-participant nicknames. The list stays null when the key is absent.
   */
  @Expose
  @SerializedName("participant_customizations")
  public List<ParticipantCustomization> participantCustomizations = null;
}
