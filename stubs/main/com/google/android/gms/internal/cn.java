// Plain stand-in for AdMob's internal rewarded video listener wrapper.
package com.google.android.gms.internal;

public final class cn
{
  private final Object a;

  public cn(Object listener)
  {
    this.a = listener;
  }
}
