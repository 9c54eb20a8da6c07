package com.unity3d.services.core.di

import java.util.concurrent.ConcurrentHashMap

/**
 * The SDK's services by key; ServiceProvider registers them when it creates the registry.
 */
class ServicesRegistry {
    private val services = ConcurrentHashMap<ServiceKey, Any>()

    fun <T : Any> single(key: ServiceKey, instance: T) {
        services[key] = instance
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> resolveService(key: ServiceKey): T =
        (services[key] ?: throw IllegalStateException("No service registered for $key")) as T
}
