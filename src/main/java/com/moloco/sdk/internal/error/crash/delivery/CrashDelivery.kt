package com.moloco.sdk.internal.error.crash.delivery

import com.moloco.sdk.acm.http.HttpClientProvider
import com.moloco.sdk.internal.error.crash.data.network.CrashReportNetworkDataSourceImpl

/** Delivers stored crash reports: the worker that runs it, and the network client it sends with. */
class CrashDelivery {
    companion object {
        @JvmStatic
        fun createWorker(): CrashDelivery = CrashDelivery()

        @JvmStatic
        fun createClient(): Any = CrashReportNetworkDataSourceImpl(HttpClientProvider.getClient())
    }
}
