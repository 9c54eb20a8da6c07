// Stand-in for an R8-made class in Google Mobile Ads' internal package: an event with its kind.
package com.google.android.gms.internal.ads;

public final class qf {
    public final int a;

    public qf(int kind) {
        this.a = kind;
    }
}
