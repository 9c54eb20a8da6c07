// Stand-in for an R8-made class in Google Mobile Ads' internal package: the output an extractor writes its tracks (c), DRM data (j) and end of tracks (zzw) to.
package com.google.android.gms.internal.ads;

public interface r2_2 {
    n3_2 c(int id, int type);

    void j(d3_2 drmInitData);

    void zzw();
}
