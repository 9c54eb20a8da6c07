/*
 * Checks MediaUtil's static helpers under Robolectric, one test per group. The groups are:
 * rendering task protos turned into models and back, tracking URLs and protobuf structs, duration
 * encoding, saturated and checked arithmetic with index checks, content-type parsing, MRAID
 * native-storage JavaScript, MPEG-TS PCR and TTML styles, audio manager lookup and recursive
 * deletion. Each test builds its own inputs inline and asserts on what MediaUtil returns. The
 * tests share nothing but the application context. Robolectric supplies the WebView, Base64,
 * loopers and system services the helpers reach for.
 */
package io.bidmachine.media3.common.audio

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.HandlerThread
import android.util.Base64
import android.webkit.WebView
import com.explorestack.protobuf.adcom.Ad
import com.explorestack.protobuf.adcom.EventType
import com.google.android.exoplayer2.text.ttml.TtmlStyle
import com.google.android.gms.internal.ads.e52
import com.google.android.gms.internal.ads.n4_2
import com.google.protobuf.ListValue
import com.google.protobuf.NullValue
import com.google.protobuf.Struct
import com.google.protobuf.Value
import io.bidmachine.AdContentType
import io.bidmachine.AdFormat
import io.bidmachine.MediaAssetType
import io.bidmachine.TrackEventType
import io.bidmachine.iab.mraid.MraidBridgeState
import io.bidmachine.media3.common.util.ParsableByteArray
import io.bidmachine.protobuf.Waterfall
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.TaskBucket
import io.bidmachine.rendering.internal.EasingInterpolator
import io.bidmachine.rendering.model.TaskBucketMode
import io.bidmachine.rendering.model.TaskData
import io.bidmachine.rendering.model.animation.effect.FadeEffect
import io.bidmachine.rendering.model.animation.effect.SlideEffect
import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.ContentType
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.math.RoundingMode
import java.util.EnumMap
import kotlin.time.Duration
import kotlin.time.DurationUnit

@RunWith(RobolectricTestRunner::class)
class MediaUtilTest {

    /**
     * Robolectric application, used as the context for the WebView, the audio manager lookup and
     * the cache directory.
     */
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Fixes target and value so that only the task name and the animation effect string differ
     * between cases.
     */
    private fun task(name: Task.TaskName, effect: String = "") =
        Task.newBuilder().setName(name).setTarget("t").setValue("v").setAnimationEffect(effect).build()

    @Test
    fun renderingProtosToModelsAndBack() {
        // Mixes a show task with a four-part effect string, a task with an invalid name and a
        // default task, to see which survive parsing.
        val bucket = TaskBucket.newBuilder().setMode("Sequential").addStateGroups("g")
            .addBeforeTasks(task(Task.TaskName.TASK_NAME_MUTE, "fade"))
            .addTasks(task(Task.TaskName.TASK_NAME_SHOW, "Slide:left:top+fade+slide:up:top+bogus"))
            .addTasks(task(Task.TaskName.TASK_NAME_INVALID)).addTasks(Task.getDefaultInstance())
            .addAfterTasks(task(Task.TaskName.TASK_NAME_CHANGE_ACTIVITY)).setAnimationTiming("300:ease-in(0.2)").build()
        // The second, default bucket must give no result, since single() requires exactly one.
        val data = MediaUtil.parseTaskBuckets(listOf(bucket, TaskBucket.getDefaultInstance())).single()
        assertEquals(TaskBucketMode.Sequential, data.mode)
        assertEquals(listOf("g"), data.stateGroups)
        // Only tasks in the main list get an animation; the before task keeps none even though it
        // names a fade effect.
        assertNull(data.beforeTasks.single().animation)
        val show = data.tasks.single()
        assertEquals(9, show.type)
        val anim = show.animation as e52
        val timing = anim.b as n4_2
        // The 300 ms timing comes back as 600_000_000: 300 ms is 300_000_000 ns, stored shifted
        // left one bit as durationEncoding shows.
        assertEquals(600_000_000L, timing.a)
        assertEquals(2, (timing.b as EasingInterpolator).kind)
        val effects = anim.c as List<*>
        // Of the four effect words only two are kept, the capitalised slide and the fade, in
        // string order; the second slide word and the unknown word are dropped.
        assertEquals(2, effects.size)
        assertTrue(effects[0] is SlideEffect && effects[1] is FadeEffect)
        // An unknown easing name ("odd") and an unknown mode ("x") do not fail parsing; the easing
        // falls back to kind 4.
        assertEquals(4, (MediaUtil.parseTaskBuckets(listOf(bucket.toBuilder().setAnimationTiming("9:odd").setMode("x").build()))
            .single().tasks.single().animation!!.b as n4_2).b.let { (it as EasingInterpolator).kind })
        // Converting back keeps only the three tasks whose names map, in before, main, after
        // order, and keeps their value strings.
        val back = MediaUtil.toProtoTasks(data.beforeTasks + data.tasks + data.afterTasks)!!
        assertEquals(listOf(Task.TaskName.TASK_NAME_MUTE, Task.TaskName.TASK_NAME_SHOW, Task.TaskName.TASK_NAME_CHANGE_ACTIVITY), back.map { it.name })
        assertEquals("v", back[0].value)
        // Type 27 makes the whole result null rather than a shorter list, while type 0 throws.
        assertNull(MediaUtil.toProtoTasks(listOf(TaskData(27, "t", null))))
        assertThrows(NullPointerException::class.java) { MediaUtil.toProtoTasks(listOf(TaskData(0, "t", null))) }
        // Alignment parsing trims and ignores case, so " Top " resolves; an unknown word such as
        // "middle" gives null.
        assertEquals(2, MediaUtil.parseAlignment(" Top ", "x")!!.relativeTo)
        assertNull(MediaUtil.parseAlignment("middle", "x"))
    }

    @Test
    fun trackingUrlsAndStructsAndProtoBuilders() {
        val map = EnumMap<TrackEventType, Any?>(TrackEventType::class.java)
        val ev = { t: Int, url: String -> Ad.Event.newBuilder().setTypeValue(t).setUrl(url).build() }
        // The empty URL and the unmapped type 77 are skipped, and the two remaining URLs land
        // under Show in input order.
        MediaUtil.addTrackEvents(map, listOf(ev(EventType.EVENT_TYPE_IMPRESSION_VALUE, "u1"), ev(1, ""), ev(77, "u2"), ev(1, "u3")))
        assertEquals(mapOf(TrackEventType.Show to listOf("u1", "u3")), map)

        val v = { b: Value.Builder -> b.build() }
        // Covers each case structToMap filters: an empty key, a null value and an empty list are
        // dropped, a number stays a Double and a non-empty list becomes an ArrayList of plain
        // values.
        val struct = Struct.newBuilder().putFields("n", v(Value.newBuilder().setNumberValue(2.0)))
            .putFields("", v(Value.newBuilder().setStringValue("x")))
            .putFields("z", v(Value.newBuilder().setNullValue(NullValue.NULL_VALUE)))
            .putFields("e", v(Value.newBuilder().setListValue(ListValue.getDefaultInstance())))
            .putFields("l", v(Value.newBuilder().setListValue(ListValue.newBuilder().addValues(v(Value.newBuilder().setBoolValue(true)))))).build()
        assertEquals(hashMapOf("n" to 2.0, "l" to arrayListOf(true)), MediaUtil.structToMap(struct))

        // 1500 ms splits into 1 whole second plus 500_000_000 nanoseconds.
        val ts = MediaUtil.millisToTimestamp(1500)
        assertEquals(1L to 500_000_000, ts.seconds to ts.nanos)
        val raw = byteArrayOf(8, 42)
        // The price is serialised and Base64-encoded without wrapping, so it must match encoding
        // the same raw bytes directly; a null price gives null.
        assertEquals(Base64.encodeToString(raw, Base64.NO_WRAP), MediaUtil.encodeEstimatedPrice(Waterfall.Result.EstimatedPrice.parseFrom(raw)))
        assertNull(MediaUtil.encodeEstimatedPrice(null))

        // The banner builder takes width, height and the adaptive flag as given.
        val banner = MediaUtil.toAdFormatBuilder(AdFormat.Banner(AdFormat.BannerAdSize(320, 50, true))).banner
        assertEquals(Triple(320, 50, true), Triple(banner.width, banner.height, banner.isAdaptive))
        // A static interstitial asks for banner content and no video.
        val inter = MediaUtil.toAdFormatBuilder(AdFormat.Interstitial(AdContentType.Static)).interstitial
        assertEquals(true to false, inter.hasBanner to inter.hasVideo)
        // Passing every media asset type sets the icon, image and video flags together.
        val native = MediaUtil.toAdFormatBuilder(AdFormat.Native(MediaAssetType.entries)).native
        assertTrue(native.hasIcon && native.hasImage && native.hasVideo)
    }

    @Test
    fun durationEncoding() {
        // 5 s encodes as 10_000_000_000: 5_000_000_000 ns shifted left one bit, with the low bit 0
        // marking a nanosecond value.
        assertEquals(10_000_000_000L, MediaUtil.durationOfLong(5, DurationUnit.SECONDS))
        // Fractions work the same way: 1.5 s is 1_500_000_000 ns, doubled to 3_000_000_000.
        assertEquals(3_000_000_000L, MediaUtil.durationOfDouble(1.5, DurationUnit.SECONDS))
        // A millisecond count too large for nanoseconds stays in milliseconds with the low bit
        // set, hence the shift plus one.
        assertEquals((Long.MAX_VALUE / 1000 shl 1) + 1, MediaUtil.durationOfLong(Long.MAX_VALUE / 1000, DurationUnit.MILLISECONDS))
        for (iso in listOf("PT1.5S", "-P1DT2H", "PT2H30M5S", "P2D")) {
            // The standard library's own ISO parser supplies the expected nanoseconds. MediaUtil's
            // raw result shifted right one bit must equal them, covering fractions, negatives and
            // day parts.
            assertEquals(iso, Duration.parseIsoString(iso).inWholeNanoseconds, MediaUtil.parseIsoDuration(iso) shr 1)
        }
        // Empty input, missing components, year units, repeated units, no leading P and fractional
        // minutes all throw IllegalArgumentException.
        for (bad in listOf("", "P", "PT", "P1Y", "PT1M1M", "1D", "PT1.5M")) {
            assertThrows(bad, IllegalArgumentException::class.java) { MediaUtil.parseIsoDuration(bad) }
        }
        // A leading plus is accepted, and the 17-digit negative is expected to come back as
        // Long.MIN_VALUE; trailing junk throws NumberFormatException.
        assertEquals(12L, MediaUtil.parseLongOrClamp("+12"))
        assertEquals(Long.MIN_VALUE, MediaUtil.parseLongOrClamp("-12345678901234567"))
        assertThrows(NumberFormatException::class.java) { MediaUtil.parseLongOrClamp("1x") }
        // NaN has no duration and is rejected.
        assertThrows(IllegalArgumentException::class.java) { MediaUtil.durationOfDouble(Double.NaN, DurationUnit.SECONDS) }
    }

    @Test
    fun checkedArithmeticAndIndexes() {
        // 3_000_000_000 does not fit in an Int, so the saturated cast pins it to Int.MAX_VALUE
        // instead of wrapping.
        assertEquals(Int.MAX_VALUE, MediaUtil.saturatedCast(3_000_000_000L))
        // Long.MAX_VALUE times -2 overflows negative and saturates to Long.MIN_VALUE; small
        // products such as 3 x 4 stay exact.
        assertEquals(Long.MIN_VALUE, MediaUtil.saturatedMultiply(Long.MAX_VALUE, -2))
        assertEquals(12L, MediaUtil.saturatedMultiply(3, 4))
        // The checked variants throw instead: ArithmeticException for the add,
        // IllegalArgumentException for casting 2^40 to Int.
        assertThrows(ArithmeticException::class.java) { MediaUtil.checkedAdd(Long.MAX_VALUE, 1) }
        assertThrows(IllegalArgumentException::class.java) { MediaUtil.checkedCast(1L shl 40) }
        // -7/2 is -3.5, so FLOOR gives -4 and CEILING gives -3; 7/2 is 3.5, so HALF_EVEN gives the
        // even 4 and HALF_DOWN gives 3.
        assertEquals(listOf(-4L, -3L, 4L, 3L), listOf(MediaUtil.divideRound(-7, 2, RoundingMode.FLOOR), MediaUtil.divideRound(-7, 2, RoundingMode.CEILING),
            MediaUtil.divideRound(7, 2, RoundingMode.HALF_EVEN), MediaUtil.divideRound(7, 2, RoundingMode.HALF_DOWN)))
        // UNNECESSARY throws because 7/2 is not exact.
        assertThrows(ArithmeticException::class.java) { MediaUtil.divideRound(7, 2, RoundingMode.UNNECESSARY) }
        assertEquals(6L, MediaUtil.gcd(12, 18))
        // Negative inputs are rejected.
        assertThrows(IllegalArgumentException::class.java) { MediaUtil.gcd(-1, 2) }
        // The exact message text is asserted, so rewording it breaks this test.
        assertEquals("index (3) must be less than size (3)",
            assertThrows(IndexOutOfBoundsException::class.java) { MediaUtil.checkElementIndex(3, 3) }.message)
        // A position index may equal the size but not pass it, so 4 against size 3 throws.
        assertThrows(IndexOutOfBoundsException::class.java) { MediaUtil.checkPositionIndex(4, 3) }
        assertEquals("end index (1) must not be less than start index (2)",
            assertThrows(IndexOutOfBoundsException::class.java) { MediaUtil.checkPositionIndexes(2, 1, 3) }.message)
        // Needs at least four bytes and reads the first four big-endian, ignoring the fifth.
        assertThrows(IllegalArgumentException::class.java) { MediaUtil.bytesToInt(byteArrayOf(1)) }
        assertEquals(0x01020304, MediaUtil.bytesToInt(byteArrayOf(1, 2, 3, 4, 5)))
        // One past Int.MAX_VALUE gives null, Int.MIN_VALUE parses, and non-digits give null, all
        // without throwing.
        assertEquals(listOf(null, -2147483648, null), listOf("2147483648", "-2147483648", "1a").map { MediaUtil.tryParseInt(it) })
        assertArrayEquals(intArrayOf(7, 8), MediaUtil.toIntArray(MediaUtil.asIntList(7, 8) as Collection<*>))
        // 37 is one above the largest radix, 36.
        assertThrows(IllegalArgumentException::class.java) { MediaUtil.checkRadix(37) }
    }

    @Test
    fun contentTypeKeepsFirstItem() {
        // Only the first comma-separated item is parsed. Its quoted charset loses the quotes,
        // spaces around parameters are trimmed, and the json item is ignored.
        val type = MediaUtil.parseContentType("text/html; charset=\"utf-8\" ; q=1, application/json")
        assertEquals(ContentType("text", "html"), type.withoutParameters())
        assertEquals("utf-8", type.parameter("charset"))
        assertEquals("1", type.parameter("q"))
        // A lone wildcard, even padded, returns the shared ContentType.Any instance.
        assertSame(ContentType.Any, MediaUtil.parseContentType(" * "))
        // These inputs lack a slash, have an empty side, contain a space or have two slashes.
        for (bad in listOf("texthtml", "/html", "text/", "te xt/html", "text/ht/ml")) {
            assertThrows(bad, BadContentTypeFormatException::class.java) { MediaUtil.parseContentType(bad) }
        }
    }

    @Test
    fun nativeStorageEventsRunOnTheController() {
        // The WebView behind the controller lets the shadow record the last evaluated JavaScript.
        val webView = WebView(app)
        val tag = MraidBridgeState(app, MraidBridgeState.Controller(webView))
        MediaUtil.fireNativeStorageEvent(tag, "setItem", "k\"", "<v>")
        assertEquals("nativeStorage.setItem(\"k\\\"\", \"\\u003cv\\u003e\");", shadowOf(webView).lastEvaluatedJavascript)
        // While the bridge is live the check returns false; once it is destroyed it returns true
        // and fires a generic error event into the page.
        assertEquals(false, MediaUtil.checkNotNullOrReport(tag, "a"))
        tag.destroyed = true
        assertEquals(true, MediaUtil.checkNotNullOrReport(tag, "a"))
        assertEquals("nativeStorage.fireErrorEvent('internal error');", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun mediaPcrAndTtmlStyles() {
        // A minimal MPEG-TS packet: sync byte 0x47, PID 0x100 in the next two bytes, then an
        // adaptation field of length 7 with the PCR flag, then the PCR bytes.
        val packet = byteArrayOf(0x47, 0x01, 0x00, 0x20, 7, 0x10, 0x12, 0x34, 0x56, 0x78, 0x80.toByte(), 0)
        // The 33-bit PCR base is 0x12345678 shifted left once plus the top bit of the following
        // 0x80 byte.
        assertEquals((0x12345678L shl 1) or 1, MediaUtil.readPcrFromPacket(ParsableByteArray(packet), 0, 0x100))
        // PID 0x101 does not match the header, so Long.MIN_VALUE + 1 comes back instead of a time.
        assertEquals(-9223372036854775807L, MediaUtil.readPcrFromPacket(ParsableByteArray(packet), 0, 0x101))
        val a = TtmlStyle().apply { fontFamily = "serif" }
        val b = TtmlStyle().apply { fontFamily = "mono"; fontColor = 5 }
        // With several ids the styles are merged: the first style's font family wins, and the
        // colour set only on the second is still carried over.
        val merged = MediaUtil.resolveTtmlStyle(null, arrayOf("a", "b"), mapOf("a" to a, "b" to b))!!
        assertEquals("serif" to 5, merged.fontFamily to merged.fontColor)
        // A single id returns the stored style instance itself.
        assertSame(b, MediaUtil.resolveTtmlStyle(null, arrayOf("b"), mapOf("b" to b)))
    }

    @Test
    fun audioManagerOnMainAndWorkerLooper() {
        // The helper must hand back the context's own AudioManager both on the main thread and on
        // a worker looper.
        val expected = app.getSystemService(AudioManager::class.java)
        assertSame(expected, MediaUtil.getAudioManager(app))
        val thread = HandlerThread("worker").apply { start() }
        var fromWorker: AudioManager? = null
        val done = java.util.concurrent.CountDownLatch(1)
        Handler(thread.looper).post { fromWorker = MediaUtil.getAudioManager(app); done.countDown() }
        // Waits up to five seconds for the worker's post to run before reading its result.
        assertTrue(done.await(5, java.util.concurrent.TimeUnit.SECONDS))
        assertSame(expected, fromWorker)
        thread.quit()
    }

    @Test
    fun deleteRecursivelyWipesChildren() {
        val dir = File(app.cacheDir, "wipe").apply { File(this, "sub").mkdirs() }
        File(dir, "a.txt").writeText("a")
        File(dir, "sub/b.txt").writeText("b")
        MediaUtil.deleteRecursively(FileSystem.SYSTEM, dir.toOkioPath())
        // The children are deleted, but the directory itself is kept and left empty.
        assertTrue(dir.isDirectory && dir.list()!!.isEmpty())
        // A missing path returns without throwing.
        MediaUtil.deleteRecursively(FileSystem.SYSTEM, File(dir, "missing").toOkioPath())
    }
}
