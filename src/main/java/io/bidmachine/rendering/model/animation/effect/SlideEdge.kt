/*
 * The four edges a SlideEffect slides a view from.
 */
package io.bidmachine.rendering.model.animation.effect

enum class SlideEdge {
    Left,
    Top,
    Right,
    Bottom,
}
