// Plain stand-in for AdMob's internal interstitial state: what InterstitialAd stores before and after the first load.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.Correlator;

public final class aqp
{
  public final azf a = new azf();
  public final Context b;
  public AdListener c;
  public any d;
  public apc e;
  public String f;
  public Object g;
  public Object h;
  public Correlator i;
  public Object j;
  public boolean k;
  public boolean l;

  public aqp(Context context)
  {
    this.b = context;
  }

  public final void a(String method)
  {
    if (this.e == null)
      throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before " + method + " is called.");
  }
}
