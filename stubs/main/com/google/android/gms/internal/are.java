// Plain stand-in for AdMob's internal VideoLifecycleCallbacks wrapper.
package com.google.android.gms.internal;

import com.google.android.gms.ads.VideoController;

public final class are
{
  private final VideoController.VideoLifecycleCallbacks a;

  public are(VideoController.VideoLifecycleCallbacks callbacks)
  {
    this.a = callbacks;
  }
}
