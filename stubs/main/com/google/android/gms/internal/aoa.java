// Plain stand-in for AdMob's internal AdListener wrapper: forwards the load to the wrapped listener.
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;

public final class aoa
{
  private final AdListener a;

  public aoa(AdListener listener)
  {
    this.a = listener;
  }

  public final void a()
  {
    this.a.onAdLoaded();
  }
}
