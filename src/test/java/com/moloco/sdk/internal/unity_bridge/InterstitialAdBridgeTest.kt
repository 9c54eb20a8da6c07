/*
 * Checks that an interstitial bridge reports load and show outcomes through posted callbacks
 * rather than inline, and that it refuses a thread without a looper. Both callback objects append
 * to one events list, so the final assertion checks the order of every outcome. Robolectric runs
 * posted callbacks only when idle() drains the main looper.
 */
package com.moloco.sdk.internal.unity_bridge

import android.os.Looper
import com.moloco.sdk.internal.unity_bridge.internal.InterstitialAdBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialAdBridgeTest {
    private val events = mutableListOf<String>()
    private val load = object : MolocoUnityLoadCallback {
        override fun onAdLoadSuccess(placementId: String) { events += "loaded $placementId" }
        override fun onAdLoadFailed(placementId: String, error: String) { events += "load failed $placementId" }
    }
    private val show = object : MolocoUnityShowCallback {
        override fun onAdShowSuccess(adUnitId: String) { events += "shown $adUnitId" }
        override fun onAdShowFailed(adUnitId: String, error: String) { events += "show failed $adUnitId" }
        override fun onAdClicked(adUnitId: String) { events += "clicked $adUnitId" }
        override fun onAdHidden(adUnitId: String) { events += "hidden $adUnitId" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loadsShowsAndReportsFailuresOnCallersLooper() {
        val bridge = InterstitialAdBridge()
        // Nothing is recorded yet because the load callback is posted, not called inline.
        bridge.createAd("game", "p1", "{\"adm\":1}", load)
        assertTrue(events.isEmpty())
        idle()
        // This batch expects p1 with an empty payload to load, an empty placement id to fail under
        // that empty id, and a blank payload to fail p2.
        bridge.createAd("game", "p1", "", load)
        bridge.createAd("game", "", "{}", load)
        bridge.createAd("game", "p2", " ", load)
        idle()
        // The first show of p1 succeeds, a repeat show of p1 fails, and p2, which never loaded,
        // fails.
        bridge.showAd("p1", show)
        bridge.showAd("p1", show)
        bridge.showAd("p2", show)
        idle()
        assertEquals(
            listOf("loaded p1", "loaded p1", "load failed ", "load failed p2", "shown p1", "show failed p1", "show failed p2"),
            events,
        )
    }

    @Test(expected = IllegalStateException::class)
    fun threadWithoutLooperIsRefused() {
        var failure: Throwable? = null
        // The exception is caught on the looper-less thread and rethrown after join(), so the
        // expected-exception check sees it; if nothing were thrown, failure!! throws a
        // NullPointerException instead.
        Thread { failure = runCatching { InterstitialAdBridge().showAd("p", show) }.exceptionOrNull() }.apply { start(); join() }
        throw failure!!
    }
}
