package io.bidmachine.rendering.internal.repository

import io.bidmachine.internal.InternalConfig
import io.bidmachine.rendering.internal.RenderingEnvironment
import kotlinx.coroutines.CoroutineScope

/**
 * The ad's store of loaded resources, bound to the ad's scope and reading the current config.
 */
class AdRepository(
    @JvmField val config: () -> InternalConfig?,
    @JvmField val scope: CoroutineScope,
    @JvmField val environment: RenderingEnvironment,
)
