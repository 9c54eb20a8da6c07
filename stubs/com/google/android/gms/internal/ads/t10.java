// Stand-in for the Ads SDK's internal executors holder: h is the direct executor.
package com.google.android.gms.internal.ads;

public final class t10 {
    public static final s10 h = new s10();
}
