// Stand-in for a Play services measurement flag store supplier: gives the flag values set by name; a() reads them.
package com.google.android.gms.internal.measurement;

import app.consent.FlagRegistry;

import com.google.common.base.Supplier;

import java.util.Map;

public final class f4_2 {
    public static final Supplier<Map<String, Object>> b = () -> FlagRegistry.values;

    public static Map<String, Object> a() {
        return b.get();
    }
}
