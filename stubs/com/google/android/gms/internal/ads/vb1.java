// Stand-in for an R8-made class in Google Mobile Ads' internal package: growing an array: d(old, needed) gives the new capacity, about 1.5 times the old one.
package com.google.android.gms.internal.ads;

public final class vb1 {
    private vb1() {
    }

    public static int d(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
