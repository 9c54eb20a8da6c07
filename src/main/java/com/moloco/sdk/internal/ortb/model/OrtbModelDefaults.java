package com.moloco.sdk.internal.ortb.model;

/** Default values of the OpenRTB model. */
public final class OrtbModelDefaults {
    public static OrtbModelDefaults create() {
        return new OrtbModelDefaults();
    }
}
