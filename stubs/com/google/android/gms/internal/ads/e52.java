// Stand-in for an R8-merged Google Mobile Ads holder: keeps the two values it is given.
package com.google.android.gms.internal.ads;

public final class e52 {
    public Object b;
    public Object c;

    public e52(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
