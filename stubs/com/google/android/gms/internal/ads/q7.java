// Stand-in for an R8-made class in Google Mobile Ads' internal package: the factory of subtitle parsers.
package com.google.android.gms.internal.ads;

public interface q7 {
}
