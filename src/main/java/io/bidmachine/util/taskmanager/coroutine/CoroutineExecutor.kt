package io.bidmachine.util.taskmanager.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs blocking work as coroutines of [scope].
 */
class CoroutineExecutor(private val scope: CoroutineScope) {

    fun execute(task: Runnable) {
        scope.launch { task.run() }
    }
}
