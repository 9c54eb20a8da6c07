/*
 * Tests the shared ktor client, AcmHttpRegistry and the components ServiceProvider builds for each
 * kind, under Robolectric. The registry test installs a MockEngine client and endpoint through
 * init, builds a request with newRequest and sends it through getService, capturing the request
 * data so its URL and JSON body can be checked. ServiceProvider is built with an integer kind, and
 * invoke returns the component for that kind.
 */
package com.moloco.sdk.acm.http

import com.moloco.sdk.acm.services.MetricsService
import com.moloco.sdk.internal.error.crash.data.network.CrashReportNetworkDataSourceImpl
import com.moloco.sdk.internal.services.bidtoken.providers.BidTokenProviders
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.pluginOrNull
import io.ktor.client.request.HttpRequestData
import io.ktor.client.statement.HttpResponse
import io.ktor.http.content.TextContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

@RunWith(RobolectricTestRunner::class)
class AcmHttpTest {
    @Test
    fun sharedClientIsBuiltOnceWithTimeoutAndRetry() {
        val client = HttpClientProvider.getClient()
        // getClient and getDefaultClient must return the same instance, so the client is built
        // once and shared.
        assertSame(client, HttpClientProvider.getDefaultClient())
        assertNotNull(client.pluginOrNull(HttpTimeout))
        assertNotNull(client.pluginOrNull(HttpRequestRetry))
    }

    @Test
    fun registryRequestIsSentByTheExecutor() {
        val seen = mutableListOf<HttpRequestData>()
        AcmHttpRegistry.init(HttpClient(MockEngine { seen += it; respond("ok") }), "https://acm.test/v1/metrics")
        // This second init must not replace the first: the request still goes to acm.test and is
        // seen by the first engine.
        AcmHttpRegistry.init(HttpClient(MockEngine { respond("other") }), "https://other.test")
        val request = AcmHttpRegistry.newRequest().field("event", "load")
        // The handler maps the response to its status code; MockEngine's respond answers with 200
        // unless told otherwise.
        val status = runBlocking { AcmHttpRegistry.getService().send(request) { (it as HttpResponse).status.value } }
        assertEquals(200, status)
        assertEquals("https://acm.test/v1/metrics", seen.single().url.toString())
        // field("event", "load") must turn into a one-entry JSON object body.
        assertEquals("""{"event":"load"}""", (seen.single().body as TextContent).text)
    }

    @Test
    fun serviceProviderCreatesEachKindsComponent() {
        assertTrue(ServiceProvider(0).invoke() is RequestExecutor)
        assertTrue(ServiceProvider(1).invoke() is HttpClient)
        assertTrue(ServiceProvider(2).invoke() is MetricsService)
        assertTrue(ServiceProvider(9).invoke() is CrashReportNetworkDataSourceImpl)
        assertTrue((ServiceProvider(26).invoke() as BidTokenProviders).isFallback)
        assertTrue(ServiceProvider(27).invoke() is Cipher)
        assertTrue(ServiceProvider(99).invoke() is KeyGenerator)
        // Every kind from 0 to 28 must produce a non-null object; kind 99 is checked on its own
        // above.
        for (kind in 0..28) assertNotNull(ServiceProvider(kind).invoke())
    }
}
