// Stand-in for the Ads SDK's internal FIPS check: an algorithm of kind 1 (not FIPS) may run unless FIPS-only mode is on.
package com.google.android.gms.internal.ads;

public final class fu1 {
    /** Whether only FIPS algorithms may run. */
    public static boolean fipsOnly;

    public static boolean u(int compatibility) {
        return compatibility != 1 || !fipsOnly;
    }
}
