package io.bidmachine.rendering.model.animation.effect

/** Animates a view's layout changes. */
class LayoutEffect : c_2 {
    override fun a() = false
}
