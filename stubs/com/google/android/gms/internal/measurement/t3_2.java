// Stand-in for a Play services measurement flag set: values come from the flag registry, else false.
package com.google.android.gms.internal.measurement;

public final class t3_2 {
    public static final FlagValue<Boolean> a = new FlagValue<>("measurement.first_set.first_switch", false);
    public static final FlagValue<Boolean> b = new FlagValue<>("measurement.first_set.second_switch", false);
    public static final FlagValue<Boolean> c = new FlagValue<>("measurement.first_set.third_switch", false);
}
