// Stand-in for a Play services measurement flag holder: b.a.a is the r3_2 flag set.
package com.google.android.gms.internal.measurement;

public final class q3_2 {
    public static final q3_2 b = new q3_2();
    public final HolderRef a = new HolderRef(new r3_2());
}
