// Stand-in for a Play services measurement flag holder: b.a.a is the t3_2 flag set.
package com.google.android.gms.internal.measurement;

public final class s3_2 {
    public static final s3_2 b = new s3_2();
    public final HolderRef a = new HolderRef(new t3_2());
}
