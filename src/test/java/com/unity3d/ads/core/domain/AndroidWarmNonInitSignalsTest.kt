/*
 * Checks that AndroidWarmNonInitSignals warms its PrivacyDeviceInfoDataSource once and reports the
 * elapsed time as a success or failure diagnostic event. Its work goes to a StandardTestDispatcher
 * on the test scheduler, so nothing runs until advanceUntilIdle.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.log.Logger
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AndroidWarmNonInitSignalsTest {
    private val events = SendDiagnosticEvent()

    private fun TestScope.signals(source: PrivacyDeviceInfoDataSource) =
        AndroidWarmNonInitSignals(this, StandardTestDispatcher(testScheduler), source, events, Logger())

    @Test
    fun warmsUpOnceAndSendsTheSuccessTime() = runTest {
        var warmUps = 0
        val source = object : PrivacyDeviceInfoDataSource() {
            override fun warmUp() {
                warmUps++
                super.warmUp()
            }
        }
        val signals = signals(source)
        signals.invoke()
        // Two invokes made before any work runs still produce one warmUp. The second call is
        // dropped even while the first is only queued.
        signals.invoke()
        advanceUntilIdle()

        assertEquals(1, warmUps)
        assertNotNull(source.deviceInfo)
        assertEquals(listOf("native_warm_non_init_signals_success_time"), events.events.map { it.first })
    }

    @Test
    fun aFailedWarmUpIsLoggedAndSendsTheFailureTime() = runTest {
        signals(object : PrivacyDeviceInfoDataSource() {
            // The thrown message is logged under the UnityAds tag after a fixed prefix, and only
            // the failure time is sent.
            override fun warmUp() = throw IllegalStateException("no settings")
        }).invoke()
        advanceUntilIdle()

        assertEquals(listOf("native_warm_non_init_signals_failure_time"), events.events.map { it.first })
        assertTrue(ShadowLog.getLogsForTag("UnityAds").any { it.msg == "Failed to warm non-init signals: no settings" })
    }
}
