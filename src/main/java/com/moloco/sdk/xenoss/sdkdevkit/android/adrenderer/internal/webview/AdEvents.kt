package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

/** An event an ad's web view reports, with its data. */
internal data class AdEvents(val name: String, val data: Map<String, String> = emptyMap())
