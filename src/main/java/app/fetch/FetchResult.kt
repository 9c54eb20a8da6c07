package app.fetch

/** A fetched value and the value it replaced in the store, if any. */
data class FetchResult(val value: String, val previous: String?)
