// Plain stand-in for AdMob's internal class marker annotation.
package com.google.android.gms.internal;

public @interface bdv
{
}
