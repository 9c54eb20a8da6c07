/*
 * Launches each scheduled task as a coroutine in scope that waits out its delay and then runs it,
 * keeping the task's Job in jobs until it ends. A CoroutineTask also gets the coroutine's context
 * and is skipped once its cancelled flag is set.
 */
package io.bidmachine.util.taskmanager.coroutine

import io.bidmachine.util.taskmanager.CoroutineTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext

/**
 * Runs tasks in [scope], each after its delay, and forgets them once done or cancelled.
 */
class CoroutineTaskManager(private val scope: CoroutineScope) {

    private val jobs = ConcurrentHashMap<Runnable, Job>()

    fun schedule(task: Runnable, delayMs: Long) {
        jobs[task] = scope.launch {
            try {
                if (delayMs > 0) delay(delayMs)
                if (task is CoroutineTask) {
                    if (!task.cancelled.get()) task.execute(coroutineContext)
                } else {
                    task.run()
                }
            } finally {
                remove(task)
            }
        }
    }

    fun cancel(task: Runnable, cancelRunning: Boolean) {
        if (task is CoroutineTask) task.cancelled.set(true)
        val job = jobs.remove(task)
        // With cancelRunning false, a plain Runnable still runs when its delay ends; only a
        // CoroutineTask is stopped, by its flag.
        if (cancelRunning) job?.cancel()
    }

    fun remove(task: Runnable) {
        jobs.remove(task)
    }
}
