// Plain stand-in for AdMob's internal ad size parcel.
package com.google.android.gms.internal;

public final class zzjn
{
  public static zzjn b()
  {
    return new zzjn();
  }
}
