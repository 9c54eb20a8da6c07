package loaders

import app.fetch.FetchResult
import app.fetch.Fetcher

/** A fetcher's load (kind 2): takes a value from the dispatcher and keeps it in the store. */
class LoadBlock(val fetcher: Fetcher, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val loaded = fetcher.dispatcher.dispatch()
        val previous = fetcher.store.value
        fetcher.store.value = loaded
        return FetchResult(loaded, previous)
    }
}
