// Stand-in for the Ads SDK's client FIPS check: an algorithm of kind 1 (not FIPS) may run unless FIPS-only mode is on.
package com.google.android.gms.ads.internal.util.client;

public final class a_2 {
    /** Whether only FIPS algorithms may run. */
    public static boolean fipsOnly;

    public static boolean d(int compatibility) {
        return compatibility != 1 || !fipsOnly;
    }
}
