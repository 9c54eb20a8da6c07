// Stand-in for a Play services measurement flag set: values come from the flag registry, else false.
package com.google.android.gms.internal.measurement;

public final class r3_2 {
    public static final FlagValue<Boolean> a = new FlagValue<>("measurement.fifth_set.first_switch", false);
    public static final FlagValue<Boolean> b = new FlagValue<>("measurement.fifth_set.second_switch", false);
}
