/*
 * Holds an aqe controller and a VideoLifecycleCallbacks reference, guarding both with the private
 * lock object a. a() returns the current controller under the lock. a(aqe) swaps in a new
 * controller and, if callbacks are present, re-registers them on it wrapped in are. A
 * RemoteException from that call is logged through iu.b.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.common.internal.x;
import com.google.android.gms.internal.aqe;
import com.google.android.gms.internal.are;
import com.google.android.gms.internal.bdv;
import com.google.android.gms.internal.iu;

@bdv
public final class VideoController
{
  private aqe b;
  private VideoLifecycleCallbacks c;
  /**
   * Intrinsic locks are reentrant, so the nested synchronized block on this same object does not
   * deadlock.
   */
  private final Object a = new Object();

  public final aqe a()
  {
    synchronized (this.a)
    {
      return this.b;
    }
  }

  public final void a(aqe controller)
  {
    synchronized (this.a)
    {
      this.b = controller;
      // Re-attach previously registered callbacks to the new controller
      if (this.c != null)
      {
        VideoLifecycleCallbacks callbacks = this.c;
        x.a(callbacks, "VideoLifecycleCallbacks may not be null.");
        synchronized (this.a)
        {
          this.c = callbacks;
          // The controller passed in may be null, and then the callbacks are kept but not
          // attached.
          if (this.b != null)
          {
            try
            {
              this.b.a(new are(callbacks));
            }
            catch (RemoteException exception)
            {
              iu.b("Unable to call setVideoLifecycleCallbacks on video controller.", exception);
            }
          }
        }
      }
      return;
    }
  }

  /**
   * Stand-in: the callbacks that the controller reports to; AdMob's own class is not served.
   */
  public abstract static class VideoLifecycleCallbacks
  {
  }
}
