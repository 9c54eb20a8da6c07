// Stand-in for a Play services measurement flag set: values come from the flag registry, else 0.
package com.google.android.gms.internal.measurement;

public final class g3 {
    public static final FlagValue<Long> a = new FlagValue<>("measurement.int_setting", 0L);
}
