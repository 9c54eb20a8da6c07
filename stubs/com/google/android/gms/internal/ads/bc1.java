// Stand-in for an R8-made class in Google Mobile Ads' internal package: an immutable list over an array: b the empty one, z(count, items) the first count items.
package com.google.android.gms.internal.ads;

public final class bc1 extends xc1 {
    public static final bc1 b = new bc1(new Object[0], 0);

    private bc1(Object[] items, int count) {
        super(items, count);
    }

    public static xc1 z(int count, Object[] items) {
        return count == 0 ? b : new bc1(items, count);
    }
}
