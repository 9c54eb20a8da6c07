/*
 * Defines attribute keys and client hooks that attach handlers to ktor's request, send, receive
 * and HttpSend stages. Each hook's install intercepts one pipeline phase. Where a handler returns
 * a value, null leaves the pipeline subject or the thrown error as it was, and a non-null result
 * replaces it. The two error hooks wrap proceed(), so they see failures from every interceptor
 * that runs after them.
 */
package plugins

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey

/** The client plugins' own hooks into ktor's pipelines. */
object Hooks {
    /** When the call's request went out (ms). */
    val SentAtMillis = AttributeKey<Long>("SentAtMillis")

    /** How long the response took to come back (ms). */
    val ResponseTimeMillis = AttributeKey<Long>("ResponseTimeMillis")

    /**
     * Wraps the HttpSend step: the request is executed first, and the handler then sees the
     * finished call before it is returned, so a throwing handler fails the send.
     */
    val afterSend = object : ClientHook<suspend (HttpRequestBuilder, HttpClientCall) -> Unit> {
        override fun install(client: HttpClient, handler: suspend (HttpRequestBuilder, HttpClientCall) -> Unit) {
            client.plugin(HttpSend).intercept { request ->
                val call = execute(request)
                handler(request, call)
                // The same call object is returned, so the handler can observe or change it in
                // place but cannot swap it.
                call
            }
        }
    }

    /**
     * The handler sees each response at the start of the receive pipeline and cannot replace it.
     */
    val beforeReceive = object : ClientHook<suspend (HttpResponse) -> Unit> {
        override fun install(client: HttpClient, handler: suspend (HttpResponse) -> Unit) {
            client.receivePipeline.intercept(HttpReceivePipeline.Before) { handler(it) }
        }
    }

    /** Sees failures while a response is received; a non-null result is thrown instead. */
    val responseError = object : ClientHook<suspend (Any?, Throwable) -> Throwable?> {
        override fun install(client: HttpClient, handler: suspend (Any?, Throwable) -> Throwable?) {
            // proceed() runs inside try, so the handler sees exceptions from the later receive
            // stages as well as this one.
            client.receivePipeline.intercept(HttpReceivePipeline.Before) {
                try {
                    proceed()
                } catch (cause: Throwable) {
                    // A null result from the handler rethrows the original cause unchanged.
                    throw handler(subject.call.request, cause) ?: cause
                }
            }
        }
    }

    /** Sees failures while a request is built and sent; a non-null result is thrown instead. */
    val requestError = object : ClientHook<suspend (Any?, Throwable) -> Throwable?> {
        override fun install(client: HttpClient, handler: suspend (Any?, Throwable) -> Throwable?) {
            // The same pattern on the request side: the handler gets the request builder as
            // context and sees failures from every later request stage.
            client.requestPipeline.intercept(HttpRequestPipeline.Before) {
                try {
                    proceed()
                } catch (cause: Throwable) {
                    throw handler(context, cause) ?: cause
                }
            }
        }
    }

    /** Renders a request body; a non-null result replaces it. */
    val renderRequest = object : ClientHook<suspend (HttpRequestBuilder, Any) -> OutgoingContent?> {
        override fun install(client: HttpClient, handler: suspend (HttpRequestBuilder, Any) -> OutgoingContent?) {
            // The elvis return skips proceedWith, so a null render leaves the body as it was for
            // the later render interceptors.
            client.requestPipeline.intercept(HttpRequestPipeline.Render) { content ->
                proceedWith(handler(context, content) ?: return@intercept)
            }
        }
    }

    val beforeSend = object : ClientHook<suspend (HttpRequestBuilder, Any) -> Unit> {
        override fun install(client: HttpClient, handler: suspend (HttpRequestBuilder, Any) -> Unit) {
            // The handler gets the request builder and its already rendered body just before the
            // send pipeline goes on.
            client.sendPipeline.intercept(HttpSendPipeline.Before) { handler(context, subject) }
        }
    }
}
