/*
 * Forwards a measurement request to EngagedClickDetector.measureEngagedClick, and runs a Runnable
 * after an optional delay inside a coroutine scope. After the task has run or failed, it is
 * removed from the CoroutineTaskManager.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.webkit.WebView
import io.bidmachine.rendering.model.engagedclick.EngagedClickConfig
import io.bidmachine.util.taskmanager.CoroutineTask
import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun EngagedClickDetector.measureCoroutine(
    view: WebView,
    config: EngagedClickConfig,
    postDelayMs: Long
) {
    measureEngagedClick(view, config, postDelayMs)
}

private suspend fun CoroutineScope.runAfterDelay(
    delayMs: Long,
    target: Runnable,
    taskManager: CoroutineTaskManager,
) {
    try {
        if (delayMs > 0) {
            delay(delayMs)
        }
        try {
            if (target is CoroutineTask) {
                // A CoroutineTask whose cancelled flag is already set is skipped but still
                // removed.
                if (!target.cancelled.get()) {
                    target.execute(coroutineContext)
                }
            } else {
                target.run()
            }
        } catch (ignored: Throwable) {
            // A failing task must not break the scheduler; it is only removed below.
        }
    } finally {
        try {
            // Removal sits in finally, so the task leaves the manager even when the delay is
            // cancelled or the task throws.
            taskManager.remove(target)
        } catch (ignored: Throwable) {
        }
    }
}
