// Stand-in for an R8-merged Google Mobile Ads holder: keeps an interpolator and a raw duration.
package com.google.android.gms.internal.ads;

public final class n4_2 {
    public final Object a;
    public final long b;

    public n4_2(Object a, long b) {
        this.a = a;
        this.b = b;
    }
}
