/*
 * Runs AndroidWebViewProbe under a test scheduler and checks the single diagnostic event it sends
 * for each outcome. The outcomes are a timeout, a call from the page into the WVProbe JavaScript
 * interface, and a load error. SendDiagnosticEvent records each event as a Triple of name, numeric
 * value and tags.
 */
package com.unity3d.ads.adplayer.probe

import com.safedk.android.internal.partials.UnityAdsNetworkBridge
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AndroidWebViewProbeTest {
    private val events = SendDiagnosticEvent()

    private fun TestScope.startProbe() {
        // Both dispatchers share testScheduler, so virtual time advanced by the test controls the
        // probe's timeout and its work. runCurrent then lets the web view be created and loaded
        // before the test inspects it.
        val dispatcher = StandardTestDispatcher(testScheduler)
        AndroidWebViewProbe(RuntimeEnvironment.getApplication(), events, this, dispatcher, dispatcher).invoke()
        runCurrent()
    }

    @Test
    fun noAnswerWithinFiveSecondsSendsMinusOne() = runTest {
        startProbe()
        // Nothing has been sent 4,999 ms in. Running to idle then lets the timeout fire, which
        // reports -1.0 with no tags.
        advanceTimeBy(4_999)
        assertTrue(events.events.isEmpty())
        advanceUntilIdle()
        assertEquals(listOf(Triple("native_webview_probe_time", -1.0, null)), events.events)
    }

    @Test
    fun theBridgeCallSendsTheProbeTimeAndIsRemoved() = runTest {
        startProbe()
        val webView = shadowOf(UnityAdsNetworkBridge.lastWebView)
        assertTrue(webView.lastLoadData.data.contains("WVProbe.onSuccess()"))
        val bridge = webView.getJavascriptInterface("WVProbe")
        // The interface is reached by reflection because its type is not named in this test. The
        // call has to be made by hand since Robolectric does not run the page's JavaScript.
        bridge.javaClass.getMethod("onSuccess").apply { isAccessible = true }.invoke(bridge)
        advanceUntilIdle()

        val (name, value, _) = events.events.single()
        assertEquals("native_webview_probe_time", name)
        assertTrue(value!! >= 0.0)
        assertNull(webView.getJavascriptInterface("WVProbe"))
    }

    @Test
    @Suppress("DEPRECATION")
    fun aPageErrorSendsTheFailureReason() = runTest {
        startProbe()
        val webView = UnityAdsNetworkBridge.lastWebView
        // The four-argument onReceivedError is used. Its description string becomes the reason
        // tag, and no value is sent.
        shadowOf(webView).webViewClient.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "data:")
        advanceUntilIdle()
        assertEquals(
            listOf(Triple("native_webview_probe_failure", null, mapOf("reason" to "net::ERR_NAME_NOT_RESOLVED"))),
            events.events,
        )
    }
}
