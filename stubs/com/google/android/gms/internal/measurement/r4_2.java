// Stand-in for a Play services measurement flag holder: b.a.a is the s4_2 flag set.
package com.google.android.gms.internal.measurement;

public final class r4_2 {
    public static final r4_2 b = new r4_2();
    public final HolderRef a = new HolderRef(new s4_2());
}
