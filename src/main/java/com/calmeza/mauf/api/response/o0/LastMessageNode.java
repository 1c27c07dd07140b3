/*
 * One entry of a thread's last message: its sender, a text snippet, an optional sticker and its
 * attachments. The timestamp stays a string.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LastMessageNode {
  @Expose
  @SerializedName("extensible_attachment")
  public Object extensibleAttachment;
  @Expose
  @SerializedName("message_sender")
  public MessageSender messageSender;
  @Expose
  @SerializedName("snippet")
  public String snippet;
  /**
   * Attachments and the commerce message type are untyped, so Gson fills them with generic maps
   * and lists.
   */
  @Expose
  @SerializedName("blob_attachments")
  public List<Object> blobAttachments = null;
  @Expose
  @SerializedName("sticker")
  public Sticker sticker;
  @Expose
  @SerializedName("commerce_message_type")
  public Object commerceMessageType;
  @Expose
  @SerializedName("timestamp_precise")
  public String timestampPrecise;
}
