// Plain stand-in for AdMob's internal interstitial manager factory; the stand-in needs none of its arguments.
package com.google.android.gms.internal;

import android.content.Context;

public final class aom
{
  public aom(aoi channel, Context context, zzjn size, String adUnitId, azf provider)
  {
  }
}
