// Stand-in for a Play services measurement flag holder: b.a.a is the z3_2 flag set.
package com.google.android.gms.internal.measurement;

public final class y3_2 {
    public static final y3_2 b = new y3_2();
    public final HolderRef a = new HolderRef(new z3_2());
}
