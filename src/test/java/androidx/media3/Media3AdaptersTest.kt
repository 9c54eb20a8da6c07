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
        val builder = m4.l0_2.s()
        val media3Cues = CuesWithTiming()
        val bidmachineCues = io.bidmachine.media3.extractor.text.a_2()
        androidx.media3.extractor.text.a_2(builder, 0).accept(media3Cues)
        androidx.media3.extractor.text.a_2(builder, 1).accept(bidmachineCues)
        try { androidx.media3.extractor.text.a_2(builder, 0).accept(bidmachineCues); throw AssertionError("wrong type added") } catch (expected: ClassCastException) {}
        assertEquals(listOf(media3Cues, bidmachineCues), builder.g())
    }

    @Test
    fun trackModifierHandsTracksToTheExtractor() {
        val track = Track()
        assertSame(track, androidx.media3.extractor.mp4.a_2(FragmentedMp4Extractor(), 0).apply(track))
        val oldTrack = com.google.android.exoplayer2.extractor.mp4.Track()
        assertSame(oldTrack, androidx.media3.extractor.mp4.a_2(com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor(), 1).apply(oldTrack))
    }

    @Test
    fun preloadGoesOnOnlyWhenTheTargetStageLiesBeyond() {
        val prepared = b_2(0)
        val selected = b_2(1)
        assertFalse(prepared.apply(DefaultPreloadManager.Status(DefaultPreloadManager.Status.STAGE_SOURCE_PREPARED)))
        assertTrue(prepared.apply(DefaultPreloadManager.Status(DefaultPreloadManager.Status.STAGE_TRACKS_SELECTED)))
        assertFalse(selected.apply(DefaultPreloadManager.Status(DefaultPreloadManager.Status.STAGE_TRACKS_SELECTED)))
        assertTrue(selected.apply(DefaultPreloadManager.Status(DefaultPreloadManager.Status.STAGE_LOADED_TO_POSITION_MS)))
    }

    @Test
    fun channelCountCheckGoesToTheSelector() {
        val context = RuntimeEnvironment.getApplication()
        val constrained = androidx.media3.exoplayer.trackselection.a_2(DefaultTrackSelector(context, DefaultTrackSelector.Parameters(true)), 0)
        assertTrue(constrained.apply(Format("a", "audio/mp4a-latm", 2)))
        assertFalse(constrained.apply(Format("b", "audio/eac3", 6)))
        assertTrue(androidx.media3.exoplayer.trackselection.a_2(DefaultTrackSelector(context, DefaultTrackSelector.Parameters(false)), 0).apply(Format("b", "audio/eac3", 6)))
        val old = androidx.media3.exoplayer.trackselection.a_2(com.google.android.exoplayer2.trackselection.DefaultTrackSelector(context, true), 1)
        assertFalse(old.apply(com.google.android.exoplayer2.Format("audio/eac3", 6)))
        assertTrue(old.apply(com.google.android.exoplayer2.Format("audio/mp4a-latm", 1)))
    }

    @Test
    fun trackGroupsAndOverridesSurviveTheBundleRoundTrip() {
        val groups = TrackGroupArray(TrackGroup("g", Format("v1", "video/avc", -1), Format("a1", "audio/opus", 2)))
        val back = d(2).apply(d(0).apply(groups) as Bundle) as TrackGroupArray
        assertEquals(1, back.length)
        assertEquals("g", back.get(0).id)
        assertEquals(listOf("video/avc", "audio/opus"), (0 until back.get(0).length).map { back.get(0).getFormat(it).sampleMimeType })
        assertEquals(2, back.get(0).getFormat(1).channelCount)

        val override = DefaultTrackSelector.SelectionOverride(3, intArrayOf(0, 2), 1)
        val copy = d(3).apply(d(1).apply(override) as Bundle) as DefaultTrackSelector.SelectionOverride
        assertEquals(3, copy.groupIndex)
        assertArrayEquals(intArrayOf(0, 2), copy.tracks)
        assertEquals(1, copy.type)
    }
}
