package com.moloco.sdk.xenoss.sdkdevkit.android.core.services.tracking.ui

/** A button as rendered on screen: what it is, where and how big (px). */
data class RenderedButton(val type: String, val x: Int, val y: Int, val width: Int, val height: Int)
