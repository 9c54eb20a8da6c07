// Stand-in for an R8-made class in Google Mobile Ads' internal package: a track selector's parameters.
package com.google.android.gms.internal.ads;

public final class k_2 {
}
