/*
 * Each call first launches a background scan that turns crash files saved earlier into CrashReport
 * events and deletes them. When crash tracking is enabled, it then installs
 * BidMachineExceptionHandler as the process's default uncaught exception handler, wrapping
 * whichever handler was there before. That handler writes the files that a later call reports, so
 * a crash surfaces on a following session. An AtomicBoolean limits installation to once per
 * process.
 */
package io.bidmachine

import android.content.Context
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import io.bidmachine.protobuf.SdkCrashSignalConfig
import io.bidmachine.tracking.TrackingObject
import io.bidmachine.util.DeviceUtils
import io.bidmachine.util.LazyProvider
import io.bidmachine.utils.SdkError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

object CrashTracker {

    private val dispatchers = LazyProvider.INSTANCE
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.secondary)

    /**
     * Prevents repeated calls from wrapping the handler around itself. The flag stays true even if
     * installation throws, so installation is not retried.
     */
    private val crashTrackerStarted = AtomicBoolean(false)

    @JvmStatic
    fun reportAndInit(
        context: Context,
        crashSignalConfig: SdkCrashSignalConfig,
    ) {
        val appContext = context.applicationContext

        // Report crash files saved during earlier sessions.
        scope.launch { reportPendingCrashes(appContext) }

        // Reporting runs whether or not tracking is enabled. Because of the short-circuit, a
        // disabled call does not consume the flag.
        if (crashSignalConfig.getCrashTrackingEnabled() && crashTrackerStarted.compareAndSet(false, true)) {
            // Chain to the previously installed handler.
            try {
                // The current handler is captured before replacement so the new handler can
                // delegate to it.
                val base = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(
                    BidMachineExceptionHandler(applicationContext = appContext, baseUncaughtExceptionHandler = base),
                )
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Missing keys fall back to "Exception" and "Unknown". A missing extendedMessage therefore
     * still attaches a nested SdkError, and only an explicitly empty value ("extendedMessage=")
     * leaves it null. Times that are missing or unparsable become 0.
     */
    private fun trackCrash(parameters: Map<String, String>) {
        val trackingObject: TrackingObject = BidMachineTrackingObject()
        val extendedMessage = parameters["extendedMessage"] ?: "Unknown"
        val error =
            SdkError(
                104,
                parameters["message"] ?: "Exception",
                true,
                if (!TextUtils.isEmpty(extendedMessage)) {
                    SdkError(-1, extendedMessage)
                } else {
                    null
                },
            )
        trackingObject.trackEvent(
            TrackEventType.CrashReport,
            parameters["startMs"]?.let(DeviceUtils::parseLongOrNull) ?: 0L,
            parameters["finishMs"]?.let(DeviceUtils::parseLongOrNull) ?: 0L,
            null,
            null,
            error,
        )
    }

    @VisibleForTesting
    fun reportPendingCrashes(applicationContext: Context) {
        // parseCrash always returns a map, so any readable file is tracked, with defaults if its
        // lines are malformed, and then deleted. Files that fail to read stay in place for the
        // next call. If delete fails, the file is reported again next time.
        crashFiles(applicationContext).forEach { file ->
            if (file.isFile) {
                val content = try {
                    file.readText()
                } catch (e: Throwable) {
                    null
                }
                content?.let(::parseCrash)?.let { map ->
                    this.trackCrash(map)
                    file.delete()
                }
            }
        }
    }
}
