// Stand-in for an R8-made class in Google Mobile Ads' internal package: a holder of one kind of state.
package com.google.android.gms.internal.ads;

public final class hv0 {
    public final int kind;

    public hv0(int kind) {
        this.kind = kind;
    }
}
