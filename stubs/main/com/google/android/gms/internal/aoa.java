// Plain stand-in for AdMob's internal AdListener wrapper: forwards the load to the wrapped listener.
package com.google.android.gms.internal;

import com.google.android.gms.ads.a_2;

public final class aoa
{
  private final a_2 a;

  public aoa(a_2 listener)
  {
    this.a = listener;
  }

  public final void a()
  {
    this.a.a();
  }
}
