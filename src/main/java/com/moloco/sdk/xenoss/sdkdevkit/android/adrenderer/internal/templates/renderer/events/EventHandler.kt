package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events

import org.json.JSONObject

/** Handles the webview JS events it names. */
internal interface EventHandler {
    val supportedEvents: Set<String>
    val handlerName: String

    fun handleEvent(json: JSONObject)
}
