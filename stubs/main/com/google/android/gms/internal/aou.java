// Plain stand-in for AdMob's internal correlator.
package com.google.android.gms.internal;

public final class aou
{
}
