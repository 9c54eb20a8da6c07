/*
 * Implements one pipeline step whose behaviour depends on kind: 1 turns a String or ByteArray
 * request body into content, and any other kind turns a raw response channel into a ByteArray.
 */
package client

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.ContentType
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray
import kotlin.coroutines.Continuation

/**
 * Default body transformers: kind 1 renders String and ByteArray request bodies as content, kind 2
 * reads a raw response body into the ByteArray the caller asked for.
 */
@Suppress("UNCHECKED_CAST")
class ClientStep<R>(private val arity: Int, private val continuation: Continuation<*>?, private val kind: Int) :
    suspend (Any?, Any?) -> R {
    override suspend fun invoke(context: Any?, subject: Any?): R {
        if (kind == 1) {
            val pipeline = context as PipelineContext<Any, HttpRequestBuilder>
            // The request's own Content-Type is kept; without one, a String falls back to
            // text/plain and a ByteArray to application/octet-stream.
            val type = pipeline.context.contentType()
            // Any other body type matches neither branch and passes on unchanged.
            when (subject) {
                is String -> pipeline.proceedWith(TextContent(subject, type ?: ContentType.Text.Plain))
                is ByteArray -> pipeline.proceedWith(ByteArrayContent(subject, type ?: ContentType.Application.OctetStream))
            }
        } else {
            val pipeline = context as PipelineContext<HttpResponseContainer, HttpClientCall>
            val (info, body) = subject as HttpResponseContainer
            // Converts only when the caller asked for ByteArray and the body is still a channel;
            // the channel is read to its end before proceeding.
            if (body is ByteReadChannel && info.type == ByteArray::class) {
                pipeline.proceedWith(HttpResponseContainer(info, body.toByteArray()))
            }
        }
        return Unit as R
    }
}
