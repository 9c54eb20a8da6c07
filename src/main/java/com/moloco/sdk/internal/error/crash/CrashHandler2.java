package com.moloco.sdk.internal.error.crash;

/** Uncaught-exception handler of the SDK. */
public final class CrashHandler2 {
    public static CrashHandler2 create() {
        return new CrashHandler2();
    }
}
