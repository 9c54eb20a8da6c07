package com.unity3d.ads.core.data.datasource

/** The cached Firebase installation id; a failed fetch leaves it unset and keeps the error. */
class CachedFIdDataSource {
    @Volatile
    var fetchError: Throwable? = null

    companion object {
        @JvmStatic
        fun recordFetchError(source: CachedFIdDataSource, error: Throwable) {
            source.fetchError = error
        }
    }
}
