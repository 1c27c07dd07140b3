// Plain stand-in for AdMob's internal custom rendered ad listener wrapper.
package com.google.android.gms.internal;

public final class asr
{
  private final Object a;

  public asr(Object listener)
  {
    this.a = listener;
  }
}
