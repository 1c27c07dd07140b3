/*
 * Immutable holder that copies the three boolean flags a, b and c from a zzmr parcel at
 * construction.
 */
package com.google.android.gms.ads;

import com.google.android.gms.internal.bdv;
import com.google.android.gms.internal.zzmr;

@bdv
public final class VideoOptions
{
  public final boolean a;
  public final boolean b;
  public final boolean c;

  public VideoOptions(zzmr parcel)
  {
    this.a = parcel.a;
    this.b = parcel.b;
    this.c = parcel.c;
  }
}
