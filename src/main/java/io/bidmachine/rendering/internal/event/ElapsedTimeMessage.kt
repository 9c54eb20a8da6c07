/*
 * Yields a result picked by variant: a log text with a timestamp, a text with the wall-clock time
 * elapsed since a start, or, for any other variant, it stores the realtime elapsed on a
 * NetworkRequest and returns Unit.
 */
package io.bidmachine.rendering.internal.event

import android.os.SystemClock
import io.bidmachine.util.network.NetworkRequest
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ElapsedTimeMessage(
    private val subject: Any,
    private val time: Long,
    private val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            0 -> "target - ${subject as String}, timeMs - $time"
            // Here time must be a System.currentTimeMillis start; for example, start 1000 and now
            // 1250 give "x took 250 ms".
            1 -> "${subject as String} took ${System.currentTimeMillis() - time} ms"
            else -> {
                // Records the elapsed time only once
                val request = subject as NetworkRequest
                if (request.elapsed == null) {
                    // This branch needs time from SystemClock.elapsedRealtime, not from the wall
                    // clock.
                    request.elapsed = (SystemClock.elapsedRealtime() - time).toDuration(DurationUnit.MILLISECONDS)
                }
                Unit
            }
        }
    }
}
