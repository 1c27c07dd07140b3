/*
 * A Builder collects settings in its aqm, and build() turns them into an aql that each AdRequest
 * exposes as its field a.
 */
package com.google.android.gms.ads;

import com.google.android.gms.internal.aql;
import com.google.android.gms.internal.aqm;

public final class AdRequest
{
  public final aql a;

  private AdRequest(Builder builder)
  {
    this.a = new aql(builder.a);
  }

  AdRequest(Builder builder, byte ignored) {
    this(builder);
  }

  public static final class Builder
  {
    public final aqm a = new aqm();

    public Builder() {
      // Every new builder starts with this test device ID, so every request built from it carries
      // the ID.
      this.a.a("YOUR_TEST_DEVICE_ID");
    }

    /**
     * Each call builds a new AdRequest from this builder's current a.
     */
    public final AdRequest build()
    {
      return new AdRequest(this, (byte) 0);
    }
  }
}
