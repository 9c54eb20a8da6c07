// Stand-in for an R8-made class in Google Mobile Ads' internal package: a stream's DRM init data.
package com.google.android.gms.internal.ads;

public interface d3_2 {
}
