package com.unity3d.ads.core.domain.events

/** Observes the app's lifecycle events; a failure while observing is kept. */
class LifecycleEventObserver {
    @Volatile
    var failure: Throwable? = null

    companion object {
        @JvmStatic
        fun recordFailure(observer: LifecycleEventObserver, error: Throwable) {
            observer.failure = error
        }
    }
}
