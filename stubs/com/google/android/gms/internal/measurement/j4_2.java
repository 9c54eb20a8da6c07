// Stand-in for a Play services measurement flag holder: b.a.a is the k4_2 flag set.
package com.google.android.gms.internal.measurement;

public final class j4_2 {
    public static final j4_2 b = new j4_2();
    public final HolderRef a = new HolderRef(new k4_2());
}
