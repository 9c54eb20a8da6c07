/*
 * Drives WaterfallLoader, WaterfallResultHandler and AdUnitCache against a local HTTP server. The
 * server records each request's path and body and answers every request with a waterfall whose
 * only unit is "next" at price 3.0, so the same reply serves both the win event and the result
 * post. One test runs a whole waterfall, another feeds handler results straight into a cache that
 * keeps a single ad, and the last checks the cache's ordering and bookkeeping on its own.
 */
package io.bidmachine.ads.networks.gam_dynamic

import android.os.Looper
import com.google.firebase.crashlytics.internal.common.t_2
import com.sun.net.httpserver.HttpServer
import io.bidmachine.AdsFormat
import io.bidmachine.NetworkAdUnit
import io.bidmachine.TrackEventType
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.AdFactory
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.g
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.Waterfall
import io.bidmachine.protobuf.Waterfall.Result.AdUnit.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.LinkedList
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class WaterfallLoaderTest {
    private val requests = LinkedBlockingQueue<Pair<String, ByteArray>>()
    /**
     * Binding to port 0 lets the system choose a free port, and base reads that port after start.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Requests arrive on the server's thread, so they go into a blocking queue the test thread
        // can poll.
        createContext("/") { ex ->
            requests.add(ex.requestURI.toString() to ex.requestBody.readBytes())
            val reply = Waterfall.newBuilder().setResponse(Waterfall.Configuration.newBuilder()
                .addAdUnits(unit("next", 3.0))).build().toByteArray()
            ex.sendResponseHeaders(200, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private val executor = Executors.newSingleThreadScheduledExecutor()

    /**
     * Shuts down the scheduler and the server after each test so no threads or ports carry over to
     * the next one.
     */
    @After
    fun stop() {
        executor.shutdownNow()
        server.stop(0)
    }

    private fun unit(id: String, price: Double) =
        Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId(id).setPrice(price).build()

    private fun loader(cache: AdUnitCache, units: List<Waterfall.Configuration.AdUnit>, url: String): WaterfallLoader {
        val ctx = RuntimeEnvironment.getApplication()
        // Only the AdUnitWin event is configured, and it points at the local server, so one
        // winning unit produces one event request.
        val events = AdExtension.EventConfiguration.newBuilder().addEvents(
            AdExtension.EventConfiguration.Event.newBuilder()
                .setAction(TrackEventType.AdUnitWin.getActionValue()).setUrl("$base/event")).build()
        val helper = WaterfallLoaderHelper(ctx, AdsFormat.Interstitial, cache, url, "wf1", null, 5000)
        return WaterfallLoader(ctx, t_2("s1"), AdsFormat.Interstitial, AdFactory(), object : AdapterCallback {}, cache,
            WaterfallEventTracker(events), UnitLoadScheduler(executor), "wf1", LinkedList(units), 1, LoaderState(helper))
    }

    @Test
    fun waterfallLoadsItsUnitsThroughTheSdkAndPostsItsResult() {
        val cache = AdUnitCache("GAM")
        // The blank id is expected to fail, u2 to win, and u3 to be skipped.
        val loader = loader(cache, listOf(unit(" ", 3.0), unit("u2", 2.0), unit("u3", 1.0)), "$base/refresh")
        loader.run()
        // Polls for up to 500 rounds of 10 ms until both the event and the result post arrive,
        // idling the main looper each round so work posted there can run.
        repeat(500) {
            if (requests.size < 2) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        // Requests are split on the "/event?" prefix, and the event URL must carry the waterfall
        // id and the winning unit id as query parameters.
        val (event, posted) = requests.partition { it.first.startsWith("/event?") }.let { it.first[0] to it.second[0] }
        assertTrue(event.first, "gam_waterfall_id=wf1" in event.first && "gam_ad_unit_id=u2" in event.first)
        assertEquals("/refresh", posted.first)
        val result = Waterfall.parseFrom(posted.second).request
        assertEquals("wf1", result.waterfallId)
        assertEquals("interstitial", result.format.value)
        assertEquals(listOf(" " to Status.STATUS_ERROR, "u2" to Status.STATUS_SUCCESS, "u3" to Status.STATUS_SKIPPED),
            result.adUnitResultsList.map { it.adUnitId to it.status })
        // The blank id is reported with error code 1, and the winner's ad response is JSON that
        // begins with its "Response ID" key.
        assertEquals(1, result.adUnitResultsList[0].error.code)
        assertTrue(result.adUnitResultsList[1].adResponse.value.startsWith("{\"Response ID\":"))
        assertEquals(listOf("u2"), result.cachedAdUnitsList.map { it.adUnitId })
        // The next configuration is set only after the server's reply is handled, so this waits
        // until it appears and then expects the reply's single unit "next".
        while (loader.state.helper.nextConfiguration == null) Thread.sleep(10)
        assertEquals("next", loader.state.helper.nextConfiguration.getAdUnits(0).adUnitId)
        // The winning ad remains in the cache with flags 3.
        assertEquals(3, cache.findAvailable(AdsFormat.Interstitial)!!.flags)
    }

    @Test
    fun fullCacheTakesAPricierAdInPlaceOfTheCheapestAndErrorsMoveOn() {
        val cache = AdUnitCache("GAM")
        val loader = loader(cache, emptyList(), "")
        val handler = WaterfallResultHandler(loader)
        val cheap = g(AdsFormat.Interstitial, unit("cheap", 1.0))
        val rich = g(AdsFormat.Interstitial, unit("rich", 2.0))
        // With room for one ad, rich at 2.0 replaces cheap at 1.0 and done is set; poor at 0.5 is
        // then refused.
        handler.onLoadSuccess(cheap, null)
        handler.onLoadSuccess(rich, null)
        assertEquals(listOf(rich), cache.entries)
        assertTrue(loader.state.done.get())
        handler.onLoadSuccess(g(AdsFormat.Interstitial, unit("poor", 0.5)), null)
        assertEquals(listOf(rich), cache.entries)
        // An error is still recorded as STATUS_ERROR with its description, and the helper's
        // failure text then mentions refreshUrl.
        handler.onLoadError(cheap, io.bidmachine.utils.a_2.c("no fill"))
        assertEquals(Status.STATUS_ERROR, (loader.resultUnits.last() as Waterfall.Result.AdUnit).status)
        assertEquals("no fill", (loader.resultUnits.last() as Waterfall.Result.AdUnit).error.description)
        assertTrue(loader.state.helper.failure.contains("refreshUrl"))
    }

    @Test
    fun cacheHandsOutThePriciestFreeAdAndFindsTheCheapest() {
        val cache = AdUnitCache("GAM")
        // The prices are 1.0, 3.0 and 2.0; adding ads[0] a second time adds no duplicate, and the
        // rewarded ad is counted separately, so three interstitials are counted.
        val ads = listOf(1.0, 3.0, 2.0).map { g(AdsFormat.Interstitial, unit("p$it", it)) }
        ads.forEach(cache::add)
        cache.add(ads[0])
        cache.add(g(AdsFormat.Rewarded, unit("r", 9.0)))
        assertEquals(3, cache.countByFormat(AdsFormat.Interstitial))
        val unit = NetworkAdUnit()
        // acquire hands out the priciest free ad and maps it to the unit, first 3.0 and then 2.0,
        // which leaves 1.0 as the only available ad.
        assertSame(ads[1], cache.acquire(unit, AdsFormat.Interstitial))
        assertSame(ads[2], cache.acquire(NetworkAdUnit(), AdsFormat.Interstitial))
        assertEquals(2, cache.countMappedByFormat(AdsFormat.Interstitial))
        assertSame(ads[0], cache.findAvailable(AdsFormat.Interstitial))
        // Removing the acquired ad also drops its unit mapping, so getByUnit returns null, and
        // removeUnit afterwards leaves two interstitials.
        assertTrue(cache.remove(ads[1]))
        assertNull(cache.getByUnit(unit))
        cache.removeUnit(unit)
        assertEquals(2, cache.countByFormat(AdsFormat.Interstitial))
    }
}
