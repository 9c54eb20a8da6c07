/*
 * Checks DelegateAdapter, whose constructor overloads each wrap a different object, from an MRAID
 * interstitial and an auction request holder to media3 and Matroska types. Each test sets the
 * wrapped object's fields by hand and calls an adapter method. It then inspects the wrapped
 * object's fields or a recording listener. The auction test uses the AdResponseManager singleton
 * and its placementControls map, which it clears before and after use.
 */
package io.bidmachine

import android.os.Handler
import android.os.Looper
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.internal.ads.a22
import com.google.android.gms.internal.consent_sdk.m_2 as RequestHolder
import com.google.android.gms.internal.measurement.cd
import io.bidmachine.ads.networks.vast.VastRequest
import io.bidmachine.iab.IabError
import io.bidmachine.iab.mraid.MraidInterstitial
import io.bidmachine.iab.mraid.MraidInterstitialListener
import io.bidmachine.iab.utils.IabClickCallback
import io.bidmachine.iab.vast.VastEvent
import io.bidmachine.iab.vast.activity.VastActivity
import io.bidmachine.media3.common.f0_2
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.s0_2
import io.bidmachine.media3.exoplayer.audio.AudioEventDispatcher
import io.bidmachine.media3.exoplayer.audio.s_2
import io.bidmachine.media3.exoplayer.dash.manifest.j
import io.bidmachine.media3.exoplayer.hls.HlsMediaPeriod
import io.bidmachine.media3.exoplayer.hls.q_2
import io.bidmachine.media3.exoplayer.source.TrackGroupArray
import io.bidmachine.media3.extractor.TrackOutput
import io.bidmachine.media3.extractor.ExtractorInput as ExtractorInput
import io.bidmachine.media3.extractor.mkv.b_2
import io.bidmachine.media3.extractor.mkv.c_2
import io.bidmachine.protobuf.AdCachePlacementControl
import io.bidmachine.rendering.model.PrivacySheetParams
import io.bidmachine.utils.SdkError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class DelegateAdapterTest {

    /**
     * Records each listener call as a short string, so the whole order of calls can be compared in
     * one assertion.
     */
    private class Events : MraidInterstitialListener {
        val seen = ArrayList<String>()
        override fun onLoaded(i: MraidInterstitial) { seen.add("loaded") }
        override fun onLoadFailed(i: MraidInterstitial, e: IabError) { seen.add("loadFailed ${e.code}") }
        override fun onShown(i: MraidInterstitial) { seen.add("shown") }
        override fun onShowFailed(i: MraidInterstitial, e: IabError) { seen.add("showFailed ${e.code}") }
        override fun onExpired(i: MraidInterstitial, e: IabError) { seen.add("expired") }
        override fun onClose(i: MraidInterstitial) { seen.add("close") }
        override fun onOpenBrowser(i: MraidInterstitial, url: String, c: IabClickCallback) { seen.add("browser $url") }
        override fun onPlayVideo(i: MraidInterstitial, url: String) { seen.add("video $url") }
        override fun onCalendarEvent(i: MraidInterstitial, ev: String, c: IabClickCallback) { seen.add("calendar $ev") }
        override fun onCalendarRequested(i: MraidInterstitial, ev: String, c: IabClickCallback) { seen.add("calendarRequested $ev") }
        override fun onOpenPrivacySheet(i: MraidInterstitial, p: PrivacySheetParams) { seen.add("privacy ${p.url}") }
    }

    @Test
    fun mraidInterstitialEventsReachItsListener() {
        val events = Events()
        // destroyOnClose makes the close also destroy the ad, and the destroyed check below relies
        // on it.
        val ad = MraidInterstitial().apply { listener = events; destroyOnClose = true }
        val adapter = DelegateAdapter(ad)
        val click = IabClickCallback { }
        adapter.onLoaded(null)
        adapter.onViewShown(null)
        // onCalendarRequested reaches the listener's onCalendarRequested, not onCalendarEvent, so
        // "calendarRequested c" is expected.
        adapter.onOpenBrowser(null, "u", click)
        adapter.onCalendarRequested(null, "c", click)
        adapter.onOpenPrivacySheet(null, PrivacySheetParams("p"))
        adapter.onClose(null)
        // The second close still leaves a single "close" entry, so closing is reported only once.
        adapter.onClose(null)
        assertTrue(ad.loaded && ad.shown.get() && ad.closed.get() && ad.destroyed)
        adapter.onLoadFailed(null, IabError(1, "x"))
        // A load failure after the ad was loaded clears loaded and sets failed.
        assertTrue(!ad.loaded && ad.failed)
        adapter.onShowFailed(null, IabError(2, "y"))
        assertEquals(listOf("loaded", "shown", "browser u", "calendarRequested c", "privacy p", "close", "loadFailed 1", "showFailed 2"), events.seen)
    }

    /**
     * Shared by every respond call, so all responses fall under the Banner entry looked up in
     * placementControls.
     */
    private val params = AdRequestParameters(AdsType.Banner, "p1")

    /**
     * Builds a request holder around a fresh AdRequest and sets its g to the cancelled argument.
     * It then hands the adapter a response at the given price and checks that h ends as the
     * opposite of cancelled. The price also goes into the unit name, so each response is distinct.
     */
    private fun respond(price: Double, cancelled: Boolean = false): Pair<AdResponse, AdRequest> {
        val request = AdRequest()
        val callback = AuctionRequestCallback(request, "data", "https://auction")
        val holder = RequestHolder(NetworkAdUnitManager(), callback)
        (holder.g as AtomicBoolean).set(cancelled)
        val response = AdResponse(params, price, true, "unit$price")
        DelegateAdapter(holder).handleAdResponse(response)
        assertTrue((holder.h as AtomicBoolean).get() != cancelled)
        return response to request
    }

    @Test
    fun auctionResponsesAreCachedWithinLimits() {
        val manager = AdResponseManager.getInstance()
        manager.responses.clear()
        // Limits for Banner are a retain count of 1 and a cache size of 2.
        AdResponseManager.placementControls["Banner"] = AdCachePlacementControl.newBuilder().setMaxRetainCount(1).setMaxCacheSize(2).build()
        val (r1, req1) = respond(1.0)
        assertSame(r1, req1.adResponse)
        assertEquals("https://auction", req1.auctionUrl)
        val (r2, _) = respond(3.0)
        assertEquals(AdResponseStatus.Idle, r1.status)
        // Traced through: after 1.0 and 3.0 the cache is full. 0.5 is turned away and stays
        // unexpired. 2.0 then pushes out 1.0, which is marked expired, leaving 3.0 and 2.0 in that
        // order.
        val (r3, _) = respond(0.5)
        assertEquals(listOf(r1, r2), manager.responses)
        val (r4, _) = respond(2.0)
        assertEquals(listOf(r2, r4), manager.responses)
        assertTrue(r1.expired && !r3.expired)
        // With cancelled set, the response is released, left Idle and never attached to its
        // request.
        val (r5, req5) = respond(9.0, cancelled = true)
        assertTrue(r5.released && r5.status == AdResponseStatus.Idle)
        assertNull(req5.adResponse)
        // Cleared so that these limits do not carry into other tests.
        AdResponseManager.placementControls.clear()

        val request = AdRequest()
        // Starts with an auction result so the failure below can be seen to clear it.
        val units = NetworkAdUnitManager().apply { notifyNetworkAuctionResult("old") }
        val holder = RequestHolder(units, AuctionRequestCallback(request, "data", "u"))
        val error = SdkError(3, "timeout")
        DelegateAdapter(holder).onAuctionFailed(error)
        assertTrue(units.auctionCleared && units.auctionResult == null)
        assertSame(error, request.error)
        assertTrue((holder.h as AtomicBoolean).get())
    }

    @Test
    fun vastFinishedAndAppSetIdAndFlags() {
        // Counts two calls: the VAST request's internal listener and its process callback must
        // both be told once Complete is handled. The timed await allows for either call coming
        // from another thread.
        val finished = CountDownLatch(2)
        val activity = VastActivity()
        activity.vastRequest = VastRequest().apply {
            internalListener = io.bidmachine.internal.InternalListener { finished.countDown() }
            callbackHolder = ProcessCallbackHolder(object : AdProcessCallback { override fun processFinished() { finished.countDown() } })
        }
        DelegateAdapter(activity).onVastFinished(VastEvent.Complete)
        assertTrue(finished.await(5, TimeUnit.SECONDS))

        val holder = cd()
        // With an AppSetIdInfo scope argument of 1, b stays null; the same id with 2 is stored in
        // b.
        DelegateAdapter(holder).onSuccess(AppSetIdInfo("app-set", 1))
        assertNull(holder.b)
        DelegateAdapter(holder).onSuccess(AppSetIdInfo("app-set", 2))
        assertEquals("app-set", holder.b)

        // The adapter built from 11 wraps an a22 whose flags collect only flags applied with true.
        // 3 is kept and 4 is not, giving "{3}".
        val flags = DelegateAdapter(11)
        flags.applyFlag(3, true)
        flags.applyFlag(4, false)
        assertEquals("{3}", (flags.delegate as a22).flags.toString())
    }

    @Test
    fun media3RolesGiveTheirResults() {
        val range = j("seg", 0, 10)
        val index = DelegateAdapter(range)
        // The six index answers are compared as one list in call order.
        assertEquals(listOf(500L, 0L, -9223372036854775807L, 1L, 1L, 0L), listOf(index.a(3, 500), index.c(1, 2), index.d(1, 2), index.g(7), index.y(1, 2), index.getTimeUs(9)))
        assertSame(range, index.q(4))
        assertTrue(index.t())

        val groups = listOf(s0_2(), s0_2(), s0_2())
        val calls = ArrayList<String>()
        val period = HlsMediaPeriod().apply {
            // r starts at 2, so the first onPeriodPrepared below leaves s unset and only the
            // second builds it.
            r = 2
            t = arrayOf(q_2().apply { I = TrackGroupArray(groups[0], groups[1]) }, q_2().apply { I = TrackGroupArray(groups[2]) })
            q = object : HlsMediaPeriod.Callback {
                override fun f(p: HlsMediaPeriod) { calls.add("prepared") }
                override fun j(p: HlsMediaPeriod) { calls.add("continue") }
            }
        }
        val hls = DelegateAdapter(period)
        hls.onPeriodPrepared()
        assertNull(period.s)
        hls.onPeriodPrepared()
        // s holds the groups of both q_2 wrappers in wrapper order, all three from groups. The
        // callback's f runs once, giving one "prepared".
        assertEquals(groups, (0 until period.s.a).map { period.s.a(it) })
        hls.j(null)
        assertEquals(listOf("prepared", "continue"), calls)

        val errors = ArrayList<Exception>()
        val sinkError = IllegalStateException("sink")
        // The dispatcher posts to a main-looper Handler, so the error reaches the listener only
        // after the looper is idled. The very same exception instance arrives.
        DelegateAdapter(s_2(AudioEventDispatcher(Handler(Looper.getMainLooper())) { errors.add(it) })).onAudioSinkError(sinkError)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Exception>(sinkError), errors)

        val image = DelegateAdapter()
        // png and avif give 4 and gif gives 1. mp4 and a missing MIME type give 0.
        assertEquals(listOf(4, 4, 1, 0, 0), listOf("image/png", "image/avif", "image/gif", "video/mp4", null).map { image.getFormatSupport(Format(it)) })
        assertEquals(1, image.cryptoMode)
        assertEquals(0L, image.uuid.mostSignificantBits or image.uuid.leastSignificantBits)
        assertNull(image.drmSessionManager)
    }

    /**
     * Serves bytes from an array and counts how many were consumed. readFully throws f0_2 past the
     * end, while skipFully only moves the position.
     */
    private class BytesInput(private val bytes: ByteArray) : ExtractorInput {
        var position = 0
        override fun readFully(target: ByteArray, offset: Int, length: Int) {
            if (position + length > bytes.size) throw f0_2.a(null, "end of input")
            System.arraycopy(bytes, position, target, offset, length)
            position += length
        }
        override fun skipFully(length: Int) { position += length }
    }

    @Test
    fun matroskaBlocksAndIntegerElements() {
        val mkv = c_2()
        val adapter = DelegateAdapter(mkv)
        // With x still null, an integer element with id 131 throws, so x must be set before the
        // reads below.
        assertThrows(f0_2::class.java) { adapter.readLongElement(131, 2) }
        mkv.x = b_2()
        // Traced through the reads: 2 for id 131 lands in e, and 3 for 21432 becomes 1 in y. 20000
        // for 2352003 lands in f. 1,000,000 for 2807729 is stored in E divided by 1000, giving
        // 1000.
        adapter.readLongElement(131, 2)
        adapter.readLongElement(21432, 3)
        adapter.readLongElement(2352003, 20000)
        adapter.readLongElement(2807729, 1_000_000)
        adapter.readLongElement(231, 1)
        assertEquals(listOf(2, 1, 20000), listOf(mkv.x.e, mkv.x.y, mkv.x.f))
        assertEquals(1000L, mkv.E)
        // A value of 2 for 17143 is rejected with a message naming EBMLReadVersion.
        assertEquals("EBMLReadVersion 2 not supported", assertThrows(f0_2::class.java) { adapter.readLongElement(17143, 2) }.message)
        assertThrows(f0_2::class.java) { adapter.readLongElement(20529, 1) }

        // Registered under key 1 in mkv.c, so blocks for that track reach its TrackOutput Z.
        val track = b_2().apply { e = 1; f = 20000; Z = TrackOutput() }
        mkv.c.put(1, track)
        val simple = byteArrayOf(0x81.toByte(), 0, 5, 0x80.toByte(), 'a'.code.toByte(), 'b'.code.toByte(), 'c'.code.toByte())
        adapter.readBlock(163, simple.size, BytesInput(simple))
        val laced = byteArrayOf(0x81.toByte(), 0, 2, 0x04, 1, 1, 2, 3, 4)
        adapter.readBlock(163, laced.size, BytesInput(laced))
        // Each sample is checked by its first three values. The two laced samples are 20 apart,
        // which is f of 20000 divided by 1000. The simple block's "abc" comes first in Z's data.
        assertEquals(listOf(listOf(6000L, 1L, 3L), listOf(3000L, 0L, 2L), listOf(3020L, 0L, 2L)), track.Z.samples.map { it.take(3) })
        assertEquals("abc", String(track.Z.data.toByteArray().copyOf(3)))
        val unknownTrack = byteArrayOf(0x82.toByte(), 0, 0, 0)
        val input = BytesInput(unknownTrack)
        // A block for a track not in mkv.c is skipped, yet all four bytes are consumed, as
        // position shows.
        adapter.readBlock(163, unknownTrack.size, input)
        assertEquals(4, input.position)
        // Id 1 makes readBlock throw f0_2 instead of reading a block.
        assertThrows(f0_2::class.java) { adapter.readBlock(1, 1, BytesInput(byteArrayOf(0))) }
    }
}
