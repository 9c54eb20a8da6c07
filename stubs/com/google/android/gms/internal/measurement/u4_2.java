// Stand-in for a Play services measurement flag holder: b.a.a is the v4_2 flag set.
package com.google.android.gms.internal.measurement;

public final class u4_2 {
    public static final u4_2 b = new u4_2();
    public final HolderRef a = new HolderRef(new v4_2());
}
