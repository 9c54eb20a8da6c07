package com.moloco.sdk.internal.error.crash.data.network

/** Delivers a Sentry envelope to an endpoint. */
internal interface CrashReportNetworkDataSource {
    suspend fun send(endpoint: String, envelope: ByteArray): SendResult
}
