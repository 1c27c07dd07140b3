// Plain stand-in for AdMob's internal video controller.
package com.google.android.gms.internal;

import android.os.RemoteException;

public interface aqe
{
  void a(are callbacks) throws RemoteException;
}
