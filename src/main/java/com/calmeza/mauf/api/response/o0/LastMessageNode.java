package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

import java.util.List;

/**
 * The timestamp is kept as a string. Untyped Object fields accept any JSON value, and missing keys
 * leave fields null.
 */
public class LastMessageNode {
  @a_2
  @c(a = "extensible_attachment")
  public Object extensibleAttachment;
  @a_2
  @c(a = "message_sender")
  public MessageSender messageSender;
  @a_2
  @c(a = "snippet")
  public String snippet;
  @a_2
  @c(a = "blob_attachments")
  public List<Object> blobAttachments = null;
  @a_2
  @c(a = "sticker")
  public Sticker sticker;
  @a_2
  @c(a = "commerce_message_type")
  public Object commerceMessageType;
  @a_2
  @c(a = "timestamp_precise")
  public String timestampPrecise;
}
