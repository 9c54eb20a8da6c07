/*
 * The four directions a SlideEffect moves a view in.
 */
package io.bidmachine.rendering.model.animation.effect

enum class SlideDirection {
    Left,
    Top,
    Right,
    Bottom,
}
