// Stand-in for an R8-made class in Google Mobile Ads' internal package: a track selector whose audio-capability check f() captures.
package com.google.android.gms.internal.ads;

public final class q_2 {
}
