package io.bidmachine.util.taskmanager

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A task run by a coroutine task manager; once [cancelled] it is skipped.
 */
abstract class CoroutineTask : Runnable {

    @JvmField val cancelled = AtomicBoolean(false)

    abstract fun execute(context: CoroutineContext)

    override fun run() = execute(EmptyCoroutineContext)
}
