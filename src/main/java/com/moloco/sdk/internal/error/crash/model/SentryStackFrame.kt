/*
 * Serializable single stack frame. Only function and inApp are required, and the other fields
 * default to null. isNative is written under the key "native".
 */
package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SentryStackFrame(
    @SerialName("function") val function: String,
    @SerialName("module") val module: String? = null,
    @SerialName("filename") val filename: String? = null,
    @SerialName("lineno") val lineno: Int? = null,
    @SerialName("native") val isNative: Boolean? = null,
    @SerialName("in_app") val inApp: Boolean
)
