package io.bidmachine.util.taskmanager.handler

import android.os.Handler

/**
 * Runs tasks on a handler's thread after their delay.
 */
open class HandlerTaskManager(@JvmField val handler: Handler) {

    fun schedule(task: Runnable, delayMs: Long) {
        handler.postDelayed(task, delayMs)
    }

    fun cancel(task: Runnable, cancelRunning: Boolean) {
        handler.removeCallbacks(task)
    }
}
