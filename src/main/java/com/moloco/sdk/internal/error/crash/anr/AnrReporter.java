/*
 * create builds a fresh instance each time; the class keeps no fields.
 */
package com.moloco.sdk.internal.error.crash.anr;

/** Reports detected ANRs. */
public final class AnrReporter {
    public static AnrReporter create() {
        return new AnrReporter();
    }
}
