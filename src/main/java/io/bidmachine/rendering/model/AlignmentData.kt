package io.bidmachine.rendering.model

/**
 * Aligns a view to a side (1 left, 2 top, 3 right, 4 bottom, 5 center x, 6 center y) of the
 * element named by [alignment].
 */
class AlignmentData(@JvmField val relativeTo: Int, @JvmField val alignment: String)
