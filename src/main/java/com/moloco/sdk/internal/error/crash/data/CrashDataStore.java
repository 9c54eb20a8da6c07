package com.moloco.sdk.internal.error.crash.data;

/** Stores crash reports until delivered. */
public final class CrashDataStore {
    public static CrashDataStore create() {
        return new CrashDataStore();
    }
}
