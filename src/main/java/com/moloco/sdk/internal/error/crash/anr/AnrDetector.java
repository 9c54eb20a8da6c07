/*
 * create returns a new instance on every call; the class has no fields.
 */
package com.moloco.sdk.internal.error.crash.anr;

/** Detects application-not-responding states. */
public final class AnrDetector {
    public static AnrDetector create() {
        return new AnrDetector();
    }
}
