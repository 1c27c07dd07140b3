// Plain stand-in for AdMob's internal mediation adapter provider.
package com.google.android.gms.internal;

import java.util.Set;

public final class azf
{
  /** The test device IDs of the last request that loaded. */
  public Set<String> a;
}
