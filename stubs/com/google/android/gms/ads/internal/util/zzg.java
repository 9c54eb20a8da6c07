// Stand-in for the Ads SDK's internal settings holder.
package com.google.android.gms.ads.internal.util;

public class zzg {
}
