// Plain stand-in for AdMob's VideoLifecycleCallbacks.
package com.google.android.gms.ads;

public abstract class j
{
}
