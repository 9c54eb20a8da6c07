package io.bidmachine.unified

import com.google.protobuf.Value

/**
 * Receives what a unified ad reports to the SDK.
 */
interface UnifiedAdCallback {
    fun onEngagedClick(context: Map<String, Value>)
}
