/*
 * Serializable holder for the ordered SentryStackFrame list that a SentryThread may carry.
 */
package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.Serializable

@Serializable
internal class SentryStacktrace(val frames: List<SentryStackFrame>)
