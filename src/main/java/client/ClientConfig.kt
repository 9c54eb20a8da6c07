package client

/** A ktor client configuration, of any engine. */
typealias ClientConfig = io.ktor.client.HttpClientConfig<*>
