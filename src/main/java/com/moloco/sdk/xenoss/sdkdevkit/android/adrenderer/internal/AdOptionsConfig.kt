package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** The ad-options button: its label and where it leads. */
data class AdOptionsConfig(val label: String, val privacyUrl: String)
