// Plain stand-in for AdMob's internal request config and request parcel factory.
package com.google.android.gms.internal;

import android.content.Context;

public final class aof
{
  public static final aof a = new aof();

  private aof()
  {
  }

  /** The stand-in passes the request on as it is. */
  public static aql a(Context context, aql request)
  {
    return request;
  }
}
