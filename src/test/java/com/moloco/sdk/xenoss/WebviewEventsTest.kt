/*
 * Sends JSON event strings through a CompositeEventHandler and checks the count and timer metrics
 * it writes to a MetricsRecorder. The composite gets the reward handler and two failing handlers
 * in a fixed order. That order covers one handled event, one event claimed by two handlers and one
 * event that no handler claims. The reward coroutine is awaited before the next event is sent,
 * which keeps the recorded metrics in a known order.
 */
package com.moloco.sdk.xenoss

import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.EventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.CompositeEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.IssueRewardEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebviewEventsTest {
    /**
     * Claims only "close" and throws on every call, so any event routed to it ends in a failure
     * tagged with the exception's simple class name.
     */
    private class Failing(override val handlerName: String) : EventHandler {
        override val supportedEvents = setOf("close")
        override fun handleEvent(json: JSONObject) = throw IllegalStateException("boom")
    }

    @Test
    fun routesEventsToFirstHandlerAndRecordsOutcome() = runBlocking {
        val reward = IssueRewardEventHandler(CoroutineScope(Dispatchers.Unconfined))
        val metrics = MetricsRecorder()
        val composite = CompositeEventHandler(linkedSetOf(reward, Failing("a"), Failing("b")), metrics)
        // UNDISPATCHED runs the coroutine up to its first suspension at once, so the collector is
        // already waiting on rewardEvents before issueReward is handled.
        val rewarded = async(start = CoroutineStart.UNDISPATCHED) { reward.rewardEvents.first() }
        composite.handleEvent("""{"event":"issueReward"}""")
        rewarded.await()
        composite.handleEvent("""{"event":"close"}""")
        composite.handleEvent("""{"event":"unknown"}""")
        // Both Failing handlers claim close, so one multiple_handlers failure is counted first.
        // Then only the first of them, "a", runs and its throw is recorded, while "b" never
        // appears.
        assertEquals(
            listOf(
                "webview_event_handled" to mapOf("result" to "success", "handler" to "IssueRewardEventHandler", "event" to "issueReward"),
                "webview_event_multiple_handlers" to mapOf("result" to "failure", "event" to "close"),
                "webview_event_handled" to mapOf("result" to "failure", "reason" to "IllegalStateException", "handler" to "a", "event" to "close"),
                "webview_event_handled" to mapOf("result" to "failure", "reason" to "no_handler", "event" to "unknown"),
            ),
            metrics.recordedCountEvents.map { it.name to it.tags },
        )
        // An event that reaches a handler adds a latency timer and then a handled time. The
        // unknown event reaches no handler and adds only the handled time, which makes five
        // entries for three events.
        assertEquals(
            listOf("webview_event_handler_latency", "webview_event_handled_time", "webview_event_handler_latency", "webview_event_handled_time", "webview_event_handled_time"),
            metrics.recordedTimerEvents.map { it.name },
        )
    }
}
