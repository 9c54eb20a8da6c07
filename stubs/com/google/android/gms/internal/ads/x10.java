// Stand-in for the Ads SDK's internal error callback.
package com.google.android.gms.internal.ads;

public interface x10 {
    void zza();
}
