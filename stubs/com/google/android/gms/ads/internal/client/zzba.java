// Stand-in for the Ads SDK's client flag store: reads each flag's current value.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.pm;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object a(pm flag) {
        return flag.value;
    }
}
