// Stand-in for the Ads SDK's internal result callback.
package com.google.android.gms.internal.ads;

public interface y10 {
    void zza(Object result);
}
