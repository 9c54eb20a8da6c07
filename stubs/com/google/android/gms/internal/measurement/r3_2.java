// Stand-in for a Play services measurement flag set without defaults: values come from the flag registry.
package com.google.android.gms.internal.measurement;

public final class r3_2 {
    public static final FlagValue<Boolean> a = new FlagValue<>("measurement.fifth_set.first_switch", null);
    public static final FlagValue<Boolean> b = new FlagValue<>("measurement.fifth_set.second_switch", null);
}
