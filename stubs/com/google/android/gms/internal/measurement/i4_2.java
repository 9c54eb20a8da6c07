// Stand-in for a Play services measurement flag set: values come from the flag registry, else false.
package com.google.android.gms.internal.measurement;

public final class i4_2 {
    public static final FlagValue<Boolean> a = new FlagValue<>("measurement.eighth_set.switch", false);
}
