// Stand-in for an R8-made class in Google Mobile Ads' internal package: an audio output's state; k() keeps new capabilities.
package com.google.android.gms.internal.ads;

public final class fy {
    public Object k = new z90();
    public Object j;
    public w12 capabilities;

    public Object j() {
        return capabilities;
    }

    public void k(w12 newCapabilities) {
        capabilities = newCapabilities;
    }
}
