package com.moloco.sdk.internal.services.config

import java.util.concurrent.ConcurrentHashMap

/** Holds the SDK's current configs, one per type. */
class ConfigService {
    private val configs = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> put(type: Class<T>, config: T) {
        configs[type] = config
    }

    fun <T : Any> getOrDefault(type: Class<T>, default: T): T = type.cast(configs[type]) ?: default
}
