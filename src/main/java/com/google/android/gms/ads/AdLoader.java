/*
 * Holds a context, a delegate and a config, all fixed at construction; the package-private
 * two-argument constructor passes aof.a as the config.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.aof;
import com.google.android.gms.internal.apc;

public class AdLoader {
  public final Context a;
  public final apc b;
  private final aof c;

  /**
   * Callers that pass no config get aof.a.
   */
  AdLoader(Context context, apc delegate) {
    this(context, delegate, aof.a);
  }

  private AdLoader(Context context, apc delegate, aof config) {
    this.a = context;
    this.b = delegate;
    this.c = config;
  }
}
