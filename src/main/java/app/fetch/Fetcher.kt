/*
 * Serializes loads: fetch holds the mutex for the whole call, so concurrent callers run one at a
 * time.
 */
package app.fetch

import com.google.android.gms.internal.ads.a31
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import loaders.LoadBlock
import storage.ValueStore
import kotlin.coroutines.EmptyCoroutineContext

class Fetcher(
    val dispatcher: FetchDispatcher,
    val store: ValueStore,
    val lock: Mutex) {

    /**
     * Runs the load block while holding [lock].
     */
    suspend fun fetch(): FetchResult = lock.withLock {
        // A fresh block is built on every call and is given this Fetcher.
        val block = LoadBlock(this, 2)
        // EmptyCoroutineContext keeps the caller's context; a result that is not a FetchResult
        // throws, and withLock still releases the lock.
        @Suppress("UNCHECKED_CAST")
        withContext(EmptyCoroutineContext, a31(block, null, 16) as suspend CoroutineScope.() -> Any?) as FetchResult
    }
}
