/*
 * Tests four media readers that share the ErrorCode class name: a playlist line reader, an
 * extractor-probing adapter, a WebVTT subtitle of timed cues and two payload readers that create
 * output tracks. Each test feeds small in-memory input and checks either the returned values or
 * the r0_2 output that gathers tracks, formats and samples. No state is shared between tests.
 */
package io.bidmachine.media3.exoplayer.hls.playlist

import android.net.Uri
import com.google.android.gms.internal.ads.ja_2
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.text.Cue
import io.bidmachine.media3.common.util.ParsableByteArray
import io.bidmachine.media3.common.util.TimestampAdjuster
import io.bidmachine.media3.exoplayer.source.h1_2
import io.bidmachine.media3.exoplayer.source.r0_2
import io.bidmachine.media3.extractor.DefaultExtractorInput
import io.bidmachine.media3.extractor.Extractor
import io.bidmachine.media3.extractor.ExtractorsFactory
import io.bidmachine.media3.extractor.text.webvtt.WebvttCueInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.BufferedReader
import java.io.EOFException
import java.io.StringReader
import java.util.ArrayDeque

@RunWith(RobolectricTestRunner::class)
class ErrorCodeMediaTest {

    @Test
    fun lineReaderGivesQueuedThenTrimmedNonEmptyLines() {
        // Queued lines come out first and verbatim, which is why " #EXTM3U" keeps its space;
        // reader lines are trimmed and blank ones skipped.
        val lines = ErrorCode(ArrayDeque(listOf(" #EXTM3U")), BufferedReader(StringReader("  \n #EXT-X-VERSION:3 \n\n")))
        assertEquals(" #EXTM3U", lines.nextLine())
        assertEquals("#EXT-X-VERSION:3", lines.nextLine())
        // Once both sources are empty, availability turns false and a further read throws
        // NoSuchElementException.
        assertFalse(lines.ensureLineAvailable())
        assertThrows(NoSuchElementException::class.java) { lines.nextLine() }
    }

    /**
     * Stub extractor with a fixed sniff answer; null makes sniffing throw EOFException, and it
     * keeps whatever output it is handed.
     */
    private class Sniffer(private val accepts: Boolean?) : Extractor {
        var output: Any? = null
        override fun b(input: DefaultExtractorInput): Boolean = accepts ?: throw EOFException()
        override fun getSniffFailureDetails(): List<Any> = listOf("no")
        override fun c(output: io.bidmachine.media3.extractor.ExtractorOutput) { this.output = output }
    }

    @Test
    fun probeTakesFirstSnifferThatAcceptsElseNamesThemAll() {
        val out = r0_2()
        val chosen = Sniffer(true)
        val adapter = ErrorCode(ExtractorsFactory { _, _ -> arrayOf<Extractor>(Sniffer(null), Sniffer(false), chosen) })
        // Before probing the position is -1; afterwards it reports the position passed in, 7.
        assertEquals(-1L, adapter.getCurrentInputPosition())
        // The throwing and the refusing sniffers are passed over, so only the third, accepting one
        // receives the output.
        adapter.probeExtractors({ _, _, _ -> -1 }, Uri.parse("https://m.test/a.ts"), emptyMap(), 7, 100, out)
        assertSame(out, chosen.output)
        assertEquals(7L, adapter.getCurrentInputPosition())
        val none = ErrorCode(ExtractorsFactory { _, _ -> arrayOf<Extractor>(Sniffer(false), Sniffer(null)) })
        // When none accept, the message lists every extractor's simple class name in order,
        // including the one that threw.
        val e = assertThrows(h1_2::class.java) { none.probeExtractors({ _, _, _ -> -1 }, Uri.EMPTY, emptyMap(), 0, 0, out) }
        assertEquals("None of the available extractors (Sniffer, Sniffer) could read the stream.", e.message)
    }

    @Test
    fun webvttCuesAtTimeWithUnsetLinesNumberedByStart() {
        fun cue(text: String, line: Float, start: Long, end: Long) =
            WebvttCueInfo(Cue.Builder().apply { this.text = text; e = line }.a(), start, end)
        // At 1500 ms all three cues are active. The cue with an explicit line of 5 comes first and
        // keeps it. The two unset cues follow in start order, early (0) before late (500), and get
        // lines -1 and -2.
        val subtitle = ErrorCode(arrayListOf(cue("late", Cue.DIMEN_UNSET, 500, 2500), cue("set", 5f, 1000, 3000), cue("early", Cue.DIMEN_UNSET, 0, 2000)))
        val cues = subtitle.getCues(1500)
        assertEquals(listOf("set", "early", "late"), cues.map { it.text })
        assertEquals(listOf(5f, -1f, -2f), cues.map { it.e })
        // At 2000 ms the early cue, which ends at 2000, is left out, so end times are exclusive.
        assertEquals(listOf("set", "late"), subtitle.getCues(2000).map { it.text })
        // The start and end times 0, 500, 1000, 2000, 2500 and 3000 are six distinct sorted
        // events.
        assertEquals(6, subtitle.getEventTimeCount())
        // The next event strictly after 1000 is 2000 at index 3; nothing follows 3000, so the
        // result is -1.
        assertEquals(3, subtitle.getNextEventTimeIndex(1000))
        assertEquals(-1, subtitle.getNextEventTimeIndex(3000))
        assertEquals(2500L, subtitle.getEventTime(4))
        // Index 6 is past the last event.
        assertThrows(IllegalArgumentException::class.java) { subtitle.getEventTime(6) }
    }

    @Test
    fun seiReaderMakesOneCaptionTrackPerFormat() {
        val out = r0_2()
        val cea = Format("application/cea-608").apply { d = "en"; I = 2 }
        // Each caption format gets its own track, under keys 3 and 5. The first has id "1/3" and
        // container video/mp2t, and keeps its MIME type and the values set above.
        ErrorCode(listOf(cea, Format("application/cea-708").apply { a = "cc" })).createCaptionTracks(out, ja_2(1, 3, 2))
        val first = out.tracks[3]!!.format
        assertEquals(listOf("1/3", "video/mp2t", "application/cea-608", "en", 2), listOf(first.a, first.containerMimeType, first.n, first.d, first.I))
        assertEquals("cc", out.tracks[5]!!.format.a)
        // A MIME type that is not for captions is rejected.
        assertThrows(IllegalArgumentException::class.java) {
            ErrorCode(listOf(Format("text/vtt"))).createCaptionTracks(out, ja_2(1, 9, 1))
        }
    }

    @Test
    fun sectionPayloadWrittenOnceTimesAreKnown() {
        val out = r0_2()
        val adjuster = TimestampAdjuster(TimestampAdjuster.MODE_SHARED)
        val reader = ErrorCode("application/x-scte35", 0)
        reader.a(adjuster, out, ja_2(1, 4, 1))
        val track = out.tracks[4]!!
        assertEquals("application/x-scte35", track.format.n)
        // The adjuster has no timestamp yet, so this payload writes nothing.
        reader.b(ParsableByteArray(byteArrayOf(1, 2, 3)))
        assertEquals(0, track.samples.size)
        // Once the adjuster's values are set, the next payload is written as one sample with its
        // bytes unchanged, and the track format is updated.
        adjuster.b = 100
        adjuster.c = 900
        reader.b(ParsableByteArray(byteArrayOf(1, 2, 3)))
        assertEquals(listOf(1000L, 1L, 3L, 0L), track.samples.single().toList())
        assertEquals(100L, track.format.s)
        assertEquals(listOf<Byte>(1, 2, 3), track.data.toByteArray().toList())
    }
}
