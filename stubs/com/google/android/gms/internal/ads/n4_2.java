// Stand-in for an R8-merged Google Mobile Ads holder: keeps an interpolator and a raw duration.
package com.google.android.gms.internal.ads;

public final class n4_2 {
    public final long a;
    public final Object b;

    public n4_2(Object b, long a) {
        this.b = b;
        this.a = a;
    }
}
