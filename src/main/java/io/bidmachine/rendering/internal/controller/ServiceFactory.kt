/*
 * Builds one of three services for an AdController, chosen by a fixed index, and reads the owner's
 * state, context, config or dispatcher only when invoke runs.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.adform.AdFormRenderer
import io.bidmachine.rendering.internal.repository.AdRepository

internal class ServiceFactory(
    private val owner: AdController,
    private val caseIndex: Int,
) : () -> Any {
    /**
     * Index 0 builds the repository, 1 the renderer, and any other index a DispatcherHolder.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> AdRepository(
            ConfigProvider,
            owner.state.scope,
            owner.state.environment,
        )
        // Throws if the owner's context is null when index 1 is built.
        1 -> AdFormRenderer(
            owner.context!!,
            owner.renderingConfig,
        )
        else -> DispatcherHolder(
            owner.dispatcher("system"),
        )
    }
}
