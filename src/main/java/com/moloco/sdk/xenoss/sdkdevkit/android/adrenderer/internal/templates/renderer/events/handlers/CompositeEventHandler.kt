/*
 * Routes JSON webview events to registered handlers by their "event" name and records count and
 * timer metrics for every outcome. The lazy map built from each handler's supportedEvents decides
 * which handlers are candidates, and handleEvent always dispatches to the first one. There are
 * three outcomes: success, handler failure, or no handler at all. Each outcome ends by recording
 * the overall timer that was started when the event arrived. Malformed JSON, or JSON without an
 * "event" key, throws before any handler runs and records no metric.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import com.moloco.sdk.acm.CountEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.client_metrics_data.CountMetricName
import com.moloco.sdk.internal.client_metrics_data.MetricTagKey
import com.moloco.sdk.internal.client_metrics_data.TimerMetricName
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.EventHandler
import org.json.JSONObject

/**
 * Dispatches each webview event to the first registered handler that supports it
 * and records metrics about the outcome.
 */
internal class CompositeEventHandler(
    private val handlers: Set<EventHandler>,
    private val metricsRecorder: MetricsRecorder
) {
    /**
     * Built on first use and not rebuilt, so later changes to what handlers report are ignored.
     * The flatMap can repeat a name, but associateWith keeps one key per name. Each key maps to
     * every handler listing it, in the set's iteration order. For example, if A and B both list
     * "close", the result is "close" -> [A, B].
     */
    private val handlersByEvent: Map<String, List<EventHandler>> by lazy {
        handlers.flatMap { it.supportedEvents }
            .associateWith { event -> handlers.filter { it.supportedEvents.contains(event) } }
    }

    fun handleEvent(json: String) {
        // This timer starts before parsing, so the recorded time includes JSON parsing and handler
        // lookup. If JSONObject or getString throws, the exception leaves this method and the
        // timer is never recorded.
        val eventReceivedTimer = metricsRecorder.startTimerEvent(TimerMetricName.WebviewEventHandled.metricName)
        val jsonObj = JSONObject(json)
        val eventName = jsonObj.getString("event")
        MolocoLogger.debug(TAG, "Event received: $eventName")
        // A missing or empty list falls through to the run block below and is treated as
        // "no_handler".
        handlersByEvent[eventName]?.takeIf { it.isNotEmpty() }?.let { handlerList ->
            if (handlerList.size > 1) {
                // An ambiguous registration is counted as a failure, but dispatch still goes ahead
                // with the first handler.
                MolocoLogger.warn(TAG, "Found multiple event handlers for event: $eventName, using first one")
                metricsRecorder.recordCountEvent(
                    CountEvent(CountMetricName.WebviewEventMultipleHandlers.metricName)
                        .withTag(MetricTagKey.Result.tagName, "failure")
                        .withTag("event", eventName)
                )
            }

            // This latency timer covers only the chosen handler's call, unlike eventReceivedTimer,
            // which spans the whole method.
            val handlerLatencyTimer = metricsRecorder.startTimerEvent(TimerMetricName.WebviewEventHandlerLatency.metricName)
            // "First" follows the iteration order of the handlers set used to build the map.
            val handler = handlerList[0]
            // Only Exception subclasses are caught here; an Error from the handler propagates
            // without recording any metric.
            try {
                handler.handleEvent(jsonObj)
                MolocoLogger.info(TAG, "Event handled: $eventName")
                metricsRecorder.recordTimerEvent(
                    handlerLatencyTimer
                        .withTag("event", eventName)
                        .withTag("handler", handler.handlerName)
                        .withTag(MetricTagKey.Result.tagName, "success")
                )
                metricsRecorder.recordCountEvent(
                    CountEvent(CountMetricName.WebviewEventHandled.metricName)
                        .withTag(MetricTagKey.Result.tagName, "success")
                        .withTag("handler", handler.handlerName)
                        .withTag("event", eventName)
                )
                metricsRecorder.recordTimerEvent(
                    eventReceivedTimer
                        .withTag(MetricTagKey.Result.tagName, "success")
                        .withTag("handler", handler.handlerName)
                        .withTag("event", eventName)
                )
            } catch (e: Exception) {
                MolocoLogger.warn(TAG, "Event handling failed: $eventName", e)
                // The reason tag is the exception's simple class name, for example
                // "JSONException".
                val reason = e::class.java.simpleName
                metricsRecorder.recordTimerEvent(
                    handlerLatencyTimer
                        .withTag("event", eventName)
                        .withTag("handler", handler.handlerName)
                        .withTag(MetricTagKey.Reason.tagName, reason)
                        .withTag(MetricTagKey.Result.tagName, "failure")
                )
                metricsRecorder.recordCountEvent(
                    CountEvent(CountMetricName.WebviewEventHandled.metricName)
                        .withTag(MetricTagKey.Result.tagName, "failure")
                        .withTag(MetricTagKey.Reason.tagName, reason)
                        .withTag("handler", handler.handlerName)
                        .withTag("event", eventName)
                )
                metricsRecorder.recordTimerEvent(
                    eventReceivedTimer
                        .withTag(MetricTagKey.Result.tagName, "failure")
                        .withTag(MetricTagKey.Reason.tagName, reason)
                        .withTag("handler", handler.handlerName)
                        .withTag("event", eventName)
                )
            }
        } ?: run {
            // No handler ran, so neither the handler tag nor the latency timer is recorded here.
            MolocoLogger.error(TAG, "Event not handled: $eventName")
            metricsRecorder.recordCountEvent(
                CountEvent(CountMetricName.WebviewEventHandled.metricName)
                    .withTag(MetricTagKey.Result.tagName, "failure")
                    .withTag(MetricTagKey.Reason.tagName, "no_handler")
                    .withTag("event", eventName)
            )
            metricsRecorder.recordTimerEvent(
                eventReceivedTimer
                    .withTag(MetricTagKey.Result.tagName, "failure")
                    .withTag(MetricTagKey.Reason.tagName, "no_handler")
                    .withTag("event", eventName)
            )
        }
    }

    companion object {
        const val TAG = "CompositeEventHandler"
    }
}
