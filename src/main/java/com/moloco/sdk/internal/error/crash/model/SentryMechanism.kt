/*
 * Serializable record of how an exception was captured: a type string and a handled flag.
 */
package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SentryMechanism(
    @SerialName("type") val type: String,
    @SerialName("handled") val handled: Boolean
) {

    /**
     * Preset type values for callers; the constructor itself accepts any string.
     */
    companion object {
        const val TYPE_UNCAUGHT_EXCEPTION_HANDLER = "UncaughtExceptionHandler"

        const val TYPE_APP_EXIT_INFO = "AppExitInfo"
    }
}
