package io.bidmachine.rendering.internal.controller

import io.bidmachine.internal.InternalConfig
import io.bidmachine.rendering.Rendering

internal object ConfigProvider : () -> InternalConfig? {
    /**
     * Returns null until Rendering.session is set, and resolves again on every call.
     */
    override fun invoke(): InternalConfig? =
        Rendering.session?.let { session ->
            InternalConfig.resolve(session.context)
        }
}
