@file:JvmName("CoroutineBuildersKt")

package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * `launch` in its defaults form: bit 0 of [mask] leaves the context out, bit 1 the start mode.
 */
fun launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int
): Job = scope.launch(
    if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
    if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
    block
)
