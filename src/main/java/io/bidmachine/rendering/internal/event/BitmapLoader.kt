/*
 * Dispatches event tasks as lazy coroutines on a dispatcher's scope, then awaits them together or
 * one by one before calling a completion callback. It also loads a bitmap for an image source
 * through a file repository. The secondary constructor captures the dispatch arguments, so the
 * object can be started as a coroutine body through invoke.
 */
package io.bidmachine.rendering.internal.event

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.internal.ads.a31
import com.google.android.gms.internal.ads.h31
import io.bidmachine.rendering.internal.repository.FileRepository
import io.bidmachine.rendering.model.ExecutionMode
import io.bidmachine.rendering.model.ImageSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class BitmapLoader() : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Set only by the secondary constructor. invoke dereferences it with !!, so invoking an
     * instance built with the primary constructor throws NullPointerException.
     */
    private var run: (suspend () -> Unit)? = null

    /** The dispatcher's runner: launched as a coroutine, it dispatches the tasks. */
    constructor(
        actions: List<EventTask>,
        eventMode: ExecutionMode,
        onComplete: () -> Unit,
        dispatcher: EventDispatcher,
        completion: Continuation<*>?
    ) : this() {
        run = { dispatch(actions, eventMode, onComplete, dispatcher) }
    }

    /**
     * Starts the captured runner without interception and returns its result or the suspension
     * marker; the scope argument is not used.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        run!!.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun dispatch(
        actions: List<EventTask>,
        eventMode: ExecutionMode,
        onComplete: () -> Unit,
        dispatcher: EventDispatcher
    ) {
        val scope = dispatcher.scope
        // Every action gets a lazy coroutine, so nothing runs until it is awaited. For any mode
        // other than Parallel or Sequence, the actions are never started.
        val deferreds = actions.map {
            scope.async(
                dispatcher.environment.dispatchContext(),
                CoroutineStart.LAZY,
                h31(it, null, 4) as suspend CoroutineScope.() -> Unit
            )
        }
        // Failures of single actions are ignored; onComplete always runs.
        when (eventMode) {
            // awaitAll throws on the first failing task and runCatching discards that exception,
            // so onComplete may run without waiting for the remaining tasks.
            ExecutionMode.Parallel -> runCatching { deferreds.awaitAll() }
            // Each lazy task is started only by its own await, so tasks run one at a time in list
            // order and a failure does not stop later tasks.
            ExecutionMode.Sequence -> deferreds.forEach { runCatching { it.await() } }
            else -> { }
        }
        onComplete()
    }

    suspend fun load(
        fileRepository: FileRepository,
        config: ImageSource,
        listener: Any?,
        options: BitmapFactory.Options?
    ): Result<Bitmap?> {
        val block = fileRepository.getFile(config)
        val path = block.getOrNull()

        val bitmap = withContext(
            fileRepository.dispatchers.io(),
            a31(path, options, null, 14) as suspend CoroutineScope.() -> Bitmap?
        )
        // A null result from either step means failure. The repository's error is preferred, and
        // "Unknown error" covers a successful lookup that produced no bitmap.
        if (path == null || bitmap == null) {
            return Result.failure(block.exceptionOrNull() ?: Exception("Unknown error"))
        }
        // Only successful loads reach the cache, which is skipped when the repository has none;
        // the listener is stored under the file path.
        fileRepository.cache?.put(path, listener)
        return Result.success(bitmap)
    }
}
