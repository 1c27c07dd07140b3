// Plain stand-in for AdMob's banner view: records each loaded request and reports the load to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
  /** The last request loaded, null until a load. */
  public AdRequest loaded;
  private AdListener listener;

  public AdView(Context context)
  {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public final void setAdListener(AdListener listener)
  {
    this.listener = listener;
  }

  public final void loadAd(AdRequest request)
  {
    this.loaded = request;
    if (this.listener != null)
      this.listener.onAdLoaded();
  }
}
