package com.unity3d.ads.core.domain.events

/** Observes ad revenue events; a failure while observing is kept. */
class AdRevenueObserver {
    @Volatile
    var failure: Throwable? = null

    companion object {
        @JvmStatic
        fun recordFailure(observer: AdRevenueObserver, error: Throwable) {
            observer.failure = error
        }
    }
}
