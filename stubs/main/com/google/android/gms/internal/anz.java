// Plain stand-in for AdMob's internal ad click listener wrapper.
package com.google.android.gms.internal;

public final class anz
{
  private final any a;

  public anz(any listener)
  {
    this.a = listener;
  }
}
