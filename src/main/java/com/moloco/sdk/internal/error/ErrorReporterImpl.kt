/*
 * Each report becomes one error-level log line: the message, a space, then the ErrorInfo text.
 */
package com.moloco.sdk.internal.error

import com.moloco.sdk.internal.MolocoLogger

/** Reports errors to the SDK log. */
internal class ErrorReporterImpl : ErrorReporter {
    override fun reportError(message: String, error: ErrorInfo) {
        MolocoLogger.error(TAG, "$message $error")
    }

    private companion object {
        const val TAG = "ErrorReporter"
    }
}
