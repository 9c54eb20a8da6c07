package io.bidmachine.rendering.internal.controller

import io.bidmachine.internal.InternalConfig
import io.bidmachine.rendering.Rendering

internal object ConfigProvider : () -> InternalConfig? {
    /**
     * Returns null until Rendering.singleFlag is set, and resolves again on every call.
     */
    override fun invoke(): InternalConfig? =
        Rendering.singleFlag?.let { flag ->
            InternalConfig.resolve(flag.context)
        }
}
