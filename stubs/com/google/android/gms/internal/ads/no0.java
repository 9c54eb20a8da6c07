// Stand-in for an R8-made class in Google Mobile Ads' internal package: an audio output's state (attributes j, routed device i); a() keeps new capabilities.
package com.google.android.gms.internal.ads;

public final class no0 {
    public Object j;
    public Object i;
    public volatile Object capabilities;

    public void a(Object newCapabilities) {
        capabilities = newCapabilities;
    }
}
