/*
 * Exercises RequestDispatcher, which picks its behaviour by an integer kind, both as a plain
 * function over single values and as the body of Ktor client plugins. The plugin helper wraps a
 * kind in createClientPlugin, so each install runs RequestDispatcher(kind) against the plugin
 * builder. Tests then send requests through a MockEngine and inspect the captured requests in seen
 * and the returned responses. The kinds covered are charset handling, response validation, retry,
 * timeout, user agent, response observing, timing and default byte transformers.
 */
package app.dispatch2

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.headersOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import plugins.CallValidatorConfig
import plugins.ExpectSuccessStep
import plugins.Hooks
import plugins.ObserverConfig
import plugins.PlainTextConfig
import plugins.RetryConfig

@RunWith(RobolectricTestRunner::class)
class RequestDispatcherTest {
    /**
     * Every request the mock engine receives is appended here; JUnit builds a new test instance
     * per test method, so the list starts empty in each test.
     */
    private val seen = mutableListOf<HttpRequestData>()
    /**
     * The cast to ClientPluginBuilder<*> hides the config type C, so one dispatcher entry point
     * serves every plugin; names are "k" plus the kind, e.g. "k12", so plugins installed together
     * stay distinct.
     */
    private fun <C : Any> plugin(config: () -> C, kind: Int) =
        createClientPlugin("k$kind", config) { RequestDispatcher(kind).invoke(this as ClientPluginBuilder<*>) }

    @Test
    fun helperKindsAndRunningValues() {
        assertEquals(true, RequestDispatcher(0).invoke(null))
        val json = org.json.JSONObject("{\"t\":5}")
        assertEquals(json, (RequestDispatcher(1).invoke(json) as com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations).json)
        assertTrue(runCatching { RequestDispatcher(4).invoke("not an engine config") }.exceptionOrNull() is ClassCastException)
        assertEquals(Unit, RequestDispatcher(3).invoke("x"))
        assertNull(RequestDispatcher(5).invoke(kotlinx.coroutines.CoroutineName("n")))
        // Kind 99 is none of the listed kinds; the test expects it to render a pair as
        // "key=value", and a pair with a null second as the key alone.
        assertEquals("k=1", RequestDispatcher(99).invoke("k" to 1))
        assertEquals("k", RequestDispatcher(99).invoke("k" to null))
        // runningValues must emit the seed first, then each accumulated value: the seed ("a" to 0)
        // is not an Int, so the lambda starts from 0, giving 0+1=1, then 1+2=3.
        assertEquals(listOf<Any?>("a" to 0, 1, 3), runningValues("a" to 0, 1..2) { acc, n -> (if (acc is Int) acc else 0) + n as Int }.toList())
    }

    @Test
    fun plainTextSetsAcceptCharsetAndCodesText() = runBlocking {
        val client = HttpClient(MockEngine { seen += it; respond("h\u00e9".toByteArray(Charsets.ISO_8859_1), HttpStatusCode.OK, headersOf("Content-Type", "text/plain; charset=ISO-8859-1")) }) {
            install(plugin(::PlainTextConfig, 12)) { charsets += Charsets.UTF_8; charsetQuality[Charsets.ISO_8859_1] = 0.5f }
        }
        assertEquals("h\u00e9", client.post("http://x/") { setBody("body") }.body<String>())
        // The header lists UTF-8 with no quality value, then ISO-8859-1 with q=0.5, matching the
        // two configured entries in that order.
        assertEquals("UTF-8,ISO-8859-1;q=0.5", seen.single().headers["Accept-Charset"])
        assertEquals("text/plain; charset=UTF-8", (seen.single().body as TextContent).contentType.toString())
    }

    @Test
    fun validatorFailsExpectedSuccessAndTellsHandlers() = runBlocking {
        val handled = mutableListOf<Throwable>()
        val client = HttpClient(MockEngine { respond("", HttpStatusCode.ServiceUnavailable) }) {
            // Kind 9 is applied to the fresh CallValidatorConfig before the kind 11 plugin is
            // installed with it; the validator is then expected to throw only when the request
            // carries ExpectSuccessStep.Key.
            install(plugin({ CallValidatorConfig().also { RequestDispatcher(9).invoke(it) } }, 11)) { exceptionHandlers += { handled += it } }
        }
        // Without the ExpectSuccessStep attribute a 503 comes back as an ordinary response and no
        // handler runs, as the single handled entry below confirms.
        assertEquals(503, client.get("http://x/").status.value)
        val failure = runCatching { client.get("http://x/") { attributes.put(ExpectSuccessStep.Key, true) } }.exceptionOrNull()
        assertTrue(failure is ServerResponseException)
        assertTrue(handled.single() is ServerResponseException)
    }

    @Test
    fun retryTimeoutUserAgentObserverAndTiming() = runBlocking {
        var calls = 0
        val observed = mutableListOf<HttpResponse>()
        // calls counts engine hits: the first two answer 502 and the third 200, so two retries are
        // needed; the /slow path sleeps 2000 ms to exceed the 100 ms timeout set below.
        val client = HttpClient(MockEngine { seen += it; if (it.url.encodedPath == "/slow") delay(2_000); respond("", if (++calls < 3) HttpStatusCode.BadGateway else HttpStatusCode.OK) }) {
            // An empty delay function removes the wait between retries, so the test runs at once.
            install(plugin(::RetryConfig, 15)) { delay = {} }
            install(plugin({ HttpTimeoutConfig() }, 16)) { requestTimeoutMillis = 100 }
            install(plugin(::UserAgentConfig, 17)) { agent = "moloco-test" }
            install(plugin(::ObserverConfig, 13)) { responseHandler = { observed += it } }
            // Kind 8 gets a Unit config; it is expected to store the response time under
            // Hooks.ResponseTimeMillis in the call attributes.
            install(plugin({ Unit }, 8))
        }
        val response = client.get("http://x/")
        assertEquals(200, response.status.value)
        assertEquals(3, calls)
        assertEquals("moloco-test", seen.last().headers["User-Agent"])
        // The observer sees all three responses, both 502s and the final 200, so it runs for every
        // retried attempt and not only the last.
        assertEquals(3, observed.size)
        assertNotNull(response.call.attributes.getOrNull(Hooks.ResponseTimeMillis))
        assertTrue(runCatching { client.get("http://x/slow") }.exceptionOrNull() is HttpRequestTimeoutException)
    }

    @Test
    fun defaultTransformersRenderAndReadBytes() = runBlocking {
        val client = HttpClient(MockEngine { seen += it; respond(byteArrayOf(1, 2)) })
        // Kind 2 is applied to an already built client rather than to a plugin builder,
        // registering transformers that send and receive a ByteArray body with no other plugin
        // installed.
        RequestDispatcher(2).invoke(client)
        assertArrayEquals(byteArrayOf(1, 2), client.post("http://x/") { setBody(byteArrayOf(9)) }.body<ByteArray>())
        assertArrayEquals(byteArrayOf(9), (seen.single().body as OutgoingContent.ByteArrayContent).bytes())
    }
}
