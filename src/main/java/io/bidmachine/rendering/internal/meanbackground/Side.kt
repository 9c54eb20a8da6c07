package io.bidmachine.rendering.internal.meanbackground

/** The side of a bitmap that a bounds scan starts from. */
enum class Side { Top, Bottom, Left, Right }
