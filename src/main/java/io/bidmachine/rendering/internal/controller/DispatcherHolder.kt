package io.bidmachine.rendering.internal.controller

/**
 * Holds the dispatcher that the ad's system work runs on.
 */
class DispatcherHolder(@JvmField val dispatcher: Any)
