/*
 * Times a suspend block by wall clock and logs the duration at debug level under the action name,
 * returning the block's result; nothing is logged if the block throws.
 */
package io.bidmachine.rendering.internal.meanbackground

import io.bidmachine.rendering.internal.event.ElapsedTimeMessage
import io.bidmachine.util.log.Logger

class PerformanceMeasurer(private val logger: Logger) {
    suspend fun measure(action: String, func: suspend () -> Any?): Any? {
        val start = System.currentTimeMillis()
        val result = func()
        logger.debug("MeanPerformanceMeasurer", ElapsedTimeMessage(action, start, 1))
        return result
    }
}
