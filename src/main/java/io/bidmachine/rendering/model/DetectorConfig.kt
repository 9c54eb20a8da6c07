package io.bidmachine.rendering.model

/** When a broken-creative check runs: [delay] ms after it is (re)started. */
class DetectorConfig(@JvmField val delay: Long)
