package com.moloco.sdk.internal.bidresponsecapture

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.scheduling.defaultDispatcherProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Holds the [CoroutineScope] used to launch fire-and-forget bid-response capture work.
 *
 * [exceptionHandler] logs any uncaught exception from the scope's coroutines at error level, so a
 * crash in the capture path surfaces in logs instead of being dropped.
 */
internal object BidResponseCaptureScope {
    private const val TAG = "BidResponseCaptureScope"

    /**
     * Failures from launched coroutines end up here. Errors thrown by the logger itself are
     * swallowed, so nothing escapes the handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        try {
            MolocoLogger.error(TAG, "Uncaught exception in bid response capture scope", throwable)
        } catch (e: Throwable) {
            // A failure while logging is ignored.
        }
    }

    /** Scope for background tasks. */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + defaultDispatcherProvider().io + exceptionHandler)
}
