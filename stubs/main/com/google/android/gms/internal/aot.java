// Plain stand-in for AdMob's internal client registry.
package com.google.android.gms.internal;

public final class aot
{
  public static aoi b()
  {
    return new aoi();
  }
}
