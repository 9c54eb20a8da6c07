package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository

/** Wires the SDK's parts; an uncaught failure in its scopes goes to the diagnostic events. */
object UnityAdsModule {
    @JvmStatic
    fun recordError(repository: DiagnosticEventRepository, error: Throwable) {
        repository.errors += error
    }
}
