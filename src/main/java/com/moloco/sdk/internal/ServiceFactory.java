package com.moloco.sdk.internal;

/** Builds the SDK's services. */
public final class ServiceFactory {
    public static ServiceFactory create() {
        return new ServiceFactory();
    }
}
