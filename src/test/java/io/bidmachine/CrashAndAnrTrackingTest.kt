/*
 * Exercises AnrTracker and CrashTracker with Robolectric. ANR exit records are added to the shadow
 * ActivityManager, and crashes go through the installed default uncaught-exception handler. On a
 * later start, both trackers report by adding TrackingStruct events to the shared
 * TrackingObject.events list. Reporting happens on other threads, so the test polls that list
 * under its lock and sleeps briefly to show that no extra events follow.
 */
package io.bidmachine

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import io.bidmachine.protobuf.SdkCrashSignalConfig
import io.bidmachine.tracking.TrackingObject
import io.bidmachine.tracking.TrackingStruct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import prefs.PreferenceStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder

@RunWith(RobolectricTestRunner::class)
class CrashAndAnrTrackingTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Declared as a getter, so each use fetches the preferences again from the PreferenceStore
     * singleton.
     */
    private val prefs get() = PreferenceStore.getInstance(app).preferences

    @Before
    fun clear() = synchronized(TrackingObject.events) { TrackingObject.events.clear() }

    /**
     * Polls every 20 ms for up to 5 seconds and returns a copy once count events exist. On timeout
     * it returns whatever is present, and the caller's size checks then fail.
     */
    private fun awaitEvents(count: Int): List<TrackingStruct> {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            synchronized(TrackingObject.events) { if (TrackingObject.events.size >= count) return TrackingObject.events.toList() }
            Thread.sleep(20)
        }
        return synchronized(TrackingObject.events) { TrackingObject.events.toList() }
    }

    /**
     * getFieldsOrThrow throws when the key is missing, so a missing field fails the test instead
     * of reading a default.
     */
    private fun field(s: TrackingStruct, key: String) = s.fields.getFieldsOrThrow(key)

    @Test
    fun anrExitsAfterPreviousStartAreReportedOldestFirst() {
        val anrConfig = SdkCrashSignalConfig.newBuilder().setAnrTrackingEnabled(true).build()
        AnrTracker.initAndReport(app, anrConfig)
        // The first call with ANR tracking on stores its start time, and the exit timestamps below
        // are placed around that value.
        val firstStart = prefs.getLong("anr_tracker_start_time", 0)
        assertTrue(firstStart > 0)
        val am = shadowOf(app.getSystemService(ActivityManager::class.java))
        fun exit(reason: Int, ts: Long, desc: String) = am.addApplicationExitInfo(
            ApplicationExitInfoBuilder.newBuilder().setProcessName(app.packageName).setReason(reason)
                .setTimestamp(ts).setDescription(desc).build(),
        )
        // Timestamps are set relative to the stored start: ANRs at +20 and +10, a crash at +30,
        // and an ANR 10 ms before the start.
        exit(ApplicationExitInfo.REASON_ANR, firstStart + 20, "Broadcast timeout")
        exit(ApplicationExitInfo.REASON_ANR, firstStart + 10, "Input dispatching timed out")
        exit(ApplicationExitInfo.REASON_CRASH, firstStart + 30, "crash")
        exit(ApplicationExitInfo.REASON_ANR, firstStart - 10, "old")

        // Only ANRs after the stored start are reported, oldest first, so +10 comes before +20.
        // The crash and the older ANR produce no event.
        AnrTracker.initAndReport(app, anrConfig)
        val events = awaitEvents(2)
        // The extra wait shows that no third event arrives late.
        Thread.sleep(100)
        assertEquals(2, TrackingObject.events.size)
        assertEquals("AnrReport", events[0].name)
        assertEquals("Input dispatching timed out", field(events[0], "error_message").stringValue)
        assertEquals(104.0, field(events[0], "error_code").numberValue, 0.0)
        assertEquals("Broadcast timeout", field(events[1], "error_message").stringValue)
        // start_ms carries the exit record's own timestamp, here firstStart + 20.
        assertEquals((firstStart + 20).toDouble(), field(events[1], "start_ms").numberValue, 0.0)

        AnrTracker.initAndReport(app, SdkCrashSignalConfig.getDefaultInstance())
        // With ANR tracking off, the stored start is written as 0 rather than removed, since the
        // -1 default is not returned.
        assertEquals(0L, prefs.getLong("anr_tracker_start_time", -1))
    }

    @Test
    fun crashIsSavedChainedAndReportedOnNextStart() {
        val handled = ArrayList<Throwable>()
        // Installed as the default before the tracker sets its handler, so
        // BidMachineExceptionHandler has a previous handler to forward to.
        val previous = Thread.UncaughtExceptionHandler { _, e -> handled.add(e) }
        Thread.setDefaultUncaughtExceptionHandler(previous)
        val config = SdkCrashSignalConfig.newBuilder().setCrashTrackingEnabled(true).build()
        CrashTracker.reportAndInit(app, config)
        // Called twice, yet the crash below still gives one saved file and one call to the
        // previous handler.
        CrashTracker.reportAndInit(app, config)
        Thread.sleep(300) // both starts have looked for saved crashes before this one is saved
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(handler is BidMachineExceptionHandler)

        val crash = IllegalStateException("boom", RuntimeException("root"))
        handler!!.uncaughtException(Thread.currentThread(), crash)
        assertSame(crash, handled.single())
        val files = crashFiles(app)
        assertEquals(1, files.size)

        // This start finds the saved file and reports it. Each error message is the throwable's
        // toString, class name then message, and start_ms is the session start time.
        CrashTracker.reportAndInit(app, config)
        val event = awaitEvents(1).single()
        assertEquals("CrashReport", event.name)
        assertEquals("java.lang.IllegalStateException: boom", field(event, "error_message").stringValue)
        assertEquals("java.lang.RuntimeException: root", field(event, "cause_error_message").stringValue)
        assertEquals(SessionManager.get().sessionStartTime.toDouble(), field(event, "start_ms").numberValue, 0.0)
        Thread.sleep(100)
        // The saved file is gone after reporting; the check runs after a short wait.
        assertEquals(0, crashFiles(app).size)
        // Cleared so that later tests do not run through the tracker's handler.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }
}
