/*
 * Builds a_2 with different argument sets and drives each one through its short-named methods: a
 * recenter matrix, a disk cache editor, queued crash key writes, a cached preference, VAST error
 * URLs, a subtitle track wrapper, audio track infos and spatializer listening. Most tests arrange
 * real backing objects such as temp directories, SharedPreferences, CrashlyticsWorkers or a track
 * selector, act through a_2, then read the effect back from that backing object. The tests share
 * no state apart from the application context.
 */
package com.google.android.exoplayer2.video.spherical

import app.consent.PreferenceStore
import app.events.MetadataFileStore
import com.google.android.gms.internal.consent_sdk.m_2
import com.google.android.gms.internal.ads.q_2
import com.google.android.gms.internal.ads.ui
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import diskcache.DiskCache
import io.bidmachine.iab.vast.VastError
import io.bidmachine.media3.extractor.TrackOutput
import io.bidmachine.media3.extractor.ExtractorOutput
import io.bidmachine.media3.extractor.SeekMap
import io.bidmachine.media3.extractor.text.m_2 as TextOutput
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import okio.FileSystem
import okio.Path.Companion.toPath
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SphericalStateTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun recenterMatrixRotatesAboutTheYAxis() {
        val m = FloatArray(16)
        // Worked values: with t[8] = 0.6 and t[10] = 0.8, m[0] and m[10] must be 0.8, m[2] 0.6 and
        // m[8] -0.6, the pattern of a rotation about the Y axis with cosine 0.8 and sine 0.6, and
        // m[15] must be 1.
        val t = FloatArray(16).apply { this[8] = 0.6f; this[10] = 0.8f }
        a_2.e(m, t)
        assertArrayEquals(floatArrayOf(0.8f, 0.6f, -0.6f, 0.8f, 1f), floatArrayOf(m[0], m[2], m[8], m[10], m[15]), 1e-6f)
    }

    @Test
    fun cacheEditorMakesTheDirtyFileAndCommitsItOnce() {
        val fs = FileSystem.SYSTEM
        // A fresh temp directory keeps runs from sharing cache files.
        val cache = DiskCache(fs, Files.createTempDirectory("dc").toString().toPath(), 1)
        val entry = cache.entry("k")
        val editor = a_2(cache, entry)
        // The entry's currentEditor is set to this editor before any file is requested or
        // committed.
        entry.currentEditor = editor
        // g(0) must create the file right away, so it exists before anything is written to it.
        val path = editor.g(0)
        assertTrue(fs.exists(path))
        fs.write(path) { writeUtf8("v") }
        // b(true) must move the written text to cleanFiles[0] and mark the entry readable; a later
        // g(0) throws IllegalStateException, so the editor commits only once.
        editor.b(true)
        assertEquals("v", fs.read(entry.cleanFiles[0]) { readUtf8() })
        assertTrue(entry.readable)
        assertThrows(IllegalStateException::class.java) { editor.g(0) }
    }

    @Test
    fun crashKeysAreWrittenByOneQueuedTask() {
        val dir = Files.createTempDirectory("keys").toFile()
        val workers = CrashlyticsWorkers()
        // "s1" names the subdirectory that the keys file is read from below.
        val keys = a_2(m_2(MetadataFileStore(dir), workers, "s1"), false)
        assertTrue(keys.l("a", "1"))
        assertTrue(keys.l("b", "2"))
        val done = CountDownLatch(1)
        // Waiting for a countdown queued on workers.b after the two l calls lets the file be read
        // once the queue has reached that point.
        workers.b.a { done.countDown() }
        done.await()
        val written = JSONObject(File(dir, "s1/keys").readText())
        assertEquals("1" to "2", written.getString("a") to written.getString("b"))
        // c must be an AtomicReference left empty after the write, so no update is still pending.
        assertNull((keys.c as java.util.concurrent.atomic.AtomicReference<*>).get())
    }

    @Test
    fun preferenceIsReadOnceAndWrittenThrough() {
        val prefs = ctx.getSharedPreferences("sph", 0)
        val pref = a_2(PreferenceStore(prefs), "name")
        // m() reads null before any write; after the outside putString it still returns null, so
        // the first value read is kept instead of reading the preferences again.
        assertNull(pref.m())
        prefs.edit().putString("name", "outside").commit()
        assertNull(pref.m())
        // n writes through: both m() and the SharedPreferences must then return "x".
        pref.n("x")
        assertEquals("x" to "x", pref.m() to prefs.getString("name", null))
        // A blank key is rejected when the object is built.
        assertThrows(IllegalArgumentException::class.java) { a_2(PreferenceStore(prefs), "") }
    }

    @Test
    fun vastErrorUrlsCarryTheErrorCode() {
        val urls = a_2(7)
        val error = VastError(405)
        // Of the two URLs given, the empty one is dropped and [ERRORCODE] in the other is replaced
        // by 405.
        urls.a(io.bidmachine.iab.vast.tags.a_2(listOf("http://h/e?c=[ERRORCODE]", "")), error)
        assertEquals(listOf("http://h/e?c=405"), urls.b)
        // The error object itself must be kept in d_3.
        assertSame(error, urls.d_3)
    }

    @Test
    fun subtitleTracksAreWrappedOnceAndMarkedWhenOtherTracksExist() {
        var ended = false
        val output = object : ExtractorOutput {
            override fun track(id: Int, type: Int): TrackOutput = TrackOutput()
            override fun endTracks() { ended = true }
            override fun h(seekMap: SeekMap) {}
        }
        val wrapper = a_2(output, object : io.bidmachine.media3.extractor.text.j {})
        // A track of type 3 comes back wrapped; asking again for id 0 must return the same object.
        val text = wrapper.track(0, 3)
        assertSame(text, wrapper.track(0, 3))
        // A track of another type is added before endTracks; i on the text track must be true
        // afterwards, and endTracks must still reach output.
        wrapper.track(1, 1)
        wrapper.endTracks()
        assertTrue(ended)
        assertTrue((text as TextOutput).i)
    }

    @Test
    fun audioTrackInfosCoverEveryTrackOfTheGroup() {
        // ui(6) comes with support values 0, 10, ... 50, one per track; with renderer index 1, the
        // last of the six infos has track 5 and support 5 × 10 = 50.
        val infos = a_2(q_2(), null, true, intArrayOf(0, 3)).d(1, ui(6), IntArray(6) { it * 10 })
        assertEquals(6, infos.size)
        val last = infos[5] as com.google.android.gms.internal.ads.e
        assertEquals(listOf(1, 5, 50), listOf(last.rendererIndex, last.trackIndex, last.formatSupport))
        assertTrue(last.hasMappedVideoTracks)
    }

    @Test
    fun spatializerChangesInvalidateTheTrackSelection() {
        val selector = io.bidmachine.media3.exoplayer.trackselection.n_2(ctx)
        val state = a_2(ctx, selector)
        // state.b and d_3 are cast to the platform Spatializer and its state listener, so they
        // must be those types.
        val spatializer = state.b as android.media.Spatializer
        (state.d_3 as android.media.Spatializer.OnSpatializerStateChangedListener).onSpatializerEnabledChanged(spatializer, true)
        // Calling the listener by hand with enabled set to true must mark the selector
        // invalidated.
        assertTrue(selector.invalidated)
        // Built with a Runnable and true instead of a selector, b must be null.
        assertNull(a_2(ctx, Runnable {}, true).b)
    }
}
