/*
 * Public interstitial ad API that hands each call to the aqp instance kept in field a. Settings
 * such as listeners and immersive mode are stored on aqp first. If aqp's remote interface e
 * already exists, they are also pushed to it straight away. Otherwise loadAd creates e on first
 * use and replays every stored setting onto it. A RemoteException from e is logged through iu.c
 * instead of being thrown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.internal.x;
import com.google.android.gms.internal.any;
import com.google.android.gms.internal.anz;
import com.google.android.gms.internal.aoa;
import com.google.android.gms.internal.aof;
import com.google.android.gms.internal.aoh;
import com.google.android.gms.internal.aoi;
import com.google.android.gms.internal.aom;
import com.google.android.gms.internal.aot;
import com.google.android.gms.internal.aql;
import com.google.android.gms.internal.aqp;
import com.google.android.gms.internal.asr;
import com.google.android.gms.internal.azf;
import com.google.android.gms.internal.cn;
import com.google.android.gms.internal.iu;
import com.google.android.gms.internal.zzjn;

public final class InterstitialAd
{
  public final aqp a;

  public InterstitialAd(Context context)
  {
    this.a = new aqp(context);
    x.a(context, "Context cannot be null");
  }

  public final void show()
  {
    aqp manager = this.a;
    try
    {
      manager.a("show");
      manager.e.D();
      return;
    }
    catch (RemoteException exception)
    {
      iu.c("Failed to show interstitial.", exception);
    }
  }

  public final void setAdListener(AdListener listener)
  {
    aqp manager = this.a;
    try
    {
      // The listener is stored before e is checked, so a later first loadAd can still attach it.
      manager.c = listener;
      if (manager.e != null)
        manager.e.a(new aoa(listener));
    }
    catch (RemoteException exception)
    {
      iu.c("Failed to set the AdListener.", exception);
    }
    // A listener that also implements any is additionally registered as the click listener through
    // the same store-then-push pattern.
    if ((listener instanceof any))
    {
      aqp clickManager = this.a;
      any clickListener = (any)listener;
      try
      {
        clickManager.d = clickListener;
        if (clickManager.e != null)
          clickManager.e.a(new anz(clickListener));
        return;
      }
      catch (RemoteException exception)
      {
        iu.c("Failed to set the AdClickListener.", exception);
        return;
      }
    }
  }

  public final void loadAd(AdRequest adRequest)
  {
    aqp manager = this.a;
    aql request = adRequest.a;
    try
    {
      // The remote interface is built only on the first load; later loads reuse the same e.
      if (manager.e == null)
      {
        if (manager.f == null)
          manager.a("loadAd");
        zzjn parcel = manager.k ? zzjn.b() : new zzjn();
        aoi channel = aot.b();
        Context context = manager.b;
        String adUnitId = manager.f;
        azf provider = manager.a;
        // e is created through aoi.a from an aom holding the channel, context, zzjn parcel, ad
        // unit ID f and provider a.
        manager.e = aoi.a(context, false, new aom(channel, context, parcel, adUnitId, provider));
        // These checks replay listeners and handlers that were set before e existed, so nothing
        // configured earlier is lost.
        if (manager.c != null)
          manager.e.a(new aoa(manager.c));
        if (manager.d != null)
          manager.e.a(new anz(manager.d));
        if (manager.g != null)
          manager.e.a(new aoh(manager.g));
        if (manager.h != null)
          manager.e.a(new asr(manager.h));
        if (manager.i != null)
          manager.e.a(manager.i.a);
        if (manager.j != null)
          manager.e.a(new cn(manager.j));
        // The stored immersive flag l is applied last, after all listeners are attached.
        manager.e.c(manager.l);
      }
      // request.h is copied into the provider only when e.b accepts the built request.
      if (manager.e.b(aof.a(manager.b, request)))
        manager.a.a = request.h;
      return;
    }
    catch (RemoteException exception)
    {
      iu.c("Failed to load ad.", exception);
    }
  }

  public final void setAdUnitId(String adUnitId)
  {
    aqp manager = this.a;
    // The check is on null, so setting null does not count. For example, setAdUnitId(null)
    // followed by setAdUnitId("x") succeeds, but a second non-null set throws.
    if (manager.f != null)
      throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
    manager.f = adUnitId;
  }

  public final void setImmersiveMode(boolean immersive)
  {
    aqp manager = this.a;
    try
    {
      // The flag is stored even when e is absent, so loadAd can apply it later at creation.
      manager.l = immersive;
      if (manager.e != null)
        manager.e.c(immersive);
      return;
    }
    catch (RemoteException exception)
    {
      iu.c("Failed to set immersive mode", exception);
    }
  }
}
