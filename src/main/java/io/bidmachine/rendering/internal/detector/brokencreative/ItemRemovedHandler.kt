package io.bidmachine.rendering.internal.detector.brokencreative

import io.bidmachine.rendering.model.CreativeResult

/**
 * Removes a finished task, collects its result and notifies the listener
 * once no task is left and the detector is not stopped.
 */
internal class ItemRemovedHandler(
    private val detector: BrokenCreativeDetector,
) : (DetectionTask, CreativeResult?) -> Unit {
    override fun invoke(
        task: DetectionTask,
        result: CreativeResult?,
    ) {
        val results = detector.pendingCallbacks
        // A null result is skipped, but the task is still removed.
        if (result != null) {
            results.add(result)
        }
        detector.activeTasks.remove(task)
        // Fires only once the last task is gone and the detector is not stopped. The listener
        // receives pendingCallbacks itself, not a copy.
        if (detector.activeTasks.isEmpty() && !detector.isStopped.get()) {
            detector.listener.invoke(results)
        }
    }
}
