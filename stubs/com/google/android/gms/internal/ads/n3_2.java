// Stand-in for an R8-made class in Google Mobile Ads' internal package: a track's sample output.
package com.google.android.gms.internal.ads;

public interface n3_2 {
}
