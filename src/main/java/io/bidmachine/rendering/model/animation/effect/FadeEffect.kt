package io.bidmachine.rendering.model.animation.effect

/** Fades a view to [alpha]. */
class FadeEffect {
    @JvmField
    var alpha = 0f
}
