/*
 * Carries a single public aou reference in field a and has no behaviour.
 */
package com.google.android.gms.ads;

import com.google.android.gms.internal.aou;
import com.google.android.gms.internal.bdv;

@bdv
public final class Correlator
{
  public aou a;
}
