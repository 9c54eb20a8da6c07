package com.moloco.sdk.internal;

/** The SDK's internal components. */
public final class InternalComponents {
    public static InternalComponents create() {
        return new InternalComponents();
    }
}
