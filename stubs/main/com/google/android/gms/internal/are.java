// Plain stand-in for AdMob's internal VideoLifecycleCallbacks wrapper.
package com.google.android.gms.internal;

import com.google.android.gms.ads.j;

public final class are
{
  private final j a;

  public are(j callbacks)
  {
    this.a = callbacks;
  }
}
