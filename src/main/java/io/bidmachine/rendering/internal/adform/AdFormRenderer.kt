package io.bidmachine.rendering.internal.adform

import android.content.Context

/**
 * Renders the ad forms of one ad with its rendering configuration.
 */
class AdFormRenderer(
    @JvmField val context: Context,
    @JvmField val renderingConfig: Any?,
)
