// Plain stand-in for AdMob's internal ad request.
package com.google.android.gms.internal;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class aql
{
  /** The test device IDs. */
  public final Set<String> h;

  public aql(aqm builder)
  {
    this.h = Collections.unmodifiableSet(new HashSet<>(builder.a));
  }
}
