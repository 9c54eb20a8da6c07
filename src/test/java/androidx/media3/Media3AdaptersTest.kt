/*
 * Checks behaviour the tests expect of several int-selected adapters: adding cues to a shared list
 * builder, handing tracks to an MP4 extractor, deciding whether preloading goes on, checking audio
 * channel counts against a track selector, round-tripping track groups and selection overrides
 * through Bundles, building audio track infos, and completing a task from a report-send callback.
 * Where two parallel media packages exist, the int chooses which one's types are used.
 */
package androidx.media3

import android.os.Bundle
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.source.preload.b_2
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.d
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Track
import androidx.media3.extractor.text.CuesWithTiming
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class Media3AdaptersTest {
    @Test
    fun cueConsumerAddsEachItemToTheSharedBuilder() {
        // One builder is shared so a single list shows what each adapter added and in what order.
        val builder = m4.l0_2.s()
        val media3Cues = CuesWithTiming()
        val bidmachineCues = io.bidmachine.media3.extractor.text.CuesWithTiming()
        // Index 0 is paired with this package's cue type and index 1 with the parallel package's
        // type on the next line.
        androidx.media3.extractor.text.a_2(builder, 0).accept(media3Cues)
        androidx.media3.extractor.text.a_2(builder, 1).accept(bidmachineCues)
        // A mismatched pairing must throw ClassCastException and add nothing, since the list below
        // holds just the two items.
        try { androidx.media3.extractor.text.a_2(builder, 0).accept(bidmachineCues); throw AssertionError("wrong type added") } catch (expected: ClassCastException) {}
        assertEquals(listOf(media3Cues, bidmachineCues), builder.g())
    }

    @Test
    fun trackModifierHandsTracksToTheExtractor() {
        val track = Track()
        // assertSame requires the very instance passed in to come back, not a copy.
        assertSame(track, androidx.media3.extractor.mp4.a_2(FragmentedMp4Extractor(), 0).apply(track))
        val oldTrack = com.google.android.exoplayer2.extractor.mp4.Track()
        // Index 1 does the same for the older exoplayer2 extractor and track classes.
        assertSame(oldTrack, androidx.media3.extractor.mp4.a_2(com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor(), 1).apply(oldTrack))
    }

    @Test
    fun preloadGoesOnOnlyWhenTheTargetStageLiesBeyond() {
        // The int picks the stage up to which preloading stops: 0 stops at source-prepared, 1 at
        // tracks-selected.
        val prepared = b_2(0)
        val selected = b_2(1)
        // A status equal to the chosen stage returns false; any later stage returns true.
        assertFalse(prepared.apply(DefaultPreloadManager.Status(DefaultPreloadManager.Status.STAGE_SOURCE_PREPARED)))
        assertTrue(prepared.apply(DefaultPreloadManager.Status(DefaultPreloadManager.Status.STAGE_TRACKS_SELECTED)))
        assertFalse(selected.apply(DefaultPreloadManager.Status(DefaultPreloadManager.Status.STAGE_TRACKS_SELECTED)))
        assertTrue(selected.apply(DefaultPreloadManager.Status(DefaultPreloadManager.Status.STAGE_LOADED_TO_POSITION_MS)))
    }

    @Test
    fun channelCountCheckGoesToTheSelector() {
        val context = RuntimeEnvironment.getApplication()
        // With Parameters(true) a 2-channel AAC format passes and a 6-channel E-AC-3 format does
        // not.
        val constrained = androidx.media3.exoplayer.trackselection.a_2(DefaultTrackSelector(context, DefaultTrackSelector.Parameters(true)), 0)
        assertTrue(constrained.apply(Format("a", "audio/mp4a-latm", 2)))
        assertFalse(constrained.apply(Format("b", "audio/eac3", 6)))
        // With Parameters(false) the same 6-channel format passes, so the restriction comes from
        // the parameters.
        assertTrue(androidx.media3.exoplayer.trackselection.a_2(DefaultTrackSelector(context, DefaultTrackSelector.Parameters(false)), 0).apply(Format("b", "audio/eac3", 6)))
        // Index 1 applies the check through the older package's selector and Format types.
        val old = androidx.media3.exoplayer.trackselection.a_2(com.google.android.exoplayer2.trackselection.DefaultTrackSelector(context, true), 1)
        assertFalse(old.apply(com.google.android.exoplayer2.Format("audio/eac3", 6)))
        assertTrue(old.apply(com.google.android.exoplayer2.Format("audio/mp4a-latm", 1)))
    }

    @Test
    fun trackGroupsAndOverridesSurviveTheBundleRoundTrip() {
        val groups = TrackGroupArray(TrackGroup("g", Format("v1", "video/avc", -1), Format("a1", "audio/opus", 2)))
        // The round trip pairs index 0 with 2 here and 1 with 3 below; each cast fails if a result
        // has another type.
        val back = d(2).apply(d(0).apply(groups) as Bundle) as TrackGroupArray
        assertEquals(1, back.length)
        assertEquals("g", back.get(0).id)
        // Formats must come back in their original order with their sample MIME types and channel
        // counts.
        assertEquals(listOf("video/avc", "audio/opus"), (0 until back.get(0).length).map { back.get(0).getFormat(it).sampleMimeType })
        assertEquals(2, back.get(0).getFormat(1).channelCount)

        val override = DefaultTrackSelector.SelectionOverride(3, intArrayOf(0, 2), 1)
        val copy = d(3).apply(d(1).apply(override) as Bundle) as DefaultTrackSelector.SelectionOverride
        assertEquals(3, copy.groupIndex)
        assertArrayEquals(intArrayOf(0, 2), copy.tracks)
        assertEquals(1, copy.type)
    }

    @Test
    fun audioTrackInfoFactoriesCheckSupportAndChannelCount() {
        val context = RuntimeEnvironment.getApplication()
        val group = TrackGroup("a", Format("st", "audio/opus", 2), Format("51", "audio/eac3", 6), Format("un", "audio/flac", 2))
        // The group holds a stereo Opus track, a 6-channel E-AC-3 track and a FLAC track whose
        // support value is 3 rather than 4.
        val infos = androidx.media3.exoplayer.trackselection.c_2(true, DefaultTrackSelector(context, DefaultTrackSelector.Parameters(true)), DefaultTrackSelector.Parameters(true), intArrayOf(0, 8))
            .create(1, group, intArrayOf(4, 4, 3)).map { it as DefaultTrackSelector.AudioTrackInfo }
        // Only the stereo, support-4 track is within constraints; the 6-channel and the support-3
        // tracks are both excluded.
        assertEquals(listOf(true, false, false), infos.map { it.isWithinConstraints })
        // Every info reports 8, the second entry of the int array given to the factory.
        assertEquals(listOf(8, 8, 8), infos.map { it.mixedMimeTypeAdaptationSupport })

        val stereo = io.bidmachine.media3.common.Format().apply { channelCount = 2 }
        val surround = io.bidmachine.media3.common.Format().apply { channelCount = 6 }
        val params = io.bidmachine.media3.exoplayer.trackselection.i(true)
        // The same factory over the parallel package's types; here too the 6-channel format is
        // outside the constraints.
        val bm = androidx.media3.exoplayer.trackselection.c_2(false, io.bidmachine.media3.exoplayer.trackselection.n_2(context), params, intArrayOf(0))
            .a(0, io.bidmachine.media3.common.s0_2(stereo, surround), intArrayOf(4, 4)).map { it as io.bidmachine.media3.exoplayer.trackselection.e }
        assertEquals(listOf(true, false), bm.map { it.isWithinConstraints })
        assertEquals(listOf(0, 1), bm.map { it.c })
    }

    @Test
    fun crashlyticsSendCallbackCompletesTheTask() {
        val report = com.google.firebase.crashlytics.internal.common.a_2()
        val queue = j5.b_2()
        val onDemand = TaskCompletionSource<Any>()
        // With flag true and no error the task completes with the report and one send is forced.
        androidx.media3.exoplayer.trackselection.c_2(true, queue, onDemand, report).b(null)
        assertSame(report, onDemand.task.result)
        assertEquals(1, queue.forcedSends.get())

        val failed = TaskCompletionSource<Any>()
        val error = IllegalStateException("no transport")
        // With flag false an error fails the task with that error and forces no send, so the count
        // stays 1.
        androidx.media3.exoplayer.trackselection.c_2(false, queue, failed, report).b(error)
        assertSame(error, failed.task.exception)
        assertEquals(1, queue.forcedSends.get())

        // A send that hangs holds the callback for two seconds at most.
        val stuck = object : j5.b_2() { override fun a() = Thread.sleep(3_000) }
        val waited = TaskCompletionSource<Any>()
        val start = System.nanoTime()
        androidx.media3.exoplayer.trackselection.c_2(true, stuck, waited, report).b(null)
        // Elapsed nanoseconds become milliseconds; the window starts near two seconds and leaves
        // slack above for slow machines.
        assertTrue((System.nanoTime() - start) / 1_000_000 in 1900..5000)
        // Even after the wait gives up, the task still completes with the report.
        assertSame(report, waited.task.result)
    }
}
