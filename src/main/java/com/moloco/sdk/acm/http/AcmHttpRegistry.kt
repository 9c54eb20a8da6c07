/*
 * Keeps one HTTP client and API URL, set by the first init call, and lazily resolves a
 * RequestExecutor; newRequest needs init to have run first.
 */
package com.moloco.sdk.acm.http

internal object AcmHttpRegistry {
    private lateinit var httpClient: io.ktor.client.HttpClient
    private lateinit var apiUrl: String

    private val clientLazy: Lazy<RequestExecutor> =
        lazy {
            // Resolved once on first getService call; requireNotNull throws if the provider yields
            // null.
            requireNotNull(ServiceProvider(0).invoke() as RequestExecutor?)
        }

    fun getService(): RequestExecutor {
        return clientLazy.value
    }

    fun init(httpClient: io.ktor.client.HttpClient, apiUrl: String) {
        // Only the first call stores values; later calls are ignored.
        if (!this::httpClient.isInitialized) {
            this.httpClient = httpClient
            this.apiUrl = apiUrl
        }
    }

    fun newRequest(): MultiFieldRecord = MultiFieldRecord(httpClient, apiUrl)
}
