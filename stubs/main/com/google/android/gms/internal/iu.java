// Plain stand-in for AdMob's internal logger.
package com.google.android.gms.internal;

import android.util.Log;

public final class iu
{
  public static void b(String message, Throwable error)
  {
    Log.w("Ads", message, error);
  }

  public static void c(String message, Throwable error)
  {
    Log.e("Ads", message, error);
  }
}
