/*
 * Tests how the bid session config is mapped and how BidSessionRepository stores, resumes and
 * expires sessions. The repository reads the time from a lambda, so the test moves now by hand. It
 * saves through PreferencesKeyValueStore on a coroutine scope, whose child jobs are joined before
 * a second repository is built over the same store to check the restore.
 */
package com.moloco.sdk.internal.bidsession

import com.moloco.sdk.Init
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.services.PreferencesKeyValueStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BidSessionTest {
    @Test
    fun mapperReadsConfigWithDefaults() {
        // The default response gives disabled with a 30 minute timeout: 30 × 60,000 = 1,800,000
        // ms.
        assertEquals(false to 1_800_000L, BidSessionConfigMapper.INSTANCE.toBidSessionConfig(Init.SDKInitResponse.getDefaultInstance()))
        val resp = Init.SDKInitResponse.newBuilder().setBidSessionConfig(
            Init.SDKInitResponse.BidSessionConfig.newBuilder().setEnabled(true).setBidSessionInactivityTimeoutMinutes(45)
        ).build()
        // 45 minutes becomes 45 × 60,000 = 2,700,000 ms.
        assertEquals(true to 2_700_000L, BidSessionConfigMapper.INSTANCE.toBidSessionConfig(resp))
    }

    @Test
    fun sessionPersistsResumesWithinWindowAndRestartsAfter() = runBlocking {
        val store = PreferencesKeyValueStore(RuntimeEnvironment.getApplication())
        var now = 1_000L
        // Job() gives the scope a parent whose child jobs can be joined below.
        val scope = CoroutineScope(Dispatchers.Unconfined + Job())
        fun repo(metrics: MetricsRecorder) = BidSessionRepository(store, { now }, metrics, scope)

        val first = repo(MetricsRecorder())
        assertNull(first.getActiveSession())
        first.touchWithFallback()
        first.bumpRevision()
        // After one bumpRevision, touchWithFallback returns revision 1.
        assertEquals(1L, first.touchWithFallback())
        val id = first.getActiveSession()!!.sessionId
        // Joining the scope's children waits for pending saves, so the second repository reads the
        // stored session.
        scope.coroutineContext.job.children.forEach { it.join() }

        now += 60_000
        val metrics = MetricsRecorder()
        val second = repo(metrics)
        // 60,000 ms after the last touch is inside the 1,800,000 ms window, so the stored session
        // id is resumed.
        second.configureAndRestore(true, 1_800_000L)
        assertEquals(id, second.getActiveSession()!!.sessionId)
        second.touchWithFallback()
        assertEquals(now, second.getActiveSession()!!.updatedAtMs)

        // 1,800,001 ms is one past the window, so the next touch expires the session and starts
        // one with a new id.
        now += 1_800_001
        second.touchWithFallback()
        assertNotEquals(id, second.getActiveSession()!!.sessionId)
        assertEquals(listOf("bid_session_resumed", "bid_session_expired", "bid_session_started"), metrics.recordedCountEvents.map { it.name })
        // Disabling the feature clears the active session.
        second.configureAndRestore(false, 0)
        assertNull(second.getActiveSession())
    }
}
