// Stand-in for a Play services measurement flag holder: b.a.a is the g3 flag set.
package com.google.android.gms.internal.measurement;

public final class f3_2 {
    public static final f3_2 b = new f3_2();
    public final HolderRef a = new HolderRef(new g3());
}
