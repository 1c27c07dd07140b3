// Plain stand-in for AdMob's banner view: records each loaded request and reports the load to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
  /** The last request loaded, null until a load. */
  public d loaded;
  private a_2 listener;

  public AdView(Context context)
  {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public final void a(a_2 listener)
  {
    this.listener = listener;
  }

  public final void a(d request)
  {
    this.loaded = request;
    if (this.listener != null)
      this.listener.a();
  }
}
