package com.moloco.sdk.acm.http

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/** Builds the ACM request executor: POSTs each request's JSON body and hands the response on. */
object AcmHttpFactory {
    @JvmStatic
    fun createDefault(): RequestExecutor = object : RequestExecutor {
        override suspend fun send(request: NetworkRequest, responseHandler: Function1<Any?, Any?>): Any? {
            val response = request.client.post(request.url) {
                contentType(ContentType.Application.Json)
                setBody(request.body)
            }
            return responseHandler(response)
        }
    }
}
