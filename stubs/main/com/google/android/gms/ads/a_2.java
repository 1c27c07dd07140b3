// Plain stand-in for AdMob's AdListener: a() means the ad has loaded.
package com.google.android.gms.ads;

public abstract class a_2
{
  public void a()
  {
  }
}
