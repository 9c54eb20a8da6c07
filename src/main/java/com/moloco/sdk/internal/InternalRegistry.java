package com.moloco.sdk.internal;

/** Registry of the SDK's internal services. */
public final class InternalRegistry {
    public static InternalRegistry create() {
        return new InternalRegistry();
    }
}
