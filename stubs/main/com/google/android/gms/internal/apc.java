// Plain stand-in for AdMob's internal interstitial manager: records loads and shows, reports loads to its listener.
package com.google.android.gms.internal;

import android.os.RemoteException;

public final class apc
{
  /** The last request loaded, null until a load. */
  public aql loaded;
  /** How many times the interstitial was shown. */
  public int shown;
  private aoa listener;

  public final void D() throws RemoteException
  {
    this.shown++;
  }

  public final void a(aoa listener) throws RemoteException
  {
    this.listener = listener;
  }

  public final void a(anz listener) throws RemoteException
  {
  }

  public final void a(aoh listener) throws RemoteException
  {
  }

  public final void a(asr listener) throws RemoteException
  {
  }

  public final void a(aou correlator) throws RemoteException
  {
  }

  public final void a(cn listener) throws RemoteException
  {
  }

  public final void c(boolean immersive) throws RemoteException
  {
  }

  public final boolean b(aql request) throws RemoteException
  {
    this.loaded = request;
    if (this.listener != null)
      this.listener.a();
    return true;
  }
}
