// Stand-in for a Play services measurement flag holder: b.a.a is the x4_2 flag set.
package com.google.android.gms.internal.measurement;

public final class w4_2 {
    public static final w4_2 b = new w4_2();
    public final HolderRef a = new HolderRef(new x4_2());
}
