package com.moloco.sdk.acm.http

import io.ktor.client.HttpClient

/** A request to the ACM API: the client it goes through, where it goes and the body it carries. */
interface NetworkRequest {
    val client: HttpClient
    val url: String
    val body: String
}
