/*
 * Turns "issueReward" events from JavaScript into Unit emissions on a shared flow that observers
 * collect through rewardEvents. handleEvent launches the emission in the given scope, which by
 * default is MainScope, and returns without waiting. The flow has no replay, so a reward emitted
 * while nothing is collecting is not delivered later.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.EventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * This class is an event handler that is responsible for issuing rewards.
 * It uses MutableSharedFlow to emit reward events.
 */
internal class IssueRewardEventHandler(
    private val scope: CoroutineScope = kotlinx.coroutines.MainScope()
) : EventHandler {
    /**
     * Created with default settings, meaning no replay and no extra buffer; emit suspends until
     * current collectors have received the value.
     */
    private val rewardFlow = MutableSharedFlow<Unit>()
    val rewardEvents: SharedFlow<Unit> = rewardFlow.asSharedFlow()

    override val supportedEvents: Set<String>
        get() = setOf("issueReward")

    override val handlerName: String
        get() = "IssueRewardEventHandler"

    override fun handleEvent(json: JSONObject) {
        val eventName = json.getString("event")
        // supportedEvents holds a single name, so first() always returns "issueReward".
        if (eventName == supportedEvents.first()) {
            MolocoLogger.debug(handlerName, "issueReward event received from JavaScript")
            // Launching keeps handleEvent non-suspending, so the caller is not blocked by a slow
            // collector.
            scope.launch {
                rewardFlow.emit(Unit)
            }
        } else {
            MolocoLogger.debug(handlerName, "Event not supported: ${json.getString("event")}")
        }
    }
}
