package pluginapi

import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.utils.io.ByteReadChannel

/** Hooks shared by the client plugins. */
object CommonHooks {
    /** Runs on a raw response body; a non-null result replaces it. */
    val transformResponseBody = object : ClientHook<suspend (HttpResponse, HttpResponseContainer) -> Any?> {
        override fun install(client: HttpClient, handler: suspend (HttpResponse, HttpResponseContainer) -> Any?) {
            client.responsePipeline.intercept(HttpResponsePipeline.Transform) { container ->
                if (container.response !is ByteReadChannel) return@intercept
                val result = handler(context.response, container) ?: return@intercept
                proceedWith(HttpResponseContainer(container.expectedType, result))
            }
        }
    }

    /** Runs on each request as it is set up, with its body. */
    val onRequest = object : ClientHook<suspend (HttpRequestBuilder, Any) -> Unit> {
        override fun install(client: HttpClient, handler: suspend (HttpRequestBuilder, Any) -> Unit) {
            client.requestPipeline.intercept(HttpRequestPipeline.State) { handler(context, subject) }
        }
    }
}
