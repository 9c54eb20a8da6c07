/*
 * Checks small player pieces: suppliers picked by an integer kind, a listener wrapper that
 * forwards events, an empty timeline, and suppliers that build components from an application
 * context. Each supplier is built with a kind and then asked for its component through get() or
 * apply(). ContextSupplierTest runs under Robolectric so those suppliers can build real components
 * from the application. The bandwidth meter test changes the o field of one shared object and
 * reads a() after each change, so its steps must stay in order.
 */
package com.google.android.exoplayer2

import android.media.AudioManager
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.gms.internal.ads.f52
import io.bidmachine.iab.mraid.m0_2
import io.bidmachine.media3.exoplayer.source.DefaultMediaSourceFactory as Media3MediaSourceFactory
import io.bidmachine.media3.exoplayer.trackselection.n_2
import io.bidmachine.media3.exoplayer.upstream.e
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.util.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

class ExoPlayerPiecesTest {
    @Test
    fun builderSuppliersHandBackTheirComponentForEveryKind() {
        val renderers = object : RenderersFactory {}
        val meter = object : BandwidthMeter {}
        val selector = object : TrackSelector() {}
        val collector = object : AnalyticsCollector {}
        // Every kind from 0 to 3 must hand back the very instance it was given; assertSame checks
        // identity, not equality.
        for (kind in 0..3) assertSame(renderers, l_2(renderers, kind).get())
        // The other three suppliers are only exercised with kinds 0 and 1.
        for (kind in 0..1) {
            assertSame(meter, i(meter, kind).get())
            assertSame(selector, k_2(selector, kind).get())
            // j is read through apply instead of get, and the Clock is an empty object, so the
            // collector given in must come back whatever clock is passed.
            assertSame(collector, j(collector, kind).apply(object : Clock {}))
        }
    }

    @Test
    fun forwardingListenerPassesEventsOnAndReportsTheForwardingPlayer() {
        val seen = mutableListOf<Any>()
        val target = object : Player.Listener {
            // Recording the player received here lets the list check below show which player the
            // wrapper reports.
            override fun onEvents(player: Player, events: Player.Events) { seen += player }
            override fun onIsLoadingChanged(isLoading: Boolean) { seen += "loading $isLoading" }
            override fun onVolumeChanged(volume: Float) { seen += volume }
            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) { seen += reason }
        }
        val forwarding = ForwardingPlayer()
        val listener = ForwardingListener(forwarding, target)
        // A fresh anonymous Player is passed, but the expected list holds forwarding, so the
        // wrapper must report its forwarding player in place of the one it received.
        listener.onEvents(object : Player {}, Player.Events(null))
        // target only overrides onIsLoadingChanged, so the expected "loading true" entry requires
        // the wrapper to route this older callback to the newer one.
        listener.onLoadingChanged(true)
        listener.onVolumeChanged(0.5f)
        // Only the reason, 4, is recorded; the two PositionInfo values are not inspected.
        listener.onPositionDiscontinuity(Player.PositionInfo(), Player.PositionInfo(), 4)
        assertEquals(listOf(forwarding, "loading true", 0.5f, 4), seen)

        // Two wrappers over the same forwarding player and target must be equal with equal hash
        // codes, while a different ForwardingPlayer makes them unequal.
        assertEquals(ForwardingListener(forwarding, target), listener)
        assertEquals(ForwardingListener(forwarding, target).hashCode(), listener.hashCode())
        assertNotEquals(ForwardingListener(ForwardingPlayer(), target), listener)
    }

    @Test
    fun emptyTimelineHasNoWindowsOrPeriods() {
        val timeline = j1_2()
        assertEquals(0, timeline.windowCount)
        assertEquals(0, timeline.periodCount)
        // -1 is the result for a uid that is not found, which is every uid when there are no
        // periods.
        assertEquals(-1, timeline.getIndexOfPeriod(Any()))
        // Index 0 is the first valid index of any non-empty timeline; on this empty one all three
        // lookups must throw.
        for (lookup in listOf({ timeline.getWindow(0, Timeline.Window(), 0) }, { timeline.getPeriod(0, Timeline.Period(), false) }, { timeline.getUidOfPeriod(0) })) {
            // The AssertionError is not an IndexOutOfBoundsException, so it escapes the catch and
            // fails the test if a lookup returns normally.
            try { lookup(); throw AssertionError("index 0 accepted") } catch (expected: IndexOutOfBoundsException) {}
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class ContextSupplierTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eachKindBuildsItsDefaultComponent() {
        val types = listOf(DefaultRenderersFactory::class, DefaultMediaSourceFactory::class, DefaultRenderersFactory::class,
            DefaultMediaSourceFactory::class, DefaultTrackSelector::class, DefaultBandwidthMeter::class, AudioManager::class,
            f52::class, Media3MediaSourceFactory::class, n_2::class)
        types.forEachIndexed { kind, type -> assertTrue("kind $kind", type.isInstance(m_2(context, kind).get())) }
        // Kind 5 must return one shared instance even from two separately built suppliers.
        assertSame(m_2(context, 5).get(), m_2(context, 5).get())
        // Kind 8's factory is cast to read its b field, whose b must be true and whose c must be
        // an m0_2 with kind 25.
        val extractors = (m_2(context, 8).get() as Media3MediaSourceFactory).b
        assertTrue(extractors.b)
        assertEquals(25, (extractors.c as m0_2).kind)
    }

    @Test
    fun sharedBandwidthMeterTakesUnsetEstimatesFromTheCountryTable() {
        val meter = m_2(context, 10).get() as e
        // Kinds 10 and 11 must return the same object, so the changes to meter below are seen
        // through either supplier.
        assertSame(meter, m_2(context, 11).get())
        // With nothing set in o yet, a(0) and a(8) both give 1,000,000.
        assertEquals(1_000_000L, meter.a(0))
        assertEquals(1_000_000L, meter.a(8))
        meter.o = "kr"
        // The same argument 5 must give a larger result with "kr" in o than with "NG".
        val fast = meter.a(5)
        meter.o = "NG"
        assertTrue(fast > meter.a(5))
        // With o cleared to null, a() must still return a positive value.
        meter.o = null
        assertTrue(meter.a(2) > 0)
    }
}
