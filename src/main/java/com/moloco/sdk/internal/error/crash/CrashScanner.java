/*
 * Suspending contract for finding crash reports not yet processed, returning the result through
 * the Continuation.
 */
package com.moloco.sdk.internal.error.crash;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Scans for unprocessed crash reports.
 */
public interface CrashScanner {
    @Nullable
    Object scan(@NotNull kotlin.coroutines.Continuation continuation);
}
