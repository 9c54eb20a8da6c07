/*
 * Serializable description of one exception. Only type is required; module, value, thread id,
 * mechanism and stacktrace default to null. Fields are written under snake_case keys such as
 * "thread_id".
 */
package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SentryException(
    @SerialName("type") val type: String,
    @SerialName("module") val module: String? = null,
    @SerialName("value") val value: String? = null,
    @SerialName("thread_id") val threadId: Long? = null,
    @SerialName("mechanism") val mechanism: SentryMechanism? = null,
    @SerialName("stacktrace") val stacktrace: SentryStacktrace? = null
)
