package com.moloco.sdk.acm.http

internal object AcmHttpRegistry {
    private lateinit var httpClient: m8.d
    private lateinit var apiUrl: String

    private val clientLazy: Lazy<RequestExecutor> =
        lazy {
            requireNotNull(ServiceProvider.provideHttpExecutorService())
        }

    fun getService(): RequestExecutor {
        return clientLazy.value
    }

    fun init(httpClient: m8.d, apiUrl: String) {
        // Only the first init call takes effect; later calls keep the earlier client and URL.
        if (!this::httpClient.isInitialized) {
            this.httpClient = httpClient
            this.apiUrl = apiUrl
        }
    }

    /**
     * Throws if called before init.
     */
    fun newRequest(): MultiFieldRecord = MultiFieldRecord(httpClient, apiUrl)
}
