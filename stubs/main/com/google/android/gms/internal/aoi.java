// Plain stand-in for AdMob's internal ad manager channel: hands out a local interstitial manager.
package com.google.android.gms.internal;

import android.content.Context;

public final class aoi
{
  public static apc a(Context context, boolean remote, aom factory)
  {
    return new apc();
  }
}
