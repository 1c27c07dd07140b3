package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

import java.util.List;

/**
 * Elements are typed Object, so any JSON value is accepted unconverted.
 */
public class GroupApprovalQueue {
  @a_2
  @c(a = "nodes")
  public List<Object> nodes = null;
}
