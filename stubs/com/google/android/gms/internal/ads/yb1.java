// Stand-in for an R8-made class in Google Mobile Ads' internal package: an immutable collection.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public abstract class yb1 extends AbstractList<Object> {
    final List<Object> items;

    yb1(Object[] items, int count) {
        this.items = Arrays.asList(Arrays.copyOf(items, count));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
