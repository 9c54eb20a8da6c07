// Stand-in for a Play services measurement lazy holder: keeps the flag holder instance in a.
package com.google.android.gms.internal.measurement;

public final class HolderRef {
    public final Object a;

    public HolderRef(Object a) {
        this.a = a;
    }
}
