// Plain stand-in for AdMob's AdListener: onAdLoaded() means the ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener
{
  public void onAdLoaded()
  {
  }
}
