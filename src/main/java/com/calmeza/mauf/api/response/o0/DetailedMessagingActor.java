package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * A participant's full profile. postProcess reads name for untitled threads and bigImageSrc.uri
 * for avatars. isEmployee is typed Object, so any JSON value is accepted.
 */
public class DetailedMessagingActor {
  @a_2
  @c(a = "__typename")
  public String typename;
  @a_2
  @c(a = "short_name")
  public String shortName;
  @a_2
  @c(a = "username")
  public String username;
  @a_2
  @c(a = "work_info")
  public Object workInfo;
  @a_2
  @c(a = "scim_company_user")
  public Object scimCompanyUser;
  @a_2
  @c(a = "id")
  public String id;
  @a_2
  @c(a = "is_verified")
  public Boolean isVerified;
  @a_2
  @c(a = "is_viewer_coworker")
  public Boolean isViewerCoworker;
  @a_2
  @c(a = "big_image_src")
  public BigImageSrc bigImageSrc;
  @a_2
  @c(a = "is_message_blocked_by_viewer")
  public Boolean isMessageBlockedByViewer;
  @a_2
  @c(a = "is_employee")
  public Object isEmployee;
  @a_2
  @c(a = "url")
  public String url;
  @a_2
  @c(a = "gender")
  public String gender;
  @a_2
  @c(a = "is_viewer_friend")
  public Boolean isViewerFriend;
  @a_2
  @c(a = "is_messenger_user")
  public Boolean isMessengerUser;
  @a_2
  @c(a = "name")
  public String name;
}
