/*
 * Checks that ContinuationCallback resumes a suspended coroutine with a completed Task's result or
 * with its exception, and that ActionInvoker resumes it with null. await suspends in
 * suspendCancellableCoroutine, hands the continuation to the block and wraps the outcome in a
 * Result, so failures come back as values.
 */
package io.bidmachine.rendering.internal.event

import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ContinuationCallbackTest {

    private fun <T> await(block: (ContinuationCallback) -> Unit): Result<Any?> = runBlocking {
        // runCatching turns an exception resumed into the continuation into a failed Result
        // instead of a failed test.
        runCatching { suspendCancellableCoroutine<Any?> { block(ContinuationCallback(it, 1)) } }
    }

    @Test
    fun taskOutcomeResumesTheContinuation() {
        val done = TaskCompletionSource<String>().apply { setResult("ok") }
        assertEquals("ok", await<Any> { it.onComplete(done.task) }.getOrNull())
        val failed = TaskCompletionSource<String>().apply { setException(IllegalStateException("no")) }
        assertEquals("no", await<Any> { it.onComplete(failed.task) }.exceptionOrNull()!!.message)
        // Invoking ActionInvoker resumes with null rather than throwing.
        assertNull(await<Any> { ActionInvoker(it, 0)() }.getOrThrow())
    }
}
