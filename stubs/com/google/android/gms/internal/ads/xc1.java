// Stand-in for an R8-made class in Google Mobile Ads' internal package: an immutable list.
package com.google.android.gms.internal.ads;

public abstract class xc1 extends yb1 {
    xc1(Object[] items, int count) {
        super(items, count);
    }
}
