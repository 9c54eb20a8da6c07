package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SentryUser(@SerialName("ip_address") val ipAddress: String = DEFAULT_IP_ADDRESS) {
    companion object {
        // Default placeholder value for the IP address.
        const val DEFAULT_IP_ADDRESS = "{{auto}}"
    }
}
