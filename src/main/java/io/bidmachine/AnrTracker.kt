/*
 * When ANR tracking is enabled, each call reads the previously stored start time, stores the
 * current time in its place, and then reports the process's earlier ANR exits. Those exits come
 * from ActivityManager's historical exit reasons. Only exits with reason ANR that are newer than
 * the previous start time are kept, and each one is sent as an AnrReport tracking event on a
 * background coroutine. When tracking is disabled, the stored time is reset to 0. The next enabled
 * call therefore reports nothing, because reportHistoricalAnrs ignores a start time of 0.
 */
package io.bidmachine

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.annotation.VisibleForTesting
import io.bidmachine.protobuf.SdkCrashSignalConfig
import io.bidmachine.tracking.TrackingObject
import io.bidmachine.util.DeviceUtils
import io.bidmachine.util.LazyProvider
import io.bidmachine.utils.SdkError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import prefs.PreferenceStore

object AnrTracker {

    private val dispatchers = LazyProvider.INSTANCE
    /**
     * SupervisorJob keeps one failed report coroutine from cancelling the scope for later
     * launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.secondary)

    /**
     * Reports ANRs recorded since the previously stored start time and stores the current time,
     * or resets the stored time when ANR tracking is disabled.
     */
    @JvmStatic
    fun initAndReport(context: Context, crashSignalConfig: SdkCrashSignalConfig) {
        val appContext = context.applicationContext
        if (crashSignalConfig.getAnrTrackingEnabled()) {
            // This must be read before the write below. Reversing the order would filter against
            // the current time, and no ANR would be reported. The default of 0 on a first run
            // disables reporting.
            val lastSessionStartTime = DeviceUtils.getLong(
                PreferenceStore.getInstance(appContext),
                "anr_tracker_start_time",
                0,
            )
            val currentTime = System.currentTimeMillis()
            DeviceUtils.putLong(
                PreferenceStore.getInstance(appContext),
                "anr_tracker_start_time",
                currentTime,
            )
            reportHistoricalAnrs(appContext, lastSessionStartTime)
        } else {
            // A stored 0 makes the next enabled session skip reporting, since reportHistoricalAnrs
            // requires a start time greater than 0.
            DeviceUtils.putLong(
                PreferenceStore.getInstance(appContext),
                "anr_tracker_start_time",
                0,
            )
        }
    }

    /**
     * Uses the exit description as the error message, or "ANR" when it is null. The exit timestamp
     * is passed as both start and finish.
     */
    private fun trackAnr(
        message: String?,
        startMs: Long,
        finishMs: Long,
    ) {
        val trackingObject: TrackingObject = BidMachineTrackingObject()
        val error =
            SdkError(
                104,
                message ?: "ANR",
                true,
                null,
            )
        trackingObject.trackEvent(
            TrackEventType.AnrReport,
            startMs,
            finishMs,
            null,
            null,
            error,
        )
    }

    @VisibleForTesting
    fun reportHistoricalAnrs(applicationContext: Context, lastSessionStart: Long) {
        // ApplicationExitInfo and getHistoricalProcessExitReasons exist only from API 30.
        if (Build.VERSION.SDK_INT >= 30 && lastSessionStart > 0L) {
            val manager = try {
                applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            } catch (e: Throwable) {
                null
            }
            if (manager != null) {
                // Report ANR exits recorded after the previous start time, oldest first.
                scope.launch {
                    try {
                        // A pid of 0 and a maxNum of 0 request records for all processes of the
                        // package, with no limit. A failure yields null, so nothing is reported.
                        // Example: with a previous start of 1000, ANR exits at 900 and 1500 and a
                        // crash exit at 1200, only 1500 is tracked.
                        manager.getHistoricalProcessExitReasons(applicationContext.packageName, 0, 0)
                    } catch (e: Throwable) {
                        null
                    }
                        ?.filter { it.reason == ApplicationExitInfo.REASON_ANR && it.timestamp > lastSessionStart }
                        ?.sortedBy { it.timestamp }
                        ?.forEach { trackAnr(it.description, it.timestamp, it.timestamp) }
                }
            }
        }
    }
}
