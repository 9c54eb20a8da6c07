// Stand-in for a Play services measurement flag factory: makes each named flag once, with its id and default.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class e3_2 {
    public static final e3_2 a = new e3_2();
    private final Map<String, FlagValue<?>> flags = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    private <T> FlagValue<T> flag(String name, T defaultValue) {
        return (FlagValue<T>) flags.computeIfAbsent(name, n -> new FlagValue<>(n, defaultValue));
    }

    public FlagValue<Long> f(int id, long defaultValue, String name) {
        return flag(name, defaultValue);
    }

    public FlagValue<String> h(int id, String name, String defaultValue) {
        return flag(name, defaultValue);
    }

    public FlagValue<Boolean> b(int id, String name, boolean defaultValue) {
        return flag(name, defaultValue);
    }
}
