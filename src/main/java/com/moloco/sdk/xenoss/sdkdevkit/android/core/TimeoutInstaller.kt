package com.moloco.sdk.xenoss.sdkdevkit.android.core

import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder

/** Sets a per-request timeout through ktor's HttpTimeout. */
object TimeoutInstaller {
    fun installTimeout(requestBuilder: HttpRequestBuilder, timeoutMs: Long) {
        requestBuilder.timeout { requestTimeoutMillis = timeoutMs }
    }
}
