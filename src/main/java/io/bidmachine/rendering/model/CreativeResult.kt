package io.bidmachine.rendering.model

/** What a check found wrong with a creative, and how much of it. */
data class CreativeResult(val check: String, val score: Double)
