/*
 * Exercises DeeplinkProcessor end to end against a local HttpServer whose routes redirect, succeed
 * or return 404, recording every path that is hit. run starts a deeplink, then alternates between
 * draining the main looper and sleeping until the single result arrives. It returns that result's
 * success flag and the next activity Robolectric saw started. The bmlink test covers the
 * clickproxy and inlineinstalls hosts, a plain host, the fallback URL and the tracking call. The
 * calendar test builds the processor from other parts and checks the insert intent wrapped in a
 * chooser.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.android.gms.internal.ads.fa_2
import com.sun.net.httpserver.HttpServer
import io.bidmachine.DelegateAdapter
import io.bidmachine.iab.mraid.MraidEventParser
import io.bidmachine.media3.exoplayer.hls.playlist.ErrorCode
import io.bidmachine.media3.extractor.mp4.k_2
import io.bidmachine.util.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URL
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class DeeplinkProcessorTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The list is synchronized because the server's handler thread appends to it while the test
     * thread reads it.
     */
    private val hits = Collections.synchronizedList(ArrayList<String>())
    /**
     * Port 0 lets the OS pick a free port, which is read back into base.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.path
            hits.add(path)
            when (path) {
                "/proxy", "/hop" -> ex.responseHeaders.add("Location", if (path == "/proxy") "https://ad.test/land" else "/final")
                "/final" -> Unit
            }
            val status = when (path) { "/proxy", "/hop" -> 302; "/final", "/track" -> 200; else -> 404 }
            // A response length of -1 sends the headers with no body.
            ex.sendResponseHeaders(status, -1)
            ex.close()
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    /**
     * Stops the server after each test so that ports and threads don't pile up.
     */
    @After
    fun stop() = server.stop(0)

    /** Runs the deeplink and returns its result and the activity it started (null if none). */
    private fun run(processor: DeeplinkProcessor, link: String): Pair<Boolean, Intent?> {
        val results = ArrayList<Result>()
        processor.process(app, Uri.parse(link), { results.add(it) })
        // Allows up to 200 rounds of 20 ms, about four seconds, before the test gives up.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // single() also fails if the callback fired more than once.
            if (results.isNotEmpty()) return results.single().success to shadowOf(app).nextStartedActivity
            Thread.sleep(20)
        }
        throw AssertionError("no result for $link")
    }

    /**
     * Every link carries the same fallback and a tracking URL on the local server. Each value is
     * URI-encoded so that its own query part survives.
     */
    private fun bmlink(host: String, primary: String) =
        "bmlink://$host?primaryUrl=" + Uri.encode(primary) + "&fallbackUrl=" + Uri.encode("https://fb.test/f") +
            "&primaryTrackingUrl=" + Uri.encode("$base/track")

    @Test
    fun bmlinkHostsFollowProxyInlineInstallsOrOpen() {
        val bm = DeeplinkProcessor()
        assertTrue(bm.canHandle(Uri.parse("bmlink://x")))
        // clickproxy: the redirect's Location opens, then the tracking URL is hit.
        val (ok, opened) = run(bm, bmlink("clickproxy", "$base/proxy"))
        assertTrue(ok)
        assertEquals("https://ad.test/land", opened!!.dataString)
        // The tracking hit can land after the result, so the test waits briefly for it.
        repeat(100) { if (!hits.contains("/track")) Thread.sleep(20) }
        // Only /proxy was fetched. Its Location was started as an activity, not requested over
        // HTTP.
        assertEquals(listOf("/proxy", "/track"), hits.toList())
        // inlineinstalls: an app deeplink goes to the primary handler at once.
        assertEquals("market://details?id=x", run(bm, bmlink("inlineinstalls", "market://details?id=x")).second!!.dataString)
        // inlineinstalls with a web URL: fetched (redirects followed), ErrorCode opens the final URL.
        assertEquals("$base/final", run(bm, bmlink("inlineinstalls", "$base/hop")).second!!.dataString)
        // ErrorCode reports a 404 as a failure, so the fallback opens.
        assertEquals("https://fb.test/f", run(bm, bmlink("inlineinstalls", "$base/missing")).second!!.dataString)
        // So does a final address that is no legal URI.
        ErrorCode(app, PrimaryDeeplinkHandler(), RedirectDeeplinkListener(app, Uri.parse(bmlink("inlineinstalls", "x")), {}, 1))
            .onResponse(fa_2(200, URL("https://ad.test/a b"), null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://fb.test/f", shadowOf(app).nextStartedActivity.dataString)
        // Any other host opens the URL itself; no primaryUrl fails.
        assertEquals("https://ad.test/x", run(bm, bmlink("open", "https://ad.test/x")).second!!.dataString)
        // Without a primaryUrl the result is a failure and no activity starts.
        assertEquals(false to null, run(bm, "bmlink://open"))
    }

    @Test
    fun calendarStartsInsertChooser() {
        val calendar = DeeplinkProcessor(DelegateAdapter(MraidEventParser()), k_2(0))
        assertTrue(calendar.canHandle(Uri.parse("calendar://add")))
        // A status of "confirmed" should come out as eventStatus 1, the value Android's
        // CalendarContract uses for a confirmed event.
        val json = """{"start":"2030-01-02T10:00:00Z","end":"2030-01-02T11:00:00Z","summary":"Launch","status":"confirmed"}"""
        val (ok, chooser) = run(calendar, "calendar://add?eventJson=" + Uri.encode(json))
        assertTrue(ok)
        val insert = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals("Launch", insert.getStringExtra("title"))
        assertEquals(1, insert.getIntExtra("eventStatus", -1))
        // Malformed JSON ends in failure with no chooser started.
        assertEquals(false to null, run(calendar, "calendar://add?eventJson=" + Uri.encode("{bad")))
    }
}
