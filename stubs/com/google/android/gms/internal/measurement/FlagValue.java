// Stand-in for a Play services measurement flag: registered by name, read from the flag registry or its default.
package com.google.android.gms.internal.measurement;

import app.consent.FlagRegistry;

public final class FlagValue<T> {
    public final String name;
    private final T defaultValue;

    public FlagValue(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        FlagRegistry.all.add(this);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object value = FlagRegistry.values.get(name);
        return value != null ? (T) value : defaultValue;
    }
}
