// Plain stand-in for AdMob's internal video options parcel.
package com.google.android.gms.internal;

public final class zzmr
{
  public boolean a;
  public boolean b;
  public boolean c;
}
