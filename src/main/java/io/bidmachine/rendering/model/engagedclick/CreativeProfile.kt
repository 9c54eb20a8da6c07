package io.bidmachine.rendering.model.engagedclick

/** The creative profile an engaged click was measured against. */
class CreativeProfile(@JvmField val value: String)
