package com.google.android.gms.ads;

import com.google.android.gms.internal.aqm;

public final class e
{
  public final aqm a = new aqm();

  public e() {
    // Every new builder applies this device ID before anything else.
    this.a.a("YOUR_TEST_DEVICE_ID");
  }

  /**
   * Each call builds a new d from this builder's current a.
   */
  public final d a()
  {
    return new d(this, (byte) 0);
  }
}
