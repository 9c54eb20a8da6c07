/*
 * Runs one screenshot check as a CoroutineTask and passes the task itself with the result, so the
 * receiver can tell which task finished.
 */
package io.bidmachine.rendering.internal.detector.brokencreative

import android.graphics.Bitmap
import io.bidmachine.rendering.model.CreativeResult
import io.bidmachine.util.taskmanager.CoroutineTask
import kotlin.coroutines.CoroutineContext

/** Runs one check on a screenshot and hands its result on. */
class DetectionTask(
    private val check: CreativeCheck,
    private val bitmap: Bitmap,
    private val threshold: Double,
    private val onDone: (DetectionTask, CreativeResult?) -> Unit,
) : CoroutineTask() {
    /**
     * The check runs synchronously inside execute; a null result means the check found nothing
     * wrong.
     */
    override fun execute(context: CoroutineContext) {
        onDone(this, check.check(bitmap, threshold))
    }
}
