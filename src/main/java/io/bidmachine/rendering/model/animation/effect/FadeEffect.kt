package io.bidmachine.rendering.model.animation.effect

/** Fades a view to [alpha]. */
class FadeEffect : c_2 {
    @JvmField
    var alpha = 0f

    override fun a() = true
}
