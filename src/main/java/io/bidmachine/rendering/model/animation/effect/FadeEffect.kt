package io.bidmachine.rendering.model.animation.effect

/** Fades a view to [alpha]. */
class FadeEffect : AnimationEffect {
    @JvmField
    var alpha = 0f

    override fun canUseHardwareLayer() = true
}
