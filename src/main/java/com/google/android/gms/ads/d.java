package com.google.android.gms.ads;

import com.google.android.gms.internal.aql;

public final class d
{
  public final aql a;

  private d(e builder)
  {
    this.a = new aql(builder.a);
  }

  /**
   * The byte argument is unused; it only separates this constructor's signature.
   */
  d(e builder, byte ignored) {
    this(builder);
  }
}
