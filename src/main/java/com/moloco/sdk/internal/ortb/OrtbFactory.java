package com.moloco.sdk.internal.ortb;

/** Builds OpenRTB bid-response parsers. */
public final class OrtbFactory {
    public static OrtbFactory create() {
        return new OrtbFactory();
    }
}
