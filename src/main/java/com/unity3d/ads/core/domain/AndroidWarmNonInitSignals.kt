/*
 * A one-shot trigger launches a background coroutine that times the privacy device-info warm-up,
 * logs any failure other than cancellation, and sends the elapsed milliseconds under a success or
 * failure key.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.log.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

/**
 * Android implementation of [WarmNonInitSignals].
 *
 * Runs [PrivacyDeviceInfoDataSource.warmUp] once, asynchronously on [warmUpScope] using the IO dispatcher,
 * and reports the elapsed time as a diagnostic event.
 */
internal class AndroidWarmNonInitSignals(
    private val warmUpScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val privacyDeviceInfoDataSource: PrivacyDeviceInfoDataSource,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val logger: Logger,
) : WarmNonInitSignals {
    private val started = AtomicBoolean(false)

    override fun invoke() {
        // The compare-and-set lets only the first call, across threads, launch the warm-up; later
        // or concurrent calls return at once, and the flag is never reset, even after a failure.
        if (!started.compareAndSet(false, true)) return
        warmUpScope.launch {
            // The mark is taken before switching to the IO dispatcher, so the measured time also
            // includes that dispatch.
            val start = TimeSource.Monotonic.markNow()
            // Cancellation is propagated; any other failure is captured in the result.
            val result =
                try {
                    Result.success(
                        withContext(ioDispatcher) {
                            privacyDeviceInfoDataSource.warmUp()
                        },
                    )
                } catch (e: CancellationException) {
                    // When the scope is cancelled, neither the error log nor the diagnostic event
                    // is sent.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            result.exceptionOrNull()?.let { throwable ->
                logger.error("Failed to warm non-init signals: ${throwable.message}", throwable)
            }
            val statusKey =
                if (result.isFailure) {
                    "native_warm_non_init_signals_failure_time"
                } else {
                    "native_warm_non_init_signals_success_time"
                }
            // A warm-up taking 1.5 seconds, for example, reports 1500.0 under whichever key
            // matched the result.
            val elapsed = start.elapsedNow().toDouble(DurationUnit.MILLISECONDS)
            sendDiagnosticEvent(statusKey, elapsed)
        }
    }
}
