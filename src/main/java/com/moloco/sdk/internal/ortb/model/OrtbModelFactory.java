package com.moloco.sdk.internal.ortb.model;

/** Builds OpenRTB model objects. */
public final class OrtbModelFactory {
    public static OrtbModelFactory create() {
        return new OrtbModelFactory();
    }
}
