package com.calmeza.mauf.api.response.o0;

import com.calmeza.mauf.data.PostProcessable;
import com.calmeza.mauf.model.CustomLikeIcon;
import com.calmeza.mauf.model.MaufColor;
import com.google.gson.a.a_2;
import com.google.gson.a.c;

import java.util.ArrayList;
import java.util.List;

/**
 * One conversation. Identity, type and display fields are derived from the JSON, and postProcess
 * fills in computed fields.
 */
public class MessageThreadNode implements PostProcessable {

  @a_2
  @c(a = "marketplace_thread_data")
  public Object marketplaceThreadData;
  @a_2
  @c(a = "unread_count")
  public Integer unreadCount;
  @a_2
  @c(a = "is_page_follow_up")
  public Boolean isPageFollowUp;
  @a_2
  @c(a = "page_comm_item")
  public Object pageCommItem;
  @a_2
  @c(a = "participant_add_mode_as_string")
  public Object participantAddModeAsString;
  @a_2
  @c(a = "joinable_mode")
  public JoinableMode joinableMode;
  @a_2
  @c(a = "is_canonical_neo_user")
  public Boolean isCanonicalNeoUser;
  @a_2
  @c(a = "group_approval_queue")
  public GroupApprovalQueue groupApprovalQueue;
  @a_2
  @c(a = "customization_info")
  public CustomizationInfo customizationInfo;
  @a_2
  @c(a = "thread_admins")
  public List<Object> threadAdmins = null;
  @a_2
  @c(a = "rtc_call_data")
  public RtcCallData rtcCallData;
  @a_2
  @c(a = "thread_type")
  public String threadType;
  @a_2
  @c(a = "last_message")
  public LastMessage lastMessage;
  @a_2
  @c(a = "messages_count")
  public Integer messagesCount;
  @a_2
  @c(a = "participants_event_status")
  public List<Object> participantsEventStatus = null;
  @a_2
  @c(a = "mute_until")
  public Object muteUntil;

  @a_2
  @c(a = "thread_key")
  public ThreadKey threadKey;

  @a_2
  @c(a = "ephemeral_ttl_mode")
  public Integer ephemeralTtlMode;
  @c(a = "custom_color")
  public String customColor;
  @a_2
  @c(a = "read_receipts")
  public ReadReceipts readReceipts;
  @a_2
  @c(a = "image")
  public String image;
  @a_2
  @c(a = "event_reminders")
  public EventReminders eventReminders;
  @a_2
  @c(a = "reactions_mute_mode")
  public String reactionsMuteMode;
  @a_2
  @c(a = "all_participants")
  public AllParticipants allParticipants;
  @a_2
  @c(a = "has_viewer_archived")
  public Boolean hasViewerArchived;
  @a_2
  @c(a = "delivery_receipts")
  public DeliveryReceipts deliveryReceipts;
  @a_2
  @c(a = "is_pin_protected")
  public Boolean isPinProtected;
  @a_2
  @c(a = "cannot_reply_reason")
  public Object cannotReplyReason;
  @a_2
  @c(a = "approval_mode")
  public Object approvalMode;
  @a_2
  @c(a = "thread_queue_metadata")
  public Object threadQueueMetadata;
  @a_2
  @c(a = "related_page_thread")
  public Object relatedPageThread;
  @a_2
  @c(a = "customization_enabled")
  public Boolean customizationEnabled;
  @a_2
  @c(a = "folder")
  public String folder;
  @a_2
  @c(a = "thread_queue_enabled")
  public Boolean threadQueueEnabled;
  /**
   * Not read from JSON. It is rebuilt by every postProcess call.
   */
  public List<String> avatars;
  @a_2
  @c(a = "associated_object")
  public Object associatedObject;
  @a_2
  @c(a = "name")
  public String name;
  @a_2
  @c(a = "privacy_mode")
  public Integer privacyMode;

  @a_2
  @c(a = "updated_time_precise")
  public String updatedTimePrecise;
  @a_2
  @c(a = "mentions_mute_mode")
  public String mentionsMuteMode;
  @a_2
  @c(a = "montage_thread")
  public Object montageThread;
  @a_2
  @c(a = "is_viewer_subscribed")
  public Boolean isViewerSubscribed;
  @a_2
  @c(a = "last_read_receipt")
  public LastReadReceipt lastReadReceipt;


  /**
   * Two nodes are equal when their thread ids match. All other fields are ignored.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof MessageThreadNode) {
      return ((MessageThreadNode) obj).getThreadFbId().equals(getThreadFbId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return getThreadFbId().hashCode();
  }

  /**
   * Prefers threadFbid and falls back to otherUserId. threadKey must be set.
   */
  public String getThreadFbId() {
    if (threadKey.threadFbid != null) {
      return threadKey.threadFbid;
    } else {
      return threadKey.otherUserId;
    }
  }

  public String getThreadName() {
    return name;
  }

  /**
   * Only "ONE_TO_ONE" maps to NORMAL. Any other value maps to GROUP. threadType must not be null.
   */
  public ThreadType getThreadType() {
    if (threadType.equals("ONE_TO_ONE")) {
      return ThreadType.NORMAL;
    }
    return ThreadType.GROUP;
  }

  @Override
  public void postProcess() {
    String color = null;
    if (customizationInfo != null) {
      color = customizationInfo.outgoingBubbleColor;
    }

    // Used when customization_info or its outgoing color is missing.
    if (color == null) {
      color = "#0084FF";
    }

    this.customMaufColor = new MaufColor(color);

    // A single emoji written as a UTF-16 surrogate pair. It is replaced only by a non-null
    // customization emoji.
    String emoji = "\uD83D\uDC4D";
    if (customizationInfo != null) {
      if (customizationInfo.emoji != null) {
        emoji = customizationInfo.emoji;
      }
    }
    customLikeIcon = new CustomLikeIcon(emoji);
    // Falls back to the first participant's name. This needs allParticipants with at least one
    // node.
    if (name == null || name.isEmpty()) {
      name = allParticipants.nodes.get(0).messagingActor.name;
    }
    avatars = new ArrayList<>();
    // One-to-one threads show only the first participant's avatar. Groups show every participant's
    // avatar, in list order.
    if (getThreadType() == ThreadType.NORMAL)
      avatars.add(allParticipants.nodes.get(0).messagingActor.bigImageSrc.uri);
    else {
      for (AllParticipantNode node : allParticipants.nodes) {
        avatars.add(node.messagingActor.bigImageSrc.uri);
      }
    }
  }

  /**
   * Both stay null until postProcess runs.
   */
  public MaufColor customMaufColor;
  public CustomLikeIcon customLikeIcon;

  public enum ThreadType {
    NORMAL, GROUP
  }
}
