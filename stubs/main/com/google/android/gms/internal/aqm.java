// Plain stand-in for AdMob's internal ad request builder.
package com.google.android.gms.internal;

import java.util.HashSet;

public final class aqm
{
  final HashSet<String> a = new HashSet<>();

  public final void a(String testDeviceId)
  {
    this.a.add(testDeviceId);
  }
}
