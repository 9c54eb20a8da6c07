package storage

/** Holds the last fetched value. */
class ValueStore {
    @Volatile
    var value: String? = null
}
