/*
 * Builds a_2 from an integer kind plus captured arguments and calls it through the interface each
 * role needs: create, apply, execute, accept, invoke, b, get, onComplete or then. Each test
 * arranges real objects first (a Robolectric application, a SQLite event store, a player, track
 * groups, tasks), makes the call, then asserts on what the captured objects hold afterwards. The
 * data transport test is the only one whose calls must keep their order, because its three execute
 * calls act on the same database rows.
 */
package com.google.android.exoplayer2.trackselection

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.metrics.PlaybackErrorEvent
import android.util.SparseBooleanArray
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.gms.internal.consent_sdk.m_2
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RequestDeduplicator
import com.google.protobuf.StringValue
import components.Component
import io.bidmachine.AdContentType
import io.bidmachine.AdsType
import io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.e as MetricsCall
import io.bidmachine.media3.common.PlaybackException
import io.bidmachine.media3.common.n_2
import io.bidmachine.media3.common.Timeline
import io.bidmachine.media3.datasource.InvalidResponseCodeException
import io.bidmachine.media3.exoplayer.analytics.i
import io.bidmachine.media3.exoplayer.r_2
import io.bidmachine.media3.exoplayer.source.c0
import io.bidmachine.media3.exoplayer.source.g0_2 as SourceListener
import io.bidmachine.media3.exoplayer.source.MediaLoadData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.EventStoreConfig
import persistence.PersistedEvent
import persistence.SqlEventStore
import platforminfo.LibraryVersion
import runtime.TransportContext
import scheduling.EventUploader
import transport.Priority
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CallbackRolesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun libraryVersionComponents() {
        // m_2 gets a map from Context's class to the application, so a lookup of Context inside
        // the container yields app.
        val container = m_2(mapOf<Class<*>, Any>(Context::class.java to app))
        // The expected version is the target SDK of the same application as a string, so the
        // assertion holds under any Robolectric SDK level.
        val version = a_2(5, "target-sdk", e(22)).create(container) as LibraryVersion
        assertEquals(app.applicationInfo.targetSdkVersion.toString(), version.version)
        // The Component lambda looks Context up in the container, and the result must be app
        // itself.
        assertSame(app, a_2(0, "ctx", Component { it.a(Context::class.java) }).create(container))
    }

    @Test
    fun dataTransportLoadsBatchWithMetadataThenCleansUp() {
        // The batch asserted below holds two of the three inserted events, the same number passed
        // to EventStoreConfig.
        val store = SqlEventStore(app, null, EventStoreConfig(2))
        val db = store.database
        // insert returns the new row id, which the batch ids are compared against.
        fun insert(priority: Priority, name: String) = db.insert("events", null, ContentValues().apply {
            put("backend_name", "b"); put("priority", priority.ordinal); put("transport_name", name); put("payload", byteArrayOf(1))
        })
        val high = insert(Priority.HIGHEST, "h")
        val low = insert(Priority.DEFAULT, "d1")
        insert(Priority.DEFAULT, "d2")
        // Metadata is attached only to the low row, so only batch[1] must carry it.
        db.insert("event_metadata", null, ContentValues().apply { put("event_id", low); put("name", "k"); put("value", "v") })
        @Suppress("UNCHECKED_CAST")
        val batch = a_2(0, store, TransportContext("b", Priority.HIGHEST)).apply(db) as List<PersistedEvent>
        // The batch is the HIGHEST row followed by the first DEFAULT row; d2 is left out.
        assertEquals(listOf(high, low), batch.map { it.id })
        assertEquals(mapOf("k" to "v"), batch[1].event.metadata)
        val uploader = EventUploader(store)
        // The counts 3 and 2 in the two maps below add up to the 5 dropped events checked at the
        // end, and one row is left in events.
        a_2(23, uploader, batch).execute()
        a_2(0, uploader, hashMapOf("src" to 3)).execute()
        a_2(0, uploader, hashMapOf("src" to 2)).execute()
        // Both numbers are read in one row by using a subquery for the remaining event count.
        db.rawQuery("SELECT (SELECT COUNT(*) FROM events), events_dropped_count FROM log_event_dropped", null).use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
            assertEquals(5, it.getInt(1))
        }
    }

    @Test
    fun mediaMetricsEvents() {
        val sent = mutableListOf<Runnable>()
        // Runnables handed to the lambda are collected in sent instead of being run, so the queued
        // error event can be inspected afterwards.
        val listener = i(app, null) { sent.add(it) }
        val timeline = object : Timeline() { override fun p() = false }
        val period = c0()
        val audio = io.bidmachine.media3.common.Format("audio/mp4a-latm")
        val load = MediaLoadData(1, audio, 0)
        var heard: Triple<Int, c0, MediaLoadData>? = null
        // The captured window 3, period and load data must reach the listener lambda unchanged.
        a_2(0, io.bidmachine.media3.exoplayer.drm.f(3, period), load).accept(SourceListener { w, p, d -> heard = Triple(w, p, d) })
        assertEquals(Triple(3, period, load), heard)
        val eventTime = io.bidmachine.media3.exoplayer.analytics.EventTime(timeline, period)
        // After invoke, q holds the audio format and a value equal to c.c for the same timeline
        // and period.
        a_2(0, eventTime, load).invoke(listener)
        assertSame(audio, listener.q.c)
        assertEquals(listener.c.c(timeline, period), listener.q.d)

        val player = r_2(io.bidmachine.media3.exoplayer.j(app))
        // The event time is stored under key 10, the same key set true in the SparseBooleanArray
        // passed to b below.
        player.s.e.put(10, eventTime)
        // The pending exception wraps a 404 response code; the sent event must report 5 as its
        // error code and 404 as its sub code.
        listener.o = PlaybackException("failed", InvalidResponseCodeException(404), 2004)
        a_2(0, player.s, player).b(listener, n_2(SparseBooleanArray().apply { put(10, true) }))
        // single fails if no MetricsCall with a equal to 24 was queued, or if more than one was.
        val error = sent.filterIsInstance<MetricsCall>().single { it.a == 24 }.c as PlaybackErrorEvent
        assertEquals(5, error.errorCode)
        assertEquals(404, error.subErrorCode)
        // Both o and q must be cleared once the error event has been sent.
        assertNull(listener.o)
        assertNull(listener.q)
    }

    @Test
    fun trackInfoFactories() {
        // Of the two video formats, heights 1080 and 480, only track 1 is returned under
        // parameters built with 720.
        val parameters = DefaultTrackSelector.Parameters(720, null)
        val video = TrackGroup(Format("video/avc", -1, 1080, null), Format("video/avc", -1, 480, null))
        val text = TrackGroup(Format("text/vtt", -1, -1, "en"), Format("text/vtt", -1, -1, "de"))
        // Both tracks report the same support value, 4, so the choice rests only on the formats
        // and parameters.
        val handled = intArrayOf(4, 4)
        assertEquals(listOf(1), a_2(0, parameters, intArrayOf(0)).create(0, video, handled).map { (it as DefaultTrackSelector.TrackInfo).trackIndex })
        // The captured "de" must pick track 1, the text track whose language is "de".
        assertEquals(listOf(1), a_2(1, parameters, "de").create(2, text, handled).map { (it as DefaultTrackSelector.TrackInfo).trackIndex })
    }

    @Test
    fun logTexts() {
        // Each expected string fixes the exact text get() must produce for that kind, quotes and
        // separators included.
        assertEquals("[bid] value: \"x\"", a_2(6, "bid", StringValue.of("x")).get())
        assertEquals("(w1) onWaterfallRequestFail - timeout", a_2(16, io.bidmachine.ads.networks.gam_dynamic.WaterfallUnitRequest("w1"), "timeout").get())
        val error = io.bidmachine.utils.a_2.c("no fill")
        assertEquals("Banner (Video) - Header bidding collect fail - $error",
            a_2(17, io.bidmachine.displays.DisplayPlacement(AdsType.Banner, AdContentType.Video), error).get())
        val version = io.bidmachine.util.version.Version("2.0")
        // The two Version objects must appear in the order passed, first -> second.
        assertEquals("Downgrade detected: 2.0 -> 1.9", a_2(99, version, io.bidmachine.util.version.Version("1.9")).get())
    }

    @Test
    fun firebaseMessagingTasks() {
        val service = FirebaseMessagingService()
        val intent = Intent("message")
        // The task given to onComplete has failed, yet the intent must still be recorded in
        // finished.
        a_2(0, service, intent).onComplete(Tasks.forException<Any>(Exception("failed")))
        assertEquals(listOf(intent), service.finished)
        val deduplicator = RequestDeduplicator()
        val task = Tasks.forResult("token")
        // The task is put into b under "key" before then runs, so the empty check below shows then
        // removes that entry.
        deduplicator.b["key"] = task
        assertSame(task, a_2(0, deduplicator, "key").then(task))
        assertTrue(deduplicator.b.isEmpty())
    }

    @Test
    fun modelDownloadCompletes() {
        var ready = false
        val handler = ModelManager.TaskHandler("MTML") { ready = true }
        val model = Model(File("model"))
        val rules = File("rules")
        // onComplete must store the model and rule file on the handler and run its callback, which
        // sets ready.
        a_2(0, handler, model).onComplete(rules)
        assertSame(model, handler.model)
        assertSame(rules, handler.ruleFile)
        assertTrue(ready)
    }
}
