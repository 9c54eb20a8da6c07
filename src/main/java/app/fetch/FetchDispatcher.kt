package app.fetch

/** Loads the current value from its source. */
class FetchDispatcher(private val source: suspend () -> String) {
    suspend fun dispatch(): String = source()
}
