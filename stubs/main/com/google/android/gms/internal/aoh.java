// Plain stand-in for AdMob's internal app event listener wrapper.
package com.google.android.gms.internal;

public final class aoh
{
  private final Object a;

  public aoh(Object listener)
  {
    this.a = listener;
  }
}
