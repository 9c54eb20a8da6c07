package com.moloco.sdk.xenoss.sdkdevkit.android.core

import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.request.HttpRequestBuilder

/** The request's HttpTimeout request timeout in milliseconds (0 when none is set). */
var HttpRequestBuilder.timeout: Long
    get() = getCapabilityOrNull(HttpTimeoutCapability)?.requestTimeoutMillis ?: 0L
    set(value) = TimeoutInstaller.installTimeout(this, value)
