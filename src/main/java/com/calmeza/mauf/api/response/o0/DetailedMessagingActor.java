/*
 * Full profile of a thread participant. postProcess reads its name and bigImageSrc to fill the
 * thread name and avatars. The flags use boxed Boolean, so a missing or null value stays null
 * instead of becoming false.
 */
package com.calmeza.mauf.api.response.o0;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailedMessagingActor {
  @Expose
  @SerializedName("__typename")
  public String typename;
  @Expose
  @SerializedName("short_name")
  public String shortName;
  @Expose
  @SerializedName("username")
  public String username;
  /**
   * Fields typed as Object take any JSON shape. Gson fills them with generic maps, lists, strings
   * or numbers.
   */
  @Expose
  @SerializedName("work_info")
  public Object workInfo;
  @Expose
  @SerializedName("scim_company_user")
  public Object scimCompanyUser;
  @Expose
  @SerializedName("id")
  public String id;
  @Expose
  @SerializedName("is_verified")
  public Boolean isVerified;
  @Expose
  @SerializedName("is_viewer_coworker")
  public Boolean isViewerCoworker;
  @Expose
  @SerializedName("big_image_src")
  public BigImageSrc bigImageSrc;
  @Expose
  @SerializedName("is_message_blocked_by_viewer")
  public Boolean isMessageBlockedByViewer;
  /**
   * isEmployee is an untyped Object, unlike the Boolean flags around it, so it holds whatever
   * value the JSON gives.
   */
  @Expose
  @SerializedName("is_employee")
  public Object isEmployee;
  @Expose
  @SerializedName("url")
  public String url;
  @Expose
  @SerializedName("gender")
  public String gender;
  @Expose
  @SerializedName("is_viewer_friend")
  public Boolean isViewerFriend;
  @Expose
  @SerializedName("is_messenger_user")
  public Boolean isMessengerUser;
  @Expose
  @SerializedName("name")
  public String name;
}
