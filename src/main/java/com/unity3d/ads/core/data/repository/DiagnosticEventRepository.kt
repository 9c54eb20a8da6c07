package com.unity3d.ads.core.data.repository

/** Collects the SDK's diagnostic events; failures are kept as events too. */
class DiagnosticEventRepository {
    val errors: MutableList<Throwable> = java.util.concurrent.CopyOnWriteArrayList()
}
