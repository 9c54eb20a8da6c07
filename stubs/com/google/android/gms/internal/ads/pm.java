// Stand-in for the Ads SDK's internal flag: holds its current value.
package com.google.android.gms.internal.ads;

public final class pm {
    public Object value;

    public pm(Object defaultValue) {
        this.value = defaultValue;
    }
}
