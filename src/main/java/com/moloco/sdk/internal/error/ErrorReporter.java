package com.moloco.sdk.internal.error;

import org.jetbrains.annotations.NotNull;

public interface ErrorReporter {
    /**
     * Reports an error message with optional error details.
     *
     * @param message The error message to report.
     * @param error Optional error data to include (default: empty).
     */
    void reportError(@NotNull String message, @NotNull ErrorInfo error);

    final class ErrorReporterDefaults {
        public static void reportError$default(ErrorReporter reporter, String message, ErrorInfo error, int mask,
                Object marker) {
            if (marker == null) {
                // Bit 2 of the mask means the error argument was omitted, and a fresh ErrorInfo
                // replaces it.
                reporter.reportError(message, (mask & 2) != 0 ? new ErrorInfo(null, 1, null) : error);
                return;
            }
            // Only a null marker is accepted. Any other value reaches this error path instead of
            // reporting.
            n5.c_2.C("Super calls with default arguments not supported in this target, function: reportError");
        }
    }
}
