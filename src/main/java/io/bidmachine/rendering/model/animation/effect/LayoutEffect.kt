package io.bidmachine.rendering.model.animation.effect

/** Animates a view's layout changes. */
class LayoutEffect : AnimationEffect {
    override fun canUseHardwareLayer() = false
}
