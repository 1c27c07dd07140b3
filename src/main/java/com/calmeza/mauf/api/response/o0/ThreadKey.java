package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * At least one id must be set for getThreadFbId. threadFbid takes priority.
 */
public class ThreadKey {
  @a_2
  @c(a = "thread_fbid")
  public String threadFbid;

  @a_2
  @c(a = "other_user_id")
  public String otherUserId;
}
