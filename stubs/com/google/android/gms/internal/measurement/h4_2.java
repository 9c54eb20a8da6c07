// Stand-in for a Play services measurement flag holder: b.a.a is the i4_2 flag set.
package com.google.android.gms.internal.measurement;

public final class h4_2 {
    public static final h4_2 b = new h4_2();
    public final HolderRef a = new HolderRef(new i4_2());
}
