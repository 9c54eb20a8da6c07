package com.moloco.sdk.internal;

/** Registry of the SDK's remote configs. */
public final class ConfigRegistry {
    public static ConfigRegistry create() {
        return new ConfigRegistry();
    }
}
