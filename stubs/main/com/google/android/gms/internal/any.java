// Plain stand-in for AdMob's internal ad click listener.
package com.google.android.gms.internal;

public interface any
{
}
