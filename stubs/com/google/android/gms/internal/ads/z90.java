// Stand-in for an R8-made class in Google Mobile Ads' internal package: the audio attributes of a player.
package com.google.android.gms.internal.ads;

public final class z90 {
}
