package io.bidmachine.rendering.model.animation.effect

/** Slides a view in [direction] from [edge]. */
class SlideEffect(@JvmField val direction: SlideDirection, @JvmField val edge: SlideEdge) : AnimationEffect {
    override fun canUseHardwareLayer() = true
}
