// Stand-in for an R8-made class in Google Mobile Ads' internal package: the player that owns a noisy-audio receiver.
package com.google.android.gms.internal.ads;

public final class wt {
}
