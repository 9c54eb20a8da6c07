package io.bidmachine.rendering.internal.controller

/**
 * A service keyed by the dispatcher it runs on.
 */
class ParsedKey(@JvmField val dispatcher: Any)
