// Stand-in for a Play services measurement flag holder: b.a.a is the o4_2 flag set.
package com.google.android.gms.internal.measurement;

public final class n4_2 {
    public static final n4_2 b = new n4_2();
    public final HolderRef a = new HolderRef(new o4_2());
}
