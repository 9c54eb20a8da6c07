/*
 * Covers a consent and measurement stack built on one AppRuntime and ConsentManager per test:
 * consent tasks that store bundles or JSON, a BatchUploader's connectivity check and HTTP uploads
 * against a local server, a parameter multimap with extra callback roles, and the printing and
 * parcelling of user events.
 */
package app.consent

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.internal.consent_sdk.j0_2
import com.google.android.gms.internal.measurement.b9_2
import com.sun.net.httpserver.HttpServer
import io.bidmachine.AdProcessCallback
import io.bidmachine.iab.b_2
import io.bidmachine.iab.mraid.MraidAdView
import java.net.InetSocketAddress
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ConsentUploadTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val runtime = AppRuntime(context, EventQueue(), MeasurementLogger())
    private val manager = ConsentManager(runtime)

    @After
    fun stop() = runtime.eventQueue.shutdown()

    /**
     * Each call gives a fresh uploader; initialize() must run first, or isNetworkConnected throws
     * as the connectivity test shows.
     */
    private fun uploader() = BatchUploader(manager, 0).apply { initialize() }

    @Test
    fun consentTaskPreparesManagerAndHandsBundleOn() {
        val holder = ConsentHolder(manager)
        val first = Bundle().apply { putString("ad_storage", "granted") }
        assertNull(ConsentTask(holder, ConsentRequest("app"), first, 0).call())
        // Variant 1, given an empty bundle, returns one carrying the value that the variant 0 task
        // was given.
        val replaced = ConsentTask(holder, ConsentRequest("app"), Bundle(), 1).call() as Bundle
        assertEquals("granted", replaced.getString("ad_storage"))

        val store = j0_2()
        // The JSON form stores the object's string under the given key.
        ConsentTask(store, "consent", JSONObject().put("ok", true)).call()
        assertEquals("{\"ok\":true}", store.stored["consent"])
    }

    @Test
    fun connectivityFollowsTheActiveNetwork() {
        val uploader = uploader()
        // The shadowed default has an active network, so a fresh uploader reports connected until
        // that network is cleared.
        assertTrue(uploader.isNetworkConnected())
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertFalse(uploader.isNetworkConnected())
        assertEquals("Not initialized", runCatching { BatchUploader(manager, 0).isNetworkConnected() }.exceptionOrNull()?.message)
    }

    @Test
    fun uploadPostsBatchAndReportsStatus() {
        // Capacity 2 matches the two uploads that reach the server; the third never leaves the
        // client.
        val requests = ArrayBlockingQueue<Triple<String, String?, ByteArray>>(2)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(Triple(exchange.requestMethod, exchange.requestHeaders.getFirst("X-Batch"), exchange.requestBody.readBytes()))
            // Path /fail answers 503 so the second upload sees a failure status.
            val status = if (exchange.requestURI.path == "/fail") 503 else 204
            // Length -1 sends the headers with no body, which fits both 204 and 503.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
        try {
            manager.prepare()
            val results = ArrayBlockingQueue<Pair<Int, Throwable?>>(2)
            // Only the status and throwable are kept; the other arguments are ignored.
            val callback = ErrorCallback { _, status, t, _, _ -> results.add(status to t) }
            val base = "http://127.0.0.1:${server.address.port}"
            uploader().upload("app", UploadTarget("$base/batch", mapOf("X-Batch" to "7")), b9_2(byteArrayOf(1, 2, 3)), callback)
            // Success reports status 204 with no throwable, and the 10-second poll bounds the
            // wait.
            assertEquals(204 to null, results.poll(10, TimeUnit.SECONDS))
            val request = requests.poll(1, TimeUnit.SECONDS)!!
            assertEquals("POST" to "7", request.first to request.second)
            assertArrayEquals(byteArrayOf(1, 2, 3), request.third)

            uploader().upload("app", UploadTarget("$base/fail", null), b9_2(byteArrayOf(4)), callback)
            val failed = results.poll(10, TimeUnit.SECONDS)!!
            assertEquals(503, failed.first)
            // A 503 status comes with a non-null throwable.
            assertTrue(failed.second != null)

            // Clearing the log first lets single() match only the parse failure message.
            ShadowLog.clear()
            // A relative URL fails to parse and produces one log line under the Measurement tag.
            uploader().upload("app", UploadTarget("batch/relative", null), b9_2(byteArrayOf()), callback)
            assertTrue(ShadowLog.getLogsForTag("Measurement").single().msg.startsWith("Failed to parse URL"))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun multiMapAndItsOtherRoles() {
        val map = object : ParamMultiMap() {
            override fun start() {}
            override fun load(str: String?) {}
            override fun stop() {}
            override fun release() {}
        }
        map.addValue("k", "1")
        map.addAll("k", listOf("2"))
        // A ValueSet given as callback handler adds its names and values to the map.
        map.setCallbackHandler(app.values.ValueSet(mapOf("m" to listOf("x"))))
        assertEquals(listOf("1", "2"), map.getList("k"))
        assertEquals("x", map.getFirst("m"))
        assertEquals(setOf("k", "m"), map.names())
        assertTrue(map.contains("m") && map.entries().size == 2)
        // A null element makes addAll fail, and nothing is left under that key afterwards.
        assertTrue(runCatching { map.addAll("n", listOf("a", null)) }.isFailure)
        assertEquals(emptyList<String>(), map.getList("n"))
        map.clear()
        assertTrue(map.isEmpty)

        var expired = false
        // A map built over an ad process callback forwards expire to processExpired.
        object : ParamMultiMap(object : AdProcessCallback { override fun processExpired() { expired = true } }) {
            override fun start() {}
            override fun load(str: String?) {}
            override fun stop() {}
            override fun release() {}
        }.expire()
        assertTrue(expired)
        val view = MraidAdView()
        val listener = object : b_2 {}
        // A map built over an ad view passes setListener through to the view.
        object : ParamMultiMap(view as Any) {
            override fun start() {}
            override fun load(str: String?) {}
            override fun stop() {}
            override fun release() {}
        }.setListener(listener)
        assertTrue(view.listener === listener)
        // Once the event queue is shut down, flush on a new uploader throws IllegalStateException.
        runtime.eventQueue.shutdown()
        assertTrue(runCatching { uploader().flush() }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun userEventPrintsAndParcels() {
        val event = UserEvent("purchase", EventParams(Bundle().apply { putLong("value", 5) }), "app", 1000L, 20L)
        assertEquals("origin=app,name=purchase,params={value=5}", event.toString())
        val parcel = Parcel.obtain()
        // The copy constructor keeps name, origin and params but takes the new timestamp and
        // duration.
        UserEvent(event, 2000L, 30L).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // Reading back through CREATOR must restore every field, including the long inside params.
        val read = UserEvent.CREATOR.createFromParcel(parcel)
        assertEquals(listOf<Any?>("purchase", "app", 2000L, 30L, 5L), listOf(read.name, read.origin, read.timestamp, read.duration, read.params.get("value")))
    }
}
