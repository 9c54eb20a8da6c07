package com.moloco.sdk.internal.error;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Details that go with a reported error, as key/value pairs; empty when none are given. */
public final class ErrorInfo {
    @NotNull
    private final Map<String, String> details;

    public ErrorInfo(@NotNull Map<String, String> details) {
        this.details = details;
    }

    /** Default-argument form: bit 1 of the mask takes the empty details. */
    public ErrorInfo(@Nullable Map<String, String> details, int mask, @Nullable Object marker) {
        this((mask & 1) != 0 || details == null ? Collections.<String, String>emptyMap() : details);
    }

    @NotNull
    public Map<String, String> getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return "ErrorInfo" + details;
    }
}
