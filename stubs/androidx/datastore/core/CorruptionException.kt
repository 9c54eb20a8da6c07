// Stand-in for androidx DataStore's CorruptionException: a store that could not be read.
package androidx.datastore.core

class CorruptionException(message: String, cause: Throwable? = null) : java.io.IOException(message, cause)
