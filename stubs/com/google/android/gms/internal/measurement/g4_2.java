// Stand-in for the Play services measurement flag factory of the attribution flags.
package com.google.android.gms.internal.measurement;

public final class g4_2 {
    public static final e3_2 a = e3_2.a;
}
