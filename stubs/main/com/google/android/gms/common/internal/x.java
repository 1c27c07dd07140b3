// Plain stand-in for the Play services precondition checker.
package com.google.android.gms.common.internal;

public final class x
{
  public static <T> T a(T reference, Object message)
  {
    if (reference == null)
      throw new NullPointerException(String.valueOf(message));
    return reference;
  }
}
