/*
 * A conversation thread as Gson reads it, followed by a post-processing step that derives display
 * values. After deserialization, postProcess fills the bubble color, the like icon, a fallback
 * name and the avatar list. customMaufColor and customLikeIcon are null before it runs, and
 * avatars holds whatever Gson read. Identity depends only on the thread key, so equals, hashCode
 * and getThreadFbId all need threadKey to be non-null.
 */
package com.calmeza.mauf.api.response.o0;

import com.calmeza.mauf.data.PostProcessable;
import com.calmeza.mauf.model.CustomLikeIcon;
import com.calmeza.mauf.model.MaufColor;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MessageThreadNode implements PostProcessable {

  @Expose
  @SerializedName("marketplace_thread_data")
  public Object marketplaceThreadData;
  @Expose
  @SerializedName("unread_count")
  public Integer unreadCount;
  @Expose
  @SerializedName("is_page_follow_up")
  public Boolean isPageFollowUp;
  @Expose
  @SerializedName("page_comm_item")
  public Object pageCommItem;
  @Expose
  @SerializedName("participant_add_mode_as_string")
  public Object participantAddModeAsString;
  @Expose
  @SerializedName("joinable_mode")
  public JoinableMode joinableMode;
  @Expose
  @SerializedName("is_canonical_neo_user")
  public Boolean isCanonicalNeoUser;
  @Expose
  @SerializedName("group_approval_queue")
  public GroupApprovalQueue groupApprovalQueue;
  @Expose
  @SerializedName("customization_info")
  public CustomizationInfo customizationInfo;
  @Expose
  @SerializedName("thread_admins")
  public List<Object> threadAdmins = null;
  @Expose
  @SerializedName("rtc_call_data")
  public RtcCallData rtcCallData;
  @Expose
  @SerializedName("thread_type")
  public String threadType;
  @Expose
  @SerializedName("last_message")
  public LastMessage lastMessage;
  @Expose
  @SerializedName("messages_count")
  public Integer messagesCount;
  @Expose
  @SerializedName("participants_event_status")
  public List<Object> participantsEventStatus = null;
  @Expose
  @SerializedName("mute_until")
  public Object muteUntil;

  @Expose
  @SerializedName("thread_key")
  public ThreadKey threadKey;

  @Expose
  @SerializedName("ephemeral_ttl_mode")
  public Integer ephemeralTtlMode;
  @SerializedName("custom_color")
  public String customColor;
  @Expose
  @SerializedName("read_receipts")
  public ReadReceipts readReceipts;
  @Expose
  @SerializedName("image")
  public String image;
  @Expose
  @SerializedName("event_reminders")
  public EventReminders eventReminders;
  @Expose
  @SerializedName("reactions_mute_mode")
  public String reactionsMuteMode;
  @Expose
  @SerializedName("all_participants")
  public AllParticipants allParticipants;
  @Expose
  @SerializedName("has_viewer_archived")
  public Boolean hasViewerArchived;
  @Expose
  @SerializedName("delivery_receipts")
  public DeliveryReceipts deliveryReceipts;
  @Expose
  @SerializedName("is_pin_protected")
  public Boolean isPinProtected;
  @Expose
  @SerializedName("cannot_reply_reason")
  public Object cannotReplyReason;
  @Expose
  @SerializedName("approval_mode")
  public Object approvalMode;
  @Expose
  @SerializedName("thread_queue_metadata")
  public Object threadQueueMetadata;
  @Expose
  @SerializedName("related_page_thread")
  public Object relatedPageThread;
  @Expose
  @SerializedName("customization_enabled")
  public Boolean customizationEnabled;
  @Expose
  @SerializedName("folder")
  public String folder;
  @Expose
  @SerializedName("thread_queue_enabled")
  public Boolean threadQueueEnabled;
  /**
   * postProcess replaces this list, so any value Gson read into it does not survive.
   */
  public List<String> avatars;
  @Expose
  @SerializedName("associated_object")
  public Object associatedObject;
  @Expose
  @SerializedName("name")
  public String name;
  @Expose
  @SerializedName("privacy_mode")
  public Integer privacyMode;

  @Expose
  @SerializedName("updated_time_precise")
  public String updatedTimePrecise;
  @Expose
  @SerializedName("mentions_mute_mode")
  public String mentionsMuteMode;
  @Expose
  @SerializedName("montage_thread")
  public Object montageThread;
  @Expose
  @SerializedName("is_viewer_subscribed")
  public Boolean isViewerSubscribed;
  @Expose
  @SerializedName("last_read_receipt")
  public LastReadReceipt lastReadReceipt;


  /**
   * Two nodes are equal when they share a thread id, whatever the rest of their fields hold. This
   * lets a set or list treat a refreshed copy of a thread as the same thread.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof MessageThreadNode) {
      return ((MessageThreadNode) obj).getThreadFbId().equals(getThreadFbId());
    }
    return false;
  }

  /**
   * Uses the same id as equals, so equal nodes always hash alike.
   */
  @Override
  public int hashCode() {
    return getThreadFbId().hashCode();
  }

  /**
   * Returns threadFbid when it is non-null and otherUserId otherwise. For example, a key with
   * threadFbid null and otherUserId "42" gives "42".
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
   * Only the exact string "ONE_TO_ONE" gives NORMAL. Any other value gives GROUP. A null
   * threadType throws.
   */
  public ThreadType getThreadType() {
    if (threadType.equals("ONE_TO_ONE")) {
      return ThreadType.NORMAL;
    }
    return ThreadType.GROUP;
  }

  /**
   * Runs once Gson has filled the fields. It requires allParticipants with at least one node
   * whenever the name is empty or the thread is NORMAL, and every group node needs an actor with
   * an image.
   */
  @Override
  public void postProcess() {
    String color = null;
    if (customizationInfo != null) {
      color = customizationInfo.outgoingBubbleColor;
    }

    // With no customization or no bubble color, the color falls back to this hex value.
    if (color == null) {
      color = "#0084FF";
    }

    this.customMaufColor = new MaufColor(color);

    String emoji = "\uD83D\uDC4D";
    if (customizationInfo != null) {
      if (customizationInfo.emoji != null) {
        emoji = customizationInfo.emoji;
      }
    }
    customLikeIcon = new CustomLikeIcon(emoji);
    // An empty or missing name is replaced by the first participant's name.
    if (name == null || name.isEmpty()) {
      name = allParticipants.nodes.get(0).messagingActor.name;
    }
    avatars = new ArrayList<>();
    // A NORMAL thread gets exactly one avatar, taken from the first participant. A GROUP thread
    // gets one per participant, in list order, so three participants give three URIs.
    if (getThreadType() == ThreadType.NORMAL)
      avatars.add(allParticipants.nodes.get(0).messagingActor.bigImageSrc.uri);
    else {
      for (AllParticipantNode node : allParticipants.nodes) {
        avatars.add(node.messagingActor.bigImageSrc.uri);
      }
    }
  }

  /**
   * Set only by postProcess, and null before it runs.
   */
  public MaufColor customMaufColor;
  public CustomLikeIcon customLikeIcon;

  public enum ThreadType {
    NORMAL, GROUP
  }
}
