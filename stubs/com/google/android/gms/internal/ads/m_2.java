// Stand-in for an R8-made class in Google Mobile Ads' internal package: the factory of track infos a track selector asks for one renderer's track group.
package com.google.android.gms.internal.ads;

public interface m_2 {
    xc1 d(int rendererIndex, ui trackGroup, int[] formatSupport);
}
