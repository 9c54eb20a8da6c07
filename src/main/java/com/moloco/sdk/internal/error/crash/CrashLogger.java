/*
 * Hooks for recording crash-related messages and throwables, reading back the last message, and
 * applying a new ErrorConfig as a suspend call.
 */
package com.moloco.sdk.internal.error.crash;

import com.moloco.sdk.internal.configs.ErrorConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for crash-related observability hooks.
 */
public interface CrashLogger {
    void logMessage(@NotNull String message);

    void logThrowable(@NotNull Throwable throwable);

    @Nullable
    String getLastMessage();

    @Nullable
    Object updateConfig(@NotNull ErrorConfig config, @NotNull kotlin.coroutines.Continuation continuation);
}
